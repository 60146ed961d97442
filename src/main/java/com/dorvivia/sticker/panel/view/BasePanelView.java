package com.dorvivia.sticker.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.touch.StickerTouchHandler;

/**
 * Base of the sticker panels. A panel is the handler its corner icons act on: the icon behaviours
 * of app.overlay call the app.touch.StickerTouchHandler names, which land on the gesture hooks the
 * panels override (onStickerAction, onScaleGesture, onRotationGesture, onCleanup).
 */
public abstract class BasePanelView extends FrameLayout implements StickerTouchHandler {

    public BasePanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }

    /** Icon pressed; mode -1 records the selected stickers for undo. */
    public void onStickerAction(int mode) {
    }

    /** Icon dragged by (dx, dy): resize the selected sticker. */
    public boolean onScaleGesture(float dx, float dy) {
        return false;
    }

    /** Icon dragged from (x1, y1) to (x2, y2): rotate the selected sticker about its centre. */
    public boolean onRotationGesture(float x1, float y1, float x2, float y2) {
        return false;
    }

    /** Icon released. */
    public void onCleanup() {
    }

    /** Removes the selected sticker. */
    public void deleteSelected() {
    }

    @Override
    public void setTouchMode(int mode) {
        onStickerAction(mode);
    }

    @Override
    public void endDrag() {
        onCleanup();
    }

    @Override
    public boolean dragBy(float dx, float dy) {
        return onScaleGesture(dx, dy);
    }

    @Override
    public boolean dragBetween(float x1, float y1, float x2, float y2) {
        return onRotationGesture(x1, y1, x2, y2);
    }

    /**
     * Angle in degrees from the ray centre→(x1, y1) to the ray centre→(x2, y2), in (-180, 180].
     */
    public float getRotateDegrees(float x1, float y1, float x2, float y2, float cx, float cy) {
        double start = Math.atan2(y1 - cy, x1 - cx);
        double end = Math.atan2(y2 - cy, x2 - cx);
        double degrees = Math.toDegrees(end - start);
        if (degrees > 180) degrees -= 360;
        if (degrees <= -180) degrees += 360;
        return (float) degrees;
    }

    public float calculateRotation(float x1, float y1, float x2, float y2, float cx, float cy) {
        return getRotateDegrees(x1, y1, x2, y2, cx, cy);
    }
}
