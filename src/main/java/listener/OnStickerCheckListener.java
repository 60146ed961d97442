/*
 * Receives the list of selected stickers and the new checked state.
 */
package listener;

import java.util.LinkedList;

import app.sticker.BaseShape;

public interface OnStickerCheckListener {
    void onStickerChecked(LinkedList<BaseShape> selected, boolean checked);
}
