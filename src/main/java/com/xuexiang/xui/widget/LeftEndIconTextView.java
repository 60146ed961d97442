/*
 * TextView that gives each compound drawable slot its own fixed size, read from XML, by overriding
 * setCompoundDrawables. A slot is resized only when its width and height are both positive;
 * otherwise its drawable keeps the bounds it already has. In init the sizes and text weight are
 * read, and a refresh is scheduled 500 ms later that passes the current drawables through the
 * override again. That refresh resizes drawables applied before the sizes were known.
 */
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.xuexiang.xui.R;

/**
 * @Description start, top, end, bottom为icon的左上右下位置处理
 */
public class LeftEndIconTextView extends AppCompatTextView {

    /**
     * Applied to the paint in init only when it is non-zero, so a default view keeps its stock
     * paint.
     */
    private float textWeight = 0.0f;

    private int startWidth = 0;
    private int startHeight = 0;
    private int endWidth = 0;
    private int endHeight = 0;
    private int topWidth = 0;
    private int topHeight = 0;
    private int bottomWidth = 0;
    private int bottomHeight = 0;

    public LeftEndIconTextView(@NonNull Context context) {
        this(context, null);
    }

    public LeftEndIconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftEndIconTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Missing attributes default to 0, which leaves the matching slot at its existing
            // bounds.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftEndIconTextView, 0, 0);
            textWeight = a.getFloat(R.styleable.LeftEndIconTextView_textWeight, 0);
            startWidth = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_start_db_width, 0);
            startHeight = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_start_db_height, 0);
            endWidth = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_end_db_width, 0);
            endHeight = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_end_db_height, 0);
            topWidth = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_top_db_width, 0);
            topHeight = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_top_db_height, 0);
            bottomWidth = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_bottom_db_width, 0);
            bottomHeight = a.getDimensionPixelSize(R.styleable.LeftEndIconTextView_bottom_db_height, 0);
            a.recycle();
        }

        // A weight of 0 skips the paint change entirely rather than setting a stroke width of 0.
        if (textWeight != 0) {
            updatePaint();
        }

        // 延时500毫秒后重新刷新drawables
        postDelayed(this::refreshDrawables, 500);

    }

    /**
     * 重新设置drawables
     */
    private void refreshDrawables() {
        //更新四个方向的图标
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom in that order, matching the
        // override's parameter order, so each drawable goes back into its own slot and picks up
        // its configured size.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 设置画笔属性
     */
    private void updatePaint() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(textWeight);
    }


    /**
     * Any setCompoundDrawables call made while the superclass constructor runs sees every size
     * field as 0 and resizes nothing, which is why init schedules a refresh.
     */
    @Override
    public void setCompoundDrawables(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {

        // Each slot needs a non-null drawable and both dimensions above 0. For example, startWidth
        // 24 with startHeight 0 leaves the left drawable's bounds as they were. setBounds changes
        // the passed Drawable object itself.
        if (start != null && startWidth > 0 && startHeight > 0) {
            start.setBounds(0, 0, startWidth, startHeight);
        }

        if (top != null && topWidth > 0 && topHeight > 0) {
            top.setBounds(0, 0, topWidth, topHeight);
        }

        if (end != null && endWidth > 0 && endHeight > 0) {
            end.setBounds(0, 0, endWidth, endHeight);
        }

        if (bottom != null && bottomWidth > 0 && bottomHeight > 0) {
            bottom.setBounds(0, 0, bottomWidth, bottomHeight);
        }

        super.setCompoundDrawables(start, top, end, bottom);


    }

    /**
     * Always updates the paint, even for 0, and invalidates so the change is redrawn.
     */
    public void setTextWeight(float textWeight) {
        this.textWeight = textWeight;
        updatePaint();
        invalidate();
    }
}
