package app.overlay;

import android.view.MotionEvent;

import app.touch.StickerTouchHandler;
import app.touch.TouchListener;

/**
 * A corner icon behaviour that does nothing (an icon shown only as a mark).
 */
public class TouchEventAdapter implements TouchListener {
    @Override
    public void onTouchDown(StickerTouchHandler handler, MotionEvent event) {
    }

    @Override
    public void onTouchMove(StickerTouchHandler handler, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerTouchHandler handler, MotionEvent event) {
    }
}
