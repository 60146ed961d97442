/*
 * Turns a press and release into a click callback, using the press time and the last click time
 * that onTouchDown and onTouchUp share.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import app.touch.StickerTouchHandler;
import app.touch.TouchListener;

public class ClickTouchHandler implements TouchListener {

    /**
     * Starts at 0, so the first quick tap always passes the 600 ms gap check.
     */
    private long lastClickTime = 0;  // 上次点击的时间
    private long lastPressTime;  // 上次按下的时间
    private final View.OnClickListener clickListener;
    public ClickTouchHandler(View.OnClickListener clickListener){
        this.clickListener=clickListener;
    }
    @Override
    public void onTouchUp(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        // 按下后600ms内抬起，且距上次点击不少于600ms，才算一次点击
        if ((System.currentTimeMillis() - lastClickTime) >= 600 && (System.currentTimeMillis() - lastPressTime) <= 600) {
            lastClickTime = System.currentTimeMillis();
            // The listener receives null as its View, so it must not rely on its argument.
            if(null!=clickListener) clickListener.onClick(null);
        }
    }

    @Override
    public void onTouchMove(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {

    }

    @Override
    public void onTouchDown(StickerTouchHandler stickerTouchHandler, MotionEvent motionEvent) {
        lastPressTime = System.currentTimeMillis();
    }
}
