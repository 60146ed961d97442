package com.dorvivia.sticker.panel.impl;

import android.view.MotionEvent;

/**
 * The panel a StickerIconHandler acts on (the live role is app.touch.StickerTouchHandler).
 */
public interface StickerPanelHandler {
    void onActionDown(MotionEvent event);

    void onActionMove(MotionEvent event);

    void onActionUp(MotionEvent event);

    void onIconActionStart(int action);

    void onIconActionOver();

    boolean onAutoZoom(float dx, float dy);

    boolean onFreeRatation(float x1, float y1, float x2, float y2);

    void onRemoveSticker();

    void onResetStickerPanel();
}
