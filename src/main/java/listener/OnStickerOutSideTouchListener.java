/*
 * Receives the MotionEvent of a touch that falls outside the stickers.
 */
package listener;

import android.view.MotionEvent;

public interface OnStickerOutSideTouchListener {
    void onOutsideTouch(MotionEvent event);
}
