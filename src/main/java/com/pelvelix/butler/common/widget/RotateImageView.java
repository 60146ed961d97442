/*
 * An AppCompatImageView that reads one boolean flag, c_rotate_img_enable, from its XML attributes
 * into rotateEnabled. The flag stays true when the attribute is absent or when the view is built
 * in code without attributes.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvelix.butler.common.R;

public class RotateImageView extends AppCompatImageView {

    private boolean rotateEnabled = true;

    public RotateImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns early on null attrs so rotateEnabled keeps its default; the TypedArray is recycled
     * as soon as the one value is read.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null)
            return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_RotateImageView);
        rotateEnabled = typedArray.getBoolean(R.styleable.common_RotateImageView_c_rotate_img_enable, true);
        typedArray.recycle();
    }

    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);

    }

    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

}
