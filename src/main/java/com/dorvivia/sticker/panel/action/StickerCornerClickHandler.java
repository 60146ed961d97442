/*
 * Reports a tap on a corner icon to a click listener, passing a null View, when the press is short
 * and not too soon after the last reported tap. Moves are ignored.
 */
package com.dorvivia.sticker.panel.action;

import android.view.MotionEvent;
import android.view.View;

import com.dorvivia.sticker.panel.impl.StickerIconHandler;
import com.dorvivia.sticker.panel.impl.StickerPanelHandler;

public class StickerCornerClickHandler  implements StickerIconHandler {

    private long lastClick = 0;
    private long clickTime = 0;
    private final View.OnClickListener listener;

    public StickerCornerClickHandler(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActionDown(StickerPanelHandler stickerPanel, MotionEvent event) {
        clickTime = System.currentTimeMillis();
    }

    @Override
    public void onActionUp(StickerPanelHandler stickerPanel, MotionEvent event) {
        // Example: down at 1000 ms and up at 1400 fires and sets lastClick to 1400. A second up at
        // 1900 is within 600 ms of that and is dropped, as is any press held longer than 600 ms.
        if (System.currentTimeMillis() - lastClick < 600 ||
                System.currentTimeMillis() - clickTime > 600) {
            return;
        }
        lastClick = System.currentTimeMillis();

        if (listener != null) {
            listener.onClick(null);
        }
    }

    @Override
    public void onActionMove(StickerPanelHandler stickerPanel, MotionEvent event) {

    }

}
