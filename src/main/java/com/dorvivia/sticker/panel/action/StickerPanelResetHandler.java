/*
 * Icon handler that asks the sticker panel to reset itself when a touch on its icon is released;
 * press and drag events are ignored.
 */
package com.dorvivia.sticker.panel.action;

import android.view.MotionEvent;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerPanelResetHandler implements StickerIconHandler {
    @Override
    public void onActionUp(StickerPanelHandler stickerPanelHandler, MotionEvent event) {
        // Acting on the up event alone means the reset runs once per gesture, not on every move
        // event.
        stickerPanelHandler.onResetStickerPanel();
    }

    @Override
    public void onActionDown(StickerPanelHandler stickerPanelHandler, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerPanelHandler stickerPanelHandler, MotionEvent event) {

    }
}
