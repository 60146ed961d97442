package app.touch;

import android.view.MotionEvent;

/**
 * Behaviour of a corner icon (app.sticker.CircleSticker); the panel passes itself as handler.
 */
public interface TouchListener {
    void onTouchDown(StickerTouchHandler handler, MotionEvent event);

    void onTouchMove(StickerTouchHandler handler, MotionEvent event);

    void onTouchUp(StickerTouchHandler handler, MotionEvent event);
}
