/*
 * A plain TextView that loads a font file from the app's assets in every constructor and sets it
 * as the typeface, so any text set later draws in that font.
 */
package com.pelvelix.butler.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CommonCustomTextView extends TextView {

    public CommonCustomTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public CommonCustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public CommonCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // Each new instance loads the font file from assets again. The path is relative to the
        // assets root.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/Lobster-1.4.otf");
        setTypeface(customFont);
    }
}
