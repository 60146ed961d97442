/*
 * Handles a double tap on one sticker, returning a boolean result.
 */
package listener;

import app.sticker.BaseShape;

public interface OnStickerDoubleClickListener {
    boolean onStickerDoubleClick(BaseShape sticker);
}
