/*
 * A text view that implements Checkable and has two looks. Each setChecked call swaps the text
 * colour and the left compound drawable between a checked pair and an unchecked pair, both read
 * once from XML attributes. Both constructors load those attributes and then force the unchecked
 * state, so the view first appears with the unchecked colour and icon. Apart from those four style
 * values, the only state it keeps is the checked flag.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvelix.butler.common.R;

/**
 * Desc: 选择类型的TextView
 */
public class CheckStyleTextView extends AppCompatTextView implements Checkable {

    /**
     * Returned by isChecked. setChecked keeps it in step with the colour and icon on screen.
     */
    private boolean checked;

    private Drawable checkedIcon;
    private Drawable uncheckedIcon;

    private int checkedTextColor;
    private int uncheckedTextColor;
    public CheckStyleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        obtainAttributes(context, attrs);
        // Must come after obtainAttributes, so the unchecked colour and icon are already loaded
        // when they are applied.
        setChecked(false);
    }

    public CheckStyleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
        setChecked(false);
    }

    /**
     * A missing icon attribute gives null, which shows no left drawable. A missing colour falls
     * back to black. The TypedArray is recycled once all four values are read.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_CheckStyleText);
        checkedIcon = typedArray.getDrawable(R.styleable.common_CheckStyleText_cst_icon_checked);
        uncheckedIcon = typedArray.getDrawable(R.styleable.common_CheckStyleText_cst_icon_unchecked);
        checkedTextColor = typedArray.getColor(R.styleable.common_CheckStyleText_cst_text_color_checked, Color.BLACK);
        uncheckedTextColor = typedArray.getColor(R.styleable.common_CheckStyleText_cst_text_color_unchecked,Color.BLACK);
        typedArray.recycle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Only the left slot is filled. Every call clears the top, right and bottom drawables to null.
     * Intrinsic bounds size the icon to its own width and height.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked){
            setTextColor(checkedTextColor);
            setCompoundDrawablesWithIntrinsicBounds(checkedIcon,null,null,null);
        }else{
            setTextColor(uncheckedTextColor);
            setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon,null,null,null);
        }
    }

    @Override
    public void toggle() {}

}
