/*
 * A weight, read from the styled attribute or set in code, is applied to the text paint just
 * before every draw. The normal TextView drawing then runs.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvivia.common.R;

/** TextView whose glyphs are also stroked by textWeight px, which makes the text heavier. */
public class StyleTextView extends AppCompatTextView {

    private float textWeight;

    public StyleTextView(Context context) {
        this(context, null);
    }

    public StyleTextView(Context context, AttributeSet attrs) {
        // Defaults to the theme's text view style, as the platform TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StyleTextView);
            // Without attrs or without the attribute, the weight stays 0 and text draws normally.
            textWeight = a.getFloat(R.styleable.StyleTextView_textWeight, 0f);
            a.recycle();
        }
    }

    public void setTextWeight(float textWeight) {
        this.textWeight = textWeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The paint is the TextView's own and keeps its style between draws, so a zero weight must
        // set FILL back explicitly.
        if (textWeight > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(textWeight);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
