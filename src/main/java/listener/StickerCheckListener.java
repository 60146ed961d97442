/*
 * Receives one sticker and its checked state, unlike OnStickerCheckListener's whole list.
 */
package listener;

import app.sticker.BaseShape;

public interface StickerCheckListener {
    void onStickerChecked(BaseShape sticker, boolean checked);
}
