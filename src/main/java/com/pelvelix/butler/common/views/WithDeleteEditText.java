/*
 * Edit text that paints a clear icon at its right edge whenever it holds text, and turns a tap
 * released on that icon into clearing the field. initIcon runs in every constructor and loads the
 * bitmap and margin. onDraw and onTouchEvent both use them, so the icon's drawn spot and its tap
 * zone share the same geometry. A tap on the icon empties the text, drops focus, calls the
 * optional listener, and then hides the soft keyboard on a later pass of the message loop.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.ui.DensityUtil;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.KeyboardUtils;

/**
 * <p>
 * 带删除按钮的EditText
 * </p>
 */
public class WithDeleteEditText extends AppCompatEditText {
    /**
     * Decoded once by initIcon. Its width sets both where the icon is drawn and how wide the tap
     * zone is.
     */
    private Bitmap clearIcon;
    /**
     * Gap in pixels (10dp) between the icon's right side and the view's right edge.
     */
    private int clearIconMargin;
    private OnClearListener clearListener;

    public WithDeleteEditText(@NonNull Context context) {
        super(context);
        initIcon();
    }

    public WithDeleteEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public WithDeleteEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        clearIcon = BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_delete_circle);
        clearIconMargin = DensityUtil.dp2px(getContext(), 10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        if (text.length() > 0) {
            // Adding the scroll offsets keeps the icon at the visible right edge even when long
            // text scrolls the content. The y value centres the bitmap vertically.
            canvas.drawBitmap(clearIcon, getScrollX() + getMeasuredWidth() - clearIcon.getWidth() - clearIconMargin, getScrollY() + (getMeasuredHeight() - clearIcon.getHeight()) / 2, new Paint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                String text = getText().toString();
                // Only the x position is tested. A release counts when it falls within icon width
                // plus margin of the right edge. For example, width 300, margin 30 and icon 48
                // accept x >= 222, so the margin strip also clears.
                if (text.length() > 0 && getMeasuredWidth() - event.getX() - clearIconMargin <= clearIcon.getWidth()) {
                    clearFocus();
                    setText("");
                    if (clearListener != null) {
                        clearListener.onClear();
                    }
                    // Runs on a later loop pass, after the focus and text changes above.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideSoftInput(WithDeleteEditText.this);
                        }
                    });
                    // Returning true keeps super.onTouchEvent from also handling this release.
                    return true;
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * 删除点击监听
     */
    public interface OnClearListener {
        void onClear();
    }
}
