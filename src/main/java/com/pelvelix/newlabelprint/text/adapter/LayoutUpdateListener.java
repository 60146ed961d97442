/*
 * Waits for the measuring edit view to lay out the text a TextUpdateTask set on it. It then
 * unhooks itself and hands that text, with the task's start index and count, to splitTextIntoLines
 * on the background executor.
 */
package com.pelvelix.newlabelprint.text.adapter;

import android.view.ViewTreeObserver;

import util.BackgroundExecutor;

class LayoutUpdateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TextUpdateTask task;
    final String text;

    LayoutUpdateListener(TextUpdateTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the split runs for one layout pass only; later passes of the same view
        // would otherwise split again.
        task.adapter.editView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BackgroundExecutor.getInstance().execute(() -> relayoutText(text, task.startIndex, task.count));
    }

    private void relayoutText(String text, int start, int count) {
        task.adapter.splitTextIntoLines(text, start, count);
    }
}
