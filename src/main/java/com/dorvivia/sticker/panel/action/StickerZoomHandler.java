/*
 * Icon handler that passes each phase of a touch on its icon (down, move and up) straight to the
 * panel's matching method, so the panel itself tracks the drag.
 */
package com.dorvivia.sticker.panel.action;

import android.view.MotionEvent;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerZoomHandler implements StickerIconHandler {
    @Override
    public void onActionDown(StickerPanelHandler stickerPanelHandler, MotionEvent event) {
        stickerPanelHandler.onActionDown(event);
    }

    @Override
    public void onActionMove(StickerPanelHandler stickerPanelHandler, MotionEvent event) {
        stickerPanelHandler.onActionMove(event);
    }

    @Override
    public void onActionUp(StickerPanelHandler stickerPanelHandler, MotionEvent event) {
        stickerPanelHandler.onActionUp(event);
    }
}
