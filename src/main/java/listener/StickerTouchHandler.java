/*
 * Lets a handler written with these five method names serve as app.touch.StickerTouchHandler. Each
 * of the four default overrides forwards to one of them, and deleteSticker has no forwarding
 * default. Implementers only write the five abstract methods.
 */
package listener;

/**
 * The receipt text panel's spelling of the corner-icon handler role (app.touch.StickerTouchHandler).
 */
public interface StickerTouchHandler extends app.touch.StickerTouchHandler {
    boolean rotateStickerGesture(float x1, float y1, float x2, float y2);

    void deleteSticker();

    boolean scaleStickerGesture(float dx, float dy);

    void startStickerEdit(int action);

    void endStickerGesture();

    /**
     * The touch mode is passed on unchanged as the edit action.
     */
    @Override
    default void setTouchMode(int mode) {
        startStickerEdit(mode);
    }

    @Override
    default void endDrag() {
        endStickerGesture();
    }

    @Override
    default boolean dragBy(float dx, float dy) {
        return scaleStickerGesture(dx, dy);
    }

    @Override
    default boolean dragBetween(float x1, float y1, float x2, float y2) {
        return rotateStickerGesture(x1, y1, x2, y2);
    }
}
