/*
 * Receives the sticker being moved, each time a drag is reported.
 */
package listener;

import app.sticker.BaseShape;

public interface StickerDragListener {
    void onDrag(BaseShape sticker);
}
