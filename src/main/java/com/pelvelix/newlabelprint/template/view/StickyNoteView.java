/*
 * A note frame with a drawing layer and a text field over a background bitmap. The bitmap is
 * scaled to the view's width, and padding given in bitmap pixels is scaled by the same factor, so
 * the content stays inside the same part of the image. If setData is called before the first
 * global layout, it only stores the values, and that first layout applies them. When input is
 * switched on, a press is reported to the callback instead of reaching the children.
 */
package com.pelvelix.newlabelprint.template.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.graffiti.GraffitiView;

import java.text.MessageFormat;

public class StickyNoteView extends FrameLayout {

    private DrawableEditTextView editText;
    private GraffitiView graffitiView;
    private int paintSize = 50;

    /**
     * Padding as given to setData, in pixels of the background bitmap before scaling.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private Bitmap bitmap;
    private OnNoteTouchListener callback;
    private boolean laidOut = false;
    private boolean inputEnabled = false;

    public StickyNoteView(Context context) {
        super(context);
        init(context);
    }

    public StickyNoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickyNoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StickyNoteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sticky_note, this, true);
        graffitiView = findViewById(R.id.graffiti_view);
        editText = findViewById(R.id.et_input);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                laidOut = true;
                updateBackground();
            }
        });
        graffitiView.setGraffitiable(true);
    }

    private void updateBackground() {
        // This runs only after the first layout, so the width is real and the layout params exist.
        // For example, a 600x800 bitmap on a 300-pixel-wide view gives scale 0.5, so the view is
        // set 400 high and a padding of 40 becomes 20.
        if (bitmap != null) {
            float width = getWidth();
            float scale = width * 1f / bitmap.getWidth();
            setPadding((int) (scale * paddingLeft), (int) (scale * paddingTop), (int) (scale * paddingRight), (int) (scale * paddingBottom));
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) (bitmap.getHeight() * scale);
            params.width = getWidth();
        }
        setBackground(new BitmapDrawable(getResources(), bitmap));
        // Each background update puts the drawing layer back into text mode with the current paint
        // width.
        setPanType(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The press is consumed here and never reaches the drawing layer or text field. With input
        // off or no callback set, touches go to the children as usual.
        if (inputEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN && callback != null) {
            callback.onTouch();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void clearGraffiti() {
        graffitiView.clear();
    }

    public void setData(Bitmap bitmap, int paddingStartValue, int paddingTopValue, int paddingEndValue, int paddingBottomValue) {
        this.bitmap = bitmap;
        paddingLeft = paddingStartValue;
        paddingTop = paddingTopValue;
        paddingRight = paddingEndValue;
        paddingBottom = paddingBottomValue;
        if (laidOut) {
            updateBackground();
        }
    }

    public void undo() {
        graffitiView.undo();
    }

    public void setCallback(OnNoteTouchListener clickListener) {
        callback = clickListener;
    }

    public void setInput(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void setOnPathChangeListener(GraffitiView.OnPathChangeListener listener) {
        graffitiView.setOnPathChangeListener(listener);
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
        graffitiView.setPaintWidth(paintSize);
    }

    public void setPanType(boolean isText) {
        graffitiView.setPaintType(isText ? 0 : 1);
        // The width is set again on every mode change, so both modes draw with the stored size.
        graffitiView.setPaintWidth(paintSize);
    }

    public void setText(String text) {
        // Formatting through MessageFormat turns a null argument into the text "null" rather than
        // passing null to the field.
        editText.setText(MessageFormat.format("{0}", text));
    }


    public interface OnNoteTouchListener {
        void onTouch();
    }
}
