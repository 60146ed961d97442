/*
 * Touch listener that moves the sticker through dragBy by the distance between successive touch
 * points; it sets touch mode -1 on press and ends the drag on release.
 */
package app.overlay;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.touch.StickerTouchHandler;
import app.touch.TouchListener;

public class DragTouchHandler implements TouchListener {
    private final PointF lastPoint = new PointF();

    @Override
    public void onTouchMove(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        // If dragBy rejects a move, lastPoint stays where it was, so the next delta also includes
        // the rejected distance.
        if (stickerTouchHandler.dragBy(motionEvent.getX() - lastPoint.x, motionEvent.getY() - lastPoint.y)) {
            lastPoint.set(motionEvent.getX(), motionEvent.getY());
        }
    }

    @Override
    public void onTouchDown(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        lastPoint.set(motionEvent.getX(), motionEvent.getY());
        stickerTouchHandler.setTouchMode(-1);
    }

    @Override
    public void onTouchUp(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        stickerTouchHandler.endDrag();
    }
}
