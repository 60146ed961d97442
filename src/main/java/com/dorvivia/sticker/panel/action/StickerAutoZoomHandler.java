/*
 * Turns a drag on the zoom icon into incremental zoom steps. Down stores the touch point and opens
 * an icon action with code -1, each move sends the offset from the stored point to onAutoZoom, and
 * up closes the action.
 */
package com.dorvivia.sticker.panel.action;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerAutoZoomHandler implements StickerIconHandler {

    private final PointF downPoint = new PointF();

    @Override
    public void onActionDown(StickerPanelHandler panel, MotionEvent event) {
        downPoint.set(event.getX(), event.getY());
        panel.onIconActionStart(-1);
    }

    @Override
    public void onActionMove(StickerPanelHandler panel, MotionEvent event) {
        if (panel.onAutoZoom(event.getX() - downPoint.x, event.getY() - downPoint.y)) {
            // The anchor moves only when the panel applies the step, so rejected moves keep adding
            // to the offset.
            downPoint.set(event.getX(), event.getY());
        }
    }

    @Override
    public void onActionUp(StickerPanelHandler panel, MotionEvent event) {
        panel.onIconActionOver();
    }
}
