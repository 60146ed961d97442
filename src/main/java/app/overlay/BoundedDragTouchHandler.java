/*
 * Touch listener that drags the sticker by handing StickerTouchHandler the previous and current
 * touch points; it sets touch mode 0 on press and calls endDrag on release.
 */
package app.overlay;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.touch.StickerTouchHandler;
import app.touch.TouchListener;

public class BoundedDragTouchHandler implements TouchListener {
    private final PointF lastPoint = new PointF();

    @Override
    public void onTouchMove(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        // The anchor moves only when dragBetween accepts the move, so a refused step is measured
        // again from the last accepted point on the next event.
        if (stickerTouchHandler.dragBetween(this.lastPoint.x, this.lastPoint.y, motionEvent.getX(), motionEvent.getY())) {
            this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
        }
    }

    @Override
    public void onTouchDown(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
        stickerTouchHandler.setTouchMode(0);
    }

    @Override
    public void onTouchUp(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        stickerTouchHandler.endDrag();
    }
}
