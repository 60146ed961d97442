/*
 * TextView that shows one compound drawable on a chosen side and switches between a normal and a
 * checked drawable as its checked state changes. Each constructor reads the XML attributes in init
 * and then calls setCheck, which passes the matching drawable to setShowDrawable for sizing,
 * padding and placement. Either drawable setter stores its drawable and also forces the checked
 * state, so the new icon shows at once. The text weight is applied by stroking the glyphs through
 * the paint.
 */
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.R;

/**
 * 带drawable的TextView
 */
public class DrawableTextView extends AppCompatTextView {
    /**
     * 设置默认宽高
     */
    private int width = 0;
    /**
     * When both width and height are above 0 they replace the drawable's intrinsic size; if either
     * is 0, the intrinsic bounds are used.
     */
    private int height = 0;
    /**
     * Used only while a drawable is shown and the text is non-empty; in every other case the
     * compound padding is set to 0.
     */
    private int drawablePadding = 0;
    /**
     * 文字加粗
     */
    private float textWeight = 0;
    /**
     * Also copied into the view's selected state by setCheck, so selector resources that depend on
     * the selected state follow it.
     */
    private boolean checked = false;

    /**
     * drawable位置
     * 0：left
     * 1：top
     * 2：right
     * 3：bottom
     */
    private int location = 0;

    /**
     * 状态控制图标
     * 当check false显示drawable，
     * 当check true 显示checkDrawable
     */
    private Drawable drawable, checkDrawable;

    public DrawableTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DrawableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 设置画笔属性
     */
    private void updatePaint() {
        // FILL_AND_STROKE with a stroke width of textWeight draws an outline over each filled
        // glyph, so larger values make the text look bolder.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(textWeight);
    }

    /**
     * 初始化xml设置属性
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {

        // Without attrs (the code-only constructor) every field keeps its default, so
        // setCheck(false) shows a null drawable and clears all compound drawables.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            width = a.getDimensionPixelSize(R.styleable.DrawableTextView_db_width, 0);
            height = a.getDimensionPixelSize(R.styleable.DrawableTextView_db_height, 0);
            drawablePadding = a.getDimensionPixelSize(R.styleable.DrawableTextView_android_drawablePadding, 0);
            location = a.getInt(R.styleable.DrawableTextView_db_location, 0);

            drawable = a.getDrawable(R.styleable.DrawableTextView_android_drawable);
            checkDrawable = a.getDrawable(R.styleable.DrawableTextView_check_drawable);
            checked = a.getBoolean(R.styleable.DrawableTextView_android_checked, false);
            textWeight = a.getFloat(R.styleable.DrawableTextView_textWeight, 0);
            a.recycle();
        }

        // 根据选中状态显示图标
        setCheck(checked);
        updatePaint();
    }

    /**
     * 根据宽高初始化drawable
     *
     * @param drawable
     */
    private void setShowDrawable(Drawable drawable) {
        // The bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variants, uses whatever bounds the drawable already has.
        if (drawable != null) {
            if (height > 0 && width > 0) {
                drawable.setBounds(0, 0, width, height);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Padding is decided from the text present at this moment, so a view with no text puts
            // no gap next to the icon.
            if (!TextUtils.isEmpty(getText())) {
                setCompoundDrawablePadding(drawablePadding);
            } else {
                setCompoundDrawablePadding(0);
            }
        } else {
            setCompoundDrawablePadding(0);
        }

        // Any location other than 0–3 clears all four compound drawables.
        if (location == 0) {
            setCompoundDrawables(drawable, null, null, null);
        } else if (location == 1) {
            setCompoundDrawables(null, drawable, null, null);
        } else if (location == 2) {
            setCompoundDrawables(null, null, drawable, null);
        } else if (location == 3) {
            setCompoundDrawables(null, null, null, drawable);
        } else {
            setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 设置选中状态
     *
     * @param check
     */
    public void setCheck(boolean check) {
        // Each call re-places the chosen drawable, so it also applies width, height or location
        // values read earlier.
        checked = check;
        setSelected(checked);
        if (checked) {
            setShowDrawable(checkDrawable);
        } else {
            setShowDrawable(drawable);
        }
    }

    /**
     * 通过资源id设置check_drawable
     *
     * @param resId
     */
    public void setCheckDrawable(@DrawableRes int resId) {
        // Resolves the resource and goes through the Drawable overload, so this also switches the
        // view into the checked state.
        setCheckDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * 通过资源id设置drawable
     *
     * @param resId
     */
    public void setDrawable(@DrawableRes int resId) {
        // Resolves the resource and goes through the Drawable overload, so this also switches the
        // view into the unchecked state.
        setDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Unlike init, this updates the paint for every value, including 0, and then invalidates so
     * the new weight is drawn.
     */
    public void setTextWeight(float textWeight) {
        this.textWeight = textWeight;
        updatePaint();
        invalidate();
    }

    /**
     * 设置选中的图标
     *
     * @param checkDrawable
     */
    public void setCheckDrawable(Drawable checkDrawable) {
        // Setting the checked icon forces checked = true, so the new icon is shown right away.
        this.checkDrawable = checkDrawable;
        setCheck(true);
    }

    /**
     * 设置未选中的图标
     *
     * @param drawable
     */
    public void setDrawable(Drawable drawable) {
        // Setting the normal icon forces checked = false, so the new icon is shown right away.
        this.drawable = drawable;
        setCheck(false);
    }

}
