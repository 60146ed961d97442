// Stand-in for the XUI library's SmoothCheckBox: only the members this app calls.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tap-to-toggle check box drawn as a circle left of its optional text; filled when checked. In
 * radio mode a tap on a checked box leaves it checked.
 */
public class SmoothCheckBox extends AppCompatTextView implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;
    private boolean radioMode;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getPaddingLeft() + boxSize() + boxSize() / 3, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setMinHeight(boxSize());
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioMode && checked) {
                    return;
                }
                toggle();
            }
        });
    }

    private int boxSize() {
        return (int) (20 * getResources().getDisplayMetrics().density);
    }

    public void setCheckText(String text) {
        setText(text);
    }

    public void setRadioMode(boolean radioMode) {
        this.radioMode = radioMode;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    /**
     * Draws only a circle left of the text: a filled blue disc when checked, a gray ring when not,
     * in fixed colors and with no animation. The XUI SmoothCheckBox instead draws a tick mark when
     * checked and animates the change when it is tapped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = boxSize();
        float r = size / 2f - 2;
        float cx = getPaddingLeft() - size - size / 3f + size / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(checked ? Color.parseColor("#1E88E5") : Color.GRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawCircle(cx, cy, r, paint);
    }

    /** Check state listener. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
