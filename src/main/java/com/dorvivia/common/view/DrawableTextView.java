/*
 * Shows one compound drawable on a chosen side of the text and swaps between a normal and a
 * checked drawable. Attributes are read once in init. After that, setCheck drives every change: it
 * stores the state, mirrors it to the view's selected state, and hands the matching drawable to
 * setShowDrawable. setShowDrawable sizes that drawable, picks the padding and places it on the
 * configured side. textWeight thickens glyphs by adding a stroke of that width to the text paint.
 */
package com.dorvivia.common.view;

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

import com.dorvivia.common.R;

public class DrawableTextView extends AppCompatTextView {
    /**
     * Drawable bounds in pixels; both must be positive to replace the drawable's intrinsic size.
     */
    private int drawableWidth = 0;
    private int drawableHeight = 0;
    /**
     * Gap between drawable and text, applied only while the text is non-empty.
     */
    private int drawablePadding = 0;
    private float textWeight = 0.0f;
    private boolean checked = false;
    /**
     * Values outside 0 to 3 remove all compound drawables.
     */
    private int drawableLocation = 0;//0:left,1:top,2:right,3:bottom
    private Drawable drawable;
    private Drawable checkDrawable;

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
     * FILL_AND_STROKE strokes the glyph outline centred on its edge, so a weight of 2 widens each
     * stroke by about 1 px on every side.
     */
    private void applyPaintStyle() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(textWeight);
    }

    /**
     * Without attrs every field keeps its default, but setCheck still runs so the initial state is
     * applied.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            drawableWidth = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_db_width, 0);
            drawableHeight = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_db_height, 0);
            drawablePadding = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_android_drawablePadding, 0);
            drawableLocation = typedArray.getInt(R.styleable.DrawableTextView_db_location, 0);
            drawable = typedArray.getDrawable(R.styleable.DrawableTextView_android_drawable);
            checkDrawable = typedArray.getDrawable(R.styleable.DrawableTextView_check_drawable);
            checked = typedArray.getBoolean(R.styleable.DrawableTextView_android_checked, false);
            textWeight = typedArray.getFloat(R.styleable.DrawableTextView_textWeight, 0.0f);
            typedArray.recycle();
        }
        // Must follow the attribute reads so the chosen drawable, size and side are the ones read
        // from XML.
        setCheck(checked);
        applyPaintStyle();
    }

    /**
     * Only setCheck calls this, so the padding reflects the text at that moment. For example,
     * db_width 24px with db_height 0 falls back to intrinsic bounds, because both must be
     * positive.
     */
    private void setShowDrawable(Drawable drawable) {
        if (drawable != null) {
            if (drawableHeight > 0 && drawableWidth > 0) {
                drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            if (!TextUtils.isEmpty(getText())) {
                setCompoundDrawablePadding(drawablePadding);
            } else {
                setCompoundDrawablePadding(0);
            }
        } else {
            setCompoundDrawablePadding(0);
        }
        // setCompoundDrawables uses the bounds set above, not the intrinsic size, and replaces all
        // four sides at once.
        if (drawableLocation == 0) {
            setCompoundDrawables(drawable, null, null, null);
        } else if (drawableLocation == 1) {
            setCompoundDrawables(null, drawable, null, null);
        } else if (drawableLocation == 2) {
            setCompoundDrawables(null, null, drawable, null);
        } else if (drawableLocation == 3) {
            setCompoundDrawables(null, null, null, drawable);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        setCheck(!checked);
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        // Mirroring to the selected state lets state-list resources, such as colour selectors,
        // follow the checked flag.
        setSelected(checked);
        setShowDrawable(checked ? checkDrawable : drawable);
    }

    /**
     * Resolves the id through ContextCompat, then delegates to the Drawable overload.
     */
    public void setCheckDrawable(@DrawableRes int id) {
        setCheckDrawable(ContextCompat.getDrawable(getContext(), id));
    }

    public void setDrawable(@DrawableRes int id) {
        setDrawable(ContextCompat.getDrawable(getContext(), id));
    }

    public void setTextWeight(float textWeight) {
        this.textWeight = textWeight;
        applyPaintStyle();
        invalidate();
    }

    /**
     * Replacing the checked drawable also switches the view to checked. setDrawable likewise
     * switches it to unchecked.
     */
    public void setCheckDrawable(Drawable checkDrawable) {
        this.checkDrawable = checkDrawable;
        setCheck(true);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setCheck(false);
    }
}
