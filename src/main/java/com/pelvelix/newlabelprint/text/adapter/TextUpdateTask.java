/*
 * Runs on the main thread as the first step of a re-split. It marks loading as started and uses
 * the adapter's joined text when none was given. It then sizes and styles the measuring view
 * through getTextPaint, sets the text on it, and registers a LayoutUpdateListener that passes the
 * start index and count to splitTextIntoLines once layout is done.
 */
package com.pelvelix.newlabelprint.text.adapter;

class TextUpdateTask implements Runnable {
    final String text;
    final int startIndex, count;
    final TextEditAdapter adapter;

    TextUpdateTask(TextEditAdapter adapter, String text, int start, int count) {
        this.adapter = adapter;
        this.text = text;
        startIndex = start;
        this.count = count;
    }

    @Override
    public void run() {
        if (null != adapter.listener) {
            adapter.listener.onLoadingChanged(true);
        }
        String text = this.text;
        if (this.text == null) {
            text = adapter.getFullText();
        }
        // Called for its sizing and styling; the returned paint is not used here.
        adapter.getTextPaint();
        adapter.editView.setText(text);
        // The split reads the new layout, which exists only after the view's next layout pass.
        adapter.editView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutUpdateListener(this, text));
    }
}
