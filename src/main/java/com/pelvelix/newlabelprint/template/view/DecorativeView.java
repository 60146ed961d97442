/*
 * A text-editing frame whose background is a bitmap that may carry nine-patch data, with setters
 * that push text styles onto the inner edit field. The background is applied only after the view's
 * first global layout. If setData is called before then, it just stores the bitmap, and the
 * one-time layout listener applies it later. Bold, skew and underline change the field's paint,
 * then set the same text again and move the cursor to its end.
 */
package com.pelvelix.newlabelprint.template.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;

import ninepatch.NinePatchChunk;

public class DecorativeView extends FrameLayout {

    private DrawableEditTextView editText;

    /**
     * Becomes true once, at the first global layout, and gates every later background update made
     * through setData.
     */
    private boolean laidOut = false;

    private Bitmap bitmap;
    private float lineSpacing = 0;
    private float letterSpacing = 0;
    private int textSize = 24;
    private boolean bold = false;
    private boolean underline = false;
    private boolean skew = false;
    private int gravity = Gravity.START;

    public DecorativeView(Context context) {
        super(context);
        init(context);
    }

    public DecorativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DecorativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DecorativeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_decorative, this, true);
        editText = findViewById(R.id.et_input);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the background is applied from
                // here only once and later layouts leave it alone.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                laidOut = true;
                updateBackground();
            }
        });
    }

    private void updateBackground() {
        // A null or recycled bitmap clears the backgrounds of both the frame and the edit field
        // instead of drawing from the bitmap.
        if (!isBitmapInvalid()) {
            byte[] chunk = bitmap.getNinePatchChunk();
            // Only a bitmap decoded with a nine-patch chunk stretches by its marked areas, and the
            // padding parsed from the chunk becomes the drawable's padding, which insets the
            // frame's content. Any other bitmap is drawn as a plain bitmap drawable.
            if (NinePatch.isNinePatchChunk(chunk)) {
                setBackground(new NinePatchDrawable(getResources(), bitmap, chunk, NinePatchChunk.parse(chunk).padding, null));
            } else {
                setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        } else {
            editText.setBackground(null);
            setBackground(null);
        }
    }

    private boolean isBitmapInvalid() {
        return bitmap == null || bitmap.isRecycled();
    }

    @Override
    public void clearFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setData(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (laidOut) {
            updateBackground();
        }
    }

    public void setTextBold(boolean bold) {
        this.bold = bold;
        if (editText != null) {
            editText.setTextWeight(bold ? 2f : 0f);
            //重新设置文本以刷新显示
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // Setting the text puts the cursor at the start, so it is moved back to the end.
                // Empty text is left alone.
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    public void setTextGravity(int gravity) {
        this.gravity = gravity;
        if (editText != null) {
            editText.setGravity(gravity);
        }
    }

    public void setTextLetterSize(float size) {
        this.letterSpacing = size;
        if (editText != null) {
            editText.setLetterSpacing(letterSpacing);
        }
    }

    public void setTextLineSize(float size) {
        lineSpacing = size;
        if (editText != null) {
            // The value is extra spacing added to each line, with the spacing multiplier held at
            // 1.
            editText.setLineSpacing(lineSpacing, 1f);
        }
    }

    public void setTextSize(int size) {
        this.textSize = size;
        if (editText != null) {
            editText.setTextSize(size);
        }
    }

    public void setTextSkew(boolean skew) {
        this.skew = skew;
        if (editText != null) {
            // A negative skew slants glyphs to the right like an italic, and 0 restores upright
            // text.
            editText.getPaint().setTextSkewX(skew ? -0.5f : 0);
            //重新设置文本以刷新显示
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    public void setTextUnderline(boolean underline) {
        this.underline = underline;
        if (editText != null) {
            editText.getPaint().setUnderlineText(underline);
            //重新设置文本以刷新显示
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }
}
