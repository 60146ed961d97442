/*
 * Icon handler that asks the sticker panel to remove the sticker when a touch on its icon is
 * released; down and move events do nothing.
 */
package com.dorvivia.sticker.panel.action;

import android.view.MotionEvent;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerRemoveHandler implements StickerIconHandler {
    @Override
    public void onActionUp(StickerPanelHandler stickerPanelHandler, MotionEvent event) {
        stickerPanelHandler.onRemoveSticker();
    }

    @Override
    public void onActionDown(StickerPanelHandler stickerPanelHandler, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerPanelHandler stickerPanelHandler, MotionEvent event) {

    }
}
