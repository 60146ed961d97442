/*
 * Handles a tap on one sticker and returns a boolean result.
 */
package listener;

import app.sticker.BaseShape;

public interface OnStickerClickListener {
    boolean onStickerClick(BaseShape sticker);
}
