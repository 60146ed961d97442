/*
 * A LinearLayout that, once a touch gesture starts moving, asks its parent not to intercept the
 * rest of that gesture, so its children keep getting the drag. The flag resets on up or cancel, so
 * the request is made once per gesture.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class InterruptTouchContainer extends LinearLayout {

    public InterruptTouchContainer(Context context) {
        super(context);
    }

    public InterruptTouchContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private float downX = 0f;
    private boolean isInterrupting = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!isInterrupting) {
                // Touch events only reach an attached view, so a parent exists here. The framework
                // clears the disallow request again at the next down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                isInterrupting = true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            isInterrupting = false;
        }
        // Events still go to the children as usual; this override only changes whether the parent
        // may intercept.
        return super.dispatchTouchEvent(ev);
    }
}
