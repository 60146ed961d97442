/*
 * Handles a long press on one sticker and returns no result.
 */
package listener;

import app.sticker.BaseShape;

public interface OnStickerLongClickListener {
    void onStickerLongClick(BaseShape sticker);
}
