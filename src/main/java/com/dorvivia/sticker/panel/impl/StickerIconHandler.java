package com.dorvivia.sticker.panel.impl;

import android.view.MotionEvent;

/**
 * Corner-icon behaviour of the older sticker panel (the live one is app.touch.TouchListener).
 */
public interface StickerIconHandler {
    void onActionDown(StickerPanelHandler panel, MotionEvent event);

    void onActionMove(StickerPanelHandler panel, MotionEvent event);

    void onActionUp(StickerPanelHandler panel, MotionEvent event);
}
