/*
 * A TextView whose background, border, text, text colour and compound image are picked from an
 * integer state. Parallel lists hold one value per state: the index where a state first appears in
 * states selects the entry at that same index in each other list. A default is used when the state
 * is missing or the list is too short. XML sets only the corner radii and where the image goes.
 * The data-binding adapter bindState applies a state, building GradientDrawables with those radii.
 */
package com.pelvelix.butler.common.widget;

import app.ui.AppUtils;
import app.ui.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.pelvelix.butler.common.R;

import java.util.ArrayList;

/**
 * 通过key-value来设置 状态改变时的背景颜色和文字颜色
 */
public class StateTextView extends AppCompatTextView {

    /**
     * Eight floats, an x/y radius pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as GradientDrawable.setCornerRadii expects.
     */
    private float[] cornerRadii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    private String defaultText = "";
    /**
     * All four defaults start as zero through the chained initialisers; zero means no default, so
     * the getters fall back to 0 or a transparent drawable.
     */
    private Integer defaultStrokeColor = 0;
    private Integer defaultTextColor = defaultStrokeColor;
    private Integer defaultBgColor = defaultTextColor;
    private Integer defaultImage = defaultBgColor;
    /**
     * Where setImage puts the drawable: 0 background, 1 left, 2 top, 3 right, 4 bottom; any other
     * value leaves the view unchanged.
     */
    private int imageLocation = 0;
    private ArrayList<String> texts = new ArrayList<>();
    private ArrayList<Integer> strokeColors = new ArrayList<>();
    private ArrayList<Integer> textColors = new ArrayList<>();
    private ArrayList<Integer> bgColors = new ArrayList<>();
    private ArrayList<Integer> images = new ArrayList<>();
    /**
     * Lookup keys; position i here pairs with position i in every other list, so all lists must be
     * kept in the same order.
     */
    private ArrayList<Integer> states = new ArrayList<>();

    public StateTextView(@NonNull Context context) {
        super(context);
        init();
    }


    private void init() {

    }

    /**
     * Example: states [0, 1] and images [a]; state 1 matches at i = 1, but 1 is not below
     * images.size(), so the loop breaks and the default image, or a transparent drawable when
     * defaultImage is 0, is returned.
     */
    private Drawable getImageForState(int state) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i) != state) continue;
            if (i < images.size()) {
                return getResources().getDrawable(images.get(i));
            }
            break;
        }
        if (defaultImage != 0) {
            return getResources().getDrawable(defaultImage);
        } else {
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }


    /**
     * getDimensionPixelSize turns each dimension into whole pixels; every radius defaults to 0
     * when not set.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_StateTextView);
        float radius = typedArray.getDimensionPixelSize(R.styleable.common_StateTextView_stv_radius, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.common_StateTextView_stv_topLeftRadius, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.common_StateTextView_stv_topRightRadius, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.common_StateTextView_stv_bottomRightRadius, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.common_StateTextView_stv_bottomLeftRadius, 0);

        imageLocation = typedArray.getInt(R.styleable.common_StateTextView_stv_img_location, 0);
        // A positive stv_radius wins over the per-corner attributes; e.g. 8px fills all eight
        // entries with 8, while 0 uses each corner's own attribute for both halves of its pair.
        if (radius > 0) {
            cornerRadii[0] = radius;
            cornerRadii[1] = radius;
            cornerRadii[2] = radius;
            cornerRadii[3] = radius;
            cornerRadii[4] = radius;
            cornerRadii[5] = radius;
            cornerRadii[6] = radius;
            cornerRadii[7] = radius;
        } else {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;

            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;

            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;

            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
        }
        typedArray.recycle();
    }

    public StateTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public StateTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
        initAttrs(attrs);
    }

    /**
     * Each part is applied only when its list is non-empty. Order matters: the stroke drawable is
     * set after the fill and replaces it as the background, and an image at location 0 replaces
     * whatever background came before.
     */
    @BindingAdapter(value = {"stateValue"}, requireAll = false)
    public static void bindState(StateTextView v, int state) {
        if (v.bgColors != null && v.bgColors.size() > 0) {
            int bgColor = v.getBgColor(state);
            // A colour of 0 means no colour was found, so the existing background is left as it
            // is.
            if (bgColor != 0) {
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadii(v.cornerRadii);
                gd.setColor(bgColor);
                v.setBackground(gd);
            }
        }

        if (v.strokeColors != null && v.strokeColors.size() > 0) {
            int strokeColor = v.getStrokeColor(state);
            GradientDrawable gd = new GradientDrawable();
            // The border is 1 dp converted to pixels; this drawable gets no fill colour.
            gd.setStroke(DensityUtil.dipToPx(v.getContext(), 1.0F), strokeColor);
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadii(v.cornerRadii);
            v.setBackground(gd);
        }
        if (v.textColors != null && v.textColors.size() > 0) {
            v.setTextColor(v.getTextColor(state));
        }
        if (v.texts != null && v.texts.size() > 0) {
            v.setText(v.getText(state));
        }
        if (v.images != null && v.images.size() > 0) {
            v.setImage(v.getImageForState(state));
        }
    }

    /**
     * 根据位置设置image
     *
     * @param imageDrawable 图片
     */
    private void setImage(Drawable imageDrawable) {
        // setCompoundDrawablesWithIntrinsicBounds receives null for the other three sides, so any
        // drawable already shown on those sides is cleared.
        switch (imageLocation) {
            case 1:
                setCompoundDrawablesWithIntrinsicBounds(imageDrawable, null, null, null);
                break;
            case 2:
                setCompoundDrawablesWithIntrinsicBounds(null, imageDrawable, null, null);
                break;
            case 3:
                setCompoundDrawablesWithIntrinsicBounds(null, null, imageDrawable, null);
                break;
            case 4:
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, imageDrawable);
                break;
            case 0:
                setBackground(imageDrawable);
                break;
        }
    }

    /**
     * Returns the stored entry for the state, or the default, passed through
     * AppUtils.getColorValue; returns 0 when neither exists, which bindState treats as no
     * background change.
     */
    public int getBgColor(int state) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i) != state) continue;
            if (i < bgColors.size()) {
                return AppUtils.getColorValue(bgColors.get(i));
            }
            break;
        }
        if (defaultBgColor != 0) {
            return AppUtils.getColorValue(defaultBgColor);
        } else {
            return 0;
        }
    }


    /**
     * Same lookup as getBgColor, resolving against strokeColors; a 0 result still gets drawn as
     * the border colour.
     */
    public int getStrokeColor(int state) {
        for (int i = 0; i < strokeColors.size(); i++) {
            if (states.get(i) != state) continue;
            if (i < strokeColors.size()) {
                return AppUtils.getColorValue(strokeColors.get(i));
            }
            break;
        }
        if (defaultStrokeColor != 0) {
            return AppUtils.getColorValue(defaultStrokeColor);
        } else {
            return 0;
        }
    }

    /**
     * Falls back to defaultText, an empty string, when the state has no text entry.
     */
    public String getText(int state) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i) != state) continue;
            if (i < texts.size()) {
                return texts.get(i);
            }
            break;
        }
        return defaultText;
    }

    /**
     * A return of 0 is passed straight to setTextColor, and colour int 0 is fully transparent.
     */
    public int getTextColor(int state) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i) != state) continue;
            if (i < textColors.size()) {
                return AppUtils.getColorValue(textColors.get(i));
            }
            break;
        }
        if (defaultTextColor != 0) {
            return AppUtils.getColorValue(defaultTextColor);
        } else {
            return 0;
        }
    }

}
