/*
 * Turns a drag on the rotate icon into rotation. Down stores the point and opens icon action 0,
 * each move passes the stored and current points to onFreeRatation, and up closes the action.
 */
package com.dorvivia.sticker.panel.action;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerFreeRotateHandler implements StickerIconHandler {

    private final PointF downPoint = new PointF();

    @Override
    public void onActionDown(StickerPanelHandler panel, MotionEvent event) {
        downPoint.set(event.getX(), event.getY());
        panel.onIconActionStart(0);
    }

    @Override
    public void onActionMove(StickerPanelHandler panel, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (panel.onFreeRatation(downPoint.x, downPoint.y, x, y)) {
            // The stored point advances only when the panel accepts the move.
            downPoint.set(event.getX(), event.getY());
        }
    }

    @Override
    public void onActionUp(StickerPanelHandler panel, MotionEvent event) {
        panel.onIconActionOver();
    }

    protected float calculateRotation(float x1, float y1, float x2, float y2) {
        // Returns the angle in degrees, from -180 to 180, of the vector from (x2, y2) to (x1, y1);
        // for (0, 1) against (0, 0) it is 90.
        double x = x1 - x2;
        double y = y1 - y2;
        double r = Math.atan2(y, x);
        return (float) Math.toDegrees(r);
    }
}
