package app.touch;

/**
 * The panel a corner icon acts on (the sticker panel views). The icon's TouchListener drives the
 * selected sticker through it: setTouchMode(-1) on press records an undo step, dragBy resizes,
 * dragBetween rotates around the sticker centre and endDrag finishes the gesture.
 */
public interface StickerTouchHandler {
    void setTouchMode(int mode);

    void endDrag();

    boolean dragBy(float dx, float dy);

    boolean dragBetween(float x1, float y1, float x2, float y2);
}
