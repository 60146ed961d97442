/*
 * Extends the Material TabLayout so that every tab shows a custom view, with the selection
 * indicator drawn by an ImageView inside that view instead of by the TabLayout itself. The view is
 * either inflated from a layout resource or built as a ConstraintLayout holding a TextView and an
 * ImageView. Styled attributes read in the constructor set text sizes, bold mode, indicator
 * colour, size, length, corner radius and location, and the ids of the views inside each tab.
 * addTab builds the view for any tab that lacks one, and a ConstraintSet places the indicator
 * relative to the text. selectTab restyles the previously and newly selected tabs, and TabItem
 * carries text and image data for setTabDrawable.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.dorvivia.common.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class ConstraintTabLayout extends TabLayout {
    /**
     * Unselected text size in pixels, applied with COMPLEX_UNIT_PX so no further scaling happens;
     * 48 is used when the attribute is absent.
     */
    private float textSize = 48F;
    /**
     * A value of 0 or less means the selected tab uses textSize; see getSelectedTextSize.
     */
    private float selectedTextSize = 0F;
    /**
     * 0 is never bold, 1 is always bold, 2 is bold only when selected, 3 is bold only when
     * unselected; see getTabTypeface.
     */
    private int selectedTextMode = 0;
    /**指示器颜色*/@ColorInt
    private int indicatorColor = Color.BLACK;
    /**
     * Thickness of the indicator across its length in pixels; 0 or less leaves that dimension as
     * the tab layout defines it.
     */
    private float indicatorSize = -1;
    /**
     * Length of the indicator along the text. -2 (wrap_content) spans the text view and -1
     * (match_parent, also the default) spans the whole tab. Any other value is a fixed pixel
     * length centred on the text.
     */
    private float indicatorLength = -1;
    /**指示器圆角半径*/
    private float indicatorRadius = -1;
    /**为 true 时不设置默认的指示器背景*/
    private boolean indicatorAuto;
    /**
     * Layout resource inflated for each tab; 0 or less selects the built-in ConstraintLayout from
     * getDefaultCustomView.
     */
    private int customViewId = -1;
    /**
     * Ids of views inside each tab's layout; 0 or less means absent, though getDefaultCustomView
     * assigns the text and indicator ids.
     */
    private int customViewTextId = -1;
    private int customViewImgId = -1;
    private int customViewIndicatorId = -1;
    /**指示位置默认在底部：0 start, 1 top, 2 end, 3 bottom, 4 center vertical, 5 center horizontal*/
    private int indicatorLocation = 3;
    /**
     * Tab size along the strip in pixels; the unset value -1 casts to LinearLayout MATCH_PARENT in
     * createTabView.
     */
    private float itemSize = -1;

    public ConstraintTabLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Builds a background that shows a solid indicatorColor shape only in the selected state and
     * an empty ColorDrawable otherwise, so the indicator appears with each tab view's selection. A
     * positive indicatorRadius rounds all four corners; the array holds eight values because
     * RoundRectShape takes an x and a y radius per corner.
     */
    private StateListDrawable createIndicatorDrawable(){
        ShapeDrawable indicatorDrawable;
        if (indicatorRadius > 0){
            indicatorDrawable = new ShapeDrawable(new RoundRectShape(new float[]{indicatorRadius, indicatorRadius, indicatorRadius, indicatorRadius, indicatorRadius, indicatorRadius,
                    indicatorRadius, indicatorRadius}, null, null));
        }else {
            indicatorDrawable = new ShapeDrawable(new RectShape());
        }
        indicatorDrawable.getPaint().setColor(indicatorColor);
        indicatorDrawable.getPaint().setStyle(Paint.Style.FILL);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The selected entry is added before the empty state set because StateListDrawable picks
        // the first match, and an empty set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, indicatorDrawable);
        stateListDrawable.addState(new int[]{}, new ColorDrawable());

        return stateListDrawable;
    }

    /**
     * Creates one tab's view, attaches it to the tab's LinearLayout at the configured item size,
     * styles its text and places its indicator. For locations start, end and center vertical,
     * itemSize becomes the width and the height fills the tab; otherwise itemSize is the height.
     * Example: itemSize 120 with location 3 gives MATCH_PARENT width and 120 px height.
     */
    private View createTabView(CharSequence text, LinearLayout tabLayout){
        // Clears the library's own indicator, since each tab view draws its indicator as an
        // ImageView background.
        setSelectedTabIndicator(null);
        View tabView;
        if (customViewId > 0){
            tabView = LayoutInflater.from(getContext()).inflate(customViewId, null, false);
        }else {
            tabView = getDefaultCustomView();
        }
        if (indicatorLocation == 0 || indicatorLocation == 2
                || indicatorLocation == 4){
            tabLayout.addView(tabView, new LinearLayout.LayoutParams((int) itemSize, LinearLayout.LayoutParams.MATCH_PARENT));
        }else {
            tabLayout.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) itemSize));
        }
        // Only the unselected look is applied here; selectTab switches size and typeface later.
        if (customViewTextId > 0){
            TextView tabTextView = tabView.findViewById(customViewTextId);
            tabTextView.setText(text);
            tabTextView.setTextColor(getTabTextColors());
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
            tabTextView.setTypeface(getTabTypeface(false));
        }
        if (customViewIndicatorId > 0){
            ImageView indicatorImg = tabView.findViewById(customViewIndicatorId);
            // With indicatorAuto set, the layout's own indicator background is kept.
            if (!indicatorAuto){
                indicatorImg.setBackground(createIndicatorDrawable());
            }

            // The indicator's parent must be a ConstraintLayout or these casts throw. The clone
            // copies its current constraints so that setConstraintSet only overrides the indicator
            // and text connections.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) indicatorImg.getParent());
            setConstraintSet(constraintSet);
            // Calling beginDelayedTransition before applyTo animates the change from the cloned
            // constraints to the new ones.
            TransitionManager.beginDelayedTransition((ConstraintLayout) indicatorImg.getParent());
            constraintSet.applyTo((ConstraintLayout) indicatorImg.getParent());
        }
        return tabView;
    }

    /**
     * Reads styled attributes after the superclass constructor; with no AttributeSet the field
     * defaults stay. tabTexts is read last so the tabs it creates through setTabText already see
     * every other value.
     */
    private void readAttributes(Context context, AttributeSet attributeSet){
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet,
                    R.styleable.ConstraintTabLayout);
            textSize = ta.getDimension(R.styleable.ConstraintTabLayout_tabTextSize, 48F);
            // Defaults to the just-read textSize, so an unset selected size means no size change
            // on selection.
            selectedTextSize  = ta.getDimension(R.styleable.ConstraintTabLayout_tabSelectedTextSize, textSize);
            selectedTextMode  = ta.getInt(R.styleable.ConstraintTabLayout_tabSelectedTextMode, 0);
            indicatorLocation = ta.getInt(R.styleable.ConstraintTabLayout_tabIndicatorLocation, 3);
            indicatorColor = ta.getColor(R.styleable.ConstraintTabLayout_tabIndicatorColor, Color.BLACK);
            indicatorSize = ta.getDimension(R.styleable.ConstraintTabLayout_tabIndicatorSize, -1);
            // getLayoutDimension keeps -1 for match_parent and -2 for wrap_content, which the
            // setIndicatorLocationBy methods test against.
            indicatorLength = ta.getLayoutDimension(R.styleable.ConstraintTabLayout_tabIndicatorLength, -1);
            itemSize = ta.getLayoutDimension(R.styleable.ConstraintTabLayout_tabItemSize, -1);
            indicatorRadius = ta.getDimension(R.styleable.ConstraintTabLayout_tabIndicatorRadius, -1);
            customViewId = ta.getResourceId(R.styleable.ConstraintTabLayout_tabCustomViewId, -1);
            customViewTextId = ta.getResourceId(R.styleable.ConstraintTabLayout_tabCustomViewTextId, -1);
            customViewImgId = ta.getResourceId(R.styleable.ConstraintTabLayout_tabCustomViewImgId, -1);
            customViewIndicatorId = ta.getResourceId(R.styleable.ConstraintTabLayout_tabCustomViewIndicatorId, -1);
            indicatorAuto = ta.getBoolean(R.styleable.ConstraintTabLayout_tabIndicatorAuto, false);
            String texts = ta.getString(R.styleable.ConstraintTabLayout_tabTexts);
            if (!TextUtils.isEmpty(texts)){
                // Comma separated: for example "Home,Me" yields two tabs, and during construction
                // the first is selected because the count differs from the current zero tabs.
                setTabText(texts.split(","));
            }
            ta.recycle();
        }
    }

    /**
     * Writes a TabItem's text and image into a tab's existing custom view. The text id must be
     * set, a null item changes nothing, and the image is touched only when both the image id and
     * drawableRes are positive. With width and height both positive, the drawable bounds and the
     * ImageView's layout params take that size, e.g. 40x40 px; otherwise setImageResource shows
     * the image at its own size. A tab without a custom view throws from requireNonNull.
     */
    private void bindTabItem(TabLayout.Tab tab, TabItem item){
        if (customViewTextId > 0){
            View tabView  = tab.getCustomView();
            Objects.requireNonNull(tabView);
            TextView textView = tabView.findViewById(customViewTextId);
            if (item != null){
                textView.setText(item.getText());
                if (customViewImgId > 0 && item.drawableRes > 0){
                    tabView  = tab.getCustomView();
                    Objects.requireNonNull(tabView);
                    ImageView imageView = tabView.findViewById(customViewImgId);
                    if (item.getWidth() > 0 && item.getHeight() > 0 && imageView != null){
                        Drawable drawable = ContextCompat.getDrawable(getContext(), item.getDrawableRes());
                        if (drawable != null){
                            drawable.setBounds(0, 0, item.getWidth(), item.getHeight());
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.width = item.getWidth();
                            params.height = item.getHeight();
                            imageView.setLayoutParams(params);
                            imageView.setImageDrawable(drawable);
                        }
                    }else if (imageView !=null){
                        imageView.setImageResource(item.getDrawableRes());
                    }
                }
            }
        }
    }

    /**
     * Builds the fallback tab layout: a ConstraintLayout holding a TextView and an ImageView used
     * as the indicator. Ids are generated once and kept in the fields, so every later tab reuses
     * them; they only need to be unique inside each tab's own layout. Being positive, they make
     * createTabView and the style methods treat the fallback like a custom layout. No image view
     * is created, so customViewImgId stays unset and bindTabItem leaves images alone.
     */
    private View getDefaultCustomView(){
        ConstraintLayout layout = new ConstraintLayout(getContext());
        if (customViewTextId <= 0){
            customViewTextId = View.generateViewId();
        }
        if (customViewIndicatorId <= 0){
            customViewIndicatorId = View.generateViewId();
        }
        TextView textView = new TextView(getContext());
        textView.setId(customViewTextId);
        ImageView indicatorView = new ImageView(getContext());
        indicatorView.setId(customViewIndicatorId);
        layout.addView(textView);
        layout.addView(indicatorView);
        return layout;
    }

    /**
     * Applies the selected or unselected text size, colour and typeface to one tab. A tab lacking
     * a custom view gets the inflated layout first; without a text id nothing changes.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelectedTab){
        if (tab.getCustomView() == null && customViewId > 0){
            tab.setCustomView(customViewId);
        }
        if (customViewTextId > 0){
            TextView textView = tab.getCustomView().findViewById(customViewTextId);
            textView.setTextColor(getTabTextColors());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelectedTab ? getSelectedTextSize() : getTextSize());
            textView.setTypeface(getTabTypeface(isSelectedTab));
        }
    }

    /**
     * Dispatches on indicatorLocation; values outside 0 to 5 leave the cloned constraints as they
     * are.
     */
    private void setConstraintSet(ConstraintSet constraintSet){
        if (indicatorLocation == 0){
            setIndicatorLocationByStart(constraintSet);
        }else if (indicatorLocation == 1){
            setIndicatorLocationByTop(constraintSet);
        }else if (indicatorLocation == 2){
            setIndicatorLocationByEnd(constraintSet);
        }else if (indicatorLocation == 3){
            setIndicatorLocationByBottom(constraintSet);
        }else if (indicatorLocation == 4){
            setIndicatorLocationByCenterVertical(constraintSet);
        }else if (indicatorLocation == 5){
            setIndicatorLocationByCenterHorizontal(constraintSet);
        }
    }

    /**
     * Places the indicator below the text. Its width follows indicatorLength, it is pinned to the
     * parent's bottom, and the text fills the space above it. Width 0 is MATCH_CONSTRAINT, so with
     * wrap_content the bar stretches between the text's edges and with match_parent between the
     * parent's; id 0 is the parent. Example: indicatorLength 60 and indicatorSize 6 give a 60x6 px
     * bar centred under the text.
     */
    private void setIndicatorLocationByBottom(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, 0, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, 0, ConstraintSet.END);
        }else {
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        if (indicatorSize > 0){
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewTextId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, customViewIndicatorId, ConstraintSet.TOP);
    }

    /**
     * Centres the indicator over the tab in both directions, with its length along the text width;
     * the text is also centred in the parent, so the two overlap.
     */
    private void setIndicatorLocationByCenterHorizontal(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, 0, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, 0, ConstraintSet.END);
        }else {
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        if (indicatorSize > 0){
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        constraintSet.connect(customViewTextId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
    }

    /**
     * Vertical counterpart of the centre case: the length runs along the text's height,
     * indicatorSize sets the width, and the indicator is centred on the text while the text fills
     * the parent.
     */
    private void setIndicatorLocationByCenterVertical(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        }else {
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
        if (indicatorSize > 0){
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewTextId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    /**
     * Places the indicator at the end edge. Its height follows indicatorLength against the text or
     * the parent, it sits between the text's end and the parent's end, and the text's end is
     * chained to the indicator's start.
     */
    private void setIndicatorLocationByEnd(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        }else {
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.END);
        if (indicatorSize > 0){
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.END, customViewIndicatorId, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewTextId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    /**
     * Mirror of the end case: the indicator sits between the parent's start and the text's start,
     * and the text begins at the indicator's end.
     */
    private void setIndicatorLocationByStart(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainHeight(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        }else {
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, customViewTextId, ConstraintSet.TOP);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.BOTTOM);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.START);
        if (indicatorSize > 0){
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.START, customViewIndicatorId, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewTextId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    /**
     * Mirror of the bottom case: the indicator is pinned to the parent's top and the text's top is
     * attached to the indicator's bottom.
     */
    private void setIndicatorLocationByTop(ConstraintSet constraintSet) {
        if (indicatorLength == LayoutParams.WRAP_CONTENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }else if (indicatorLength == LayoutParams.MATCH_PARENT){
            constraintSet.constrainWidth(customViewIndicatorId, 0);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, 0, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, 0, ConstraintSet.END);
        }else {
            constraintSet.constrainWidth(customViewIndicatorId, (int) indicatorLength);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.START, customViewTextId, ConstraintSet.START);
            constraintSet.connect(customViewIndicatorId, ConstraintSet.END, customViewTextId, ConstraintSet.END);
        }

        constraintSet.connect(customViewIndicatorId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        constraintSet.connect(customViewIndicatorId, ConstraintSet.BOTTOM, customViewTextId, ConstraintSet.TOP);
        if (indicatorSize > 0){
            constraintSet.constrainHeight(customViewIndicatorId, (int) indicatorSize);
        }

        constraintSet.connect(customViewTextId, ConstraintSet.START, 0, ConstraintSet.START);
        constraintSet.connect(customViewTextId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        constraintSet.connect(customViewTextId, ConstraintSet.END, 0, ConstraintSet.END);
        constraintSet.connect(customViewTextId, ConstraintSet.TOP, customViewIndicatorId, ConstraintSet.BOTTOM);
    }

    /**
     * Gives each tab a generated custom view before the superclass adds it; tabs that already
     * carry one, such as those built in setTabDrawable, keep it.
     */
    @Override
    public void addTab(@NonNull TabLayout.Tab tab, int position, boolean setSelected) {
        if (tab.getCustomView() == null){
            // tab.view is cast to LinearLayout, so the tab's view class must extend it.
            tab.setCustomView(createTabView(tab.getText(), (LinearLayout) tab.view));
        }

        super.addTab(tab, position, setSelected);
    }

    /**
     * Maps selectedTextMode to a typeface. For example, mode 2 gives bold for the selected tab and
     * normal for the rest, and mode 3 the reverse; mode 0 and unknown values give normal.
     */
    public Typeface getTabTypeface(boolean isSelectedTab){
        if (selectedTextMode == 1 || (selectedTextMode == 2 && isSelectedTab) || (selectedTextMode == 3 && !isSelectedTab)){
            return Typeface.DEFAULT_BOLD;
        }else {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Updates one tab from a TabItem, inflating the custom layout first if the tab has none; an
     * out-of-range index does nothing.
     */
    public void setTabItem(int index, TabItem item){
        TabLayout.Tab tab = getTabAt(index);
        if (tab != null){
            if (tab.getCustomView() == null && customViewId > 0){
                tab.setCustomView(customViewId);
            }
            bindTabItem(tab, item);
        }
    }

    /**
     * Relabels one tab's custom text view; a null text or an out-of-range index leaves it
     * unchanged.
     */
    public void setTabText(int index, String text){
        TabLayout.Tab tab = getTabAt(index);
        if (tab != null){
            if (tab.getCustomView() == null && customViewId > 0){
                tab.setCustomView(customViewId);
            }
            if (customViewTextId > 0){
                TextView textView = tab.getCustomView().findViewById(customViewTextId);
                if (text != null){
                    textView.setText(text);
                }
            }
        }
    }

    /**
     * Example: textSize 48 and selectedTextSize 0 return 48, so selection does not change the
     * size.
     */
    public float getSelectedTextSize() {
        return selectedTextSize  <= 0 ? textSize : selectedTextSize;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * When texts matches the tab count, the tabs are relabelled in place and the tab at index is
     * selected if in range. Otherwise all tabs are replaced by new ones, and index marks the added
     * tab that is selected. Example: 3 tabs with texts of length 3 and index 1 relabels them and
     * selects the second, while texts of length 2 rebuilds two tabs. A null array does nothing.
     */
    public void setTabTexts(int index, String... texts){
        if (texts != null && texts.length == getTabCount()){
            for (int i = 0; i < texts.length; i++){
                setTabText(i, texts[i]);
            }

            if (index >= 0 && index < texts.length){
                Objects.requireNonNull(getTabAt(index)).select();
            }
        }else if (texts != null){
            if (getTabCount() != 0){
                removeAllTabs();
            }

            for (int i = 0; i < texts.length; i++){
                TabLayout.Tab tab = newTab();
                // The text is set before addTab so that createTabView receives this label.
                tab.setText(texts[i]);
                addTab(tab, i == index);
            }
        }
    }

    @Override
    public void selectTab(@Nullable TabLayout.Tab tab, boolean updateIndicator) {
        // Restyling is skipped when selected and unselected tabs would look the same. Otherwise
        // the previous tab gets the unselected style, unless it is the tab being selected, and the
        // new tab gets the selected style before the superclass moves the selection.
        if (getTextSize() != getSelectedTextSize() || getTabTypeface(false) != getTabTypeface(true)){
            TabLayout.Tab currentTab = getTabAt(getSelectedTabPosition());
            if (currentTab != null && currentTab != tab){
                updateTabStyle(currentTab, false);
            }
            if (tab != null){
                updateTabStyle(tab, true);
            }
        }

        super.selectTab(tab, updateIndicator);
    }

    /**
     * Takes pixels, and 0 or less falls back to textSize; existing tabs pick it up at their next
     * selection change.
     */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    /**
     * With the same count, each tab is updated from its item. With a different count, all tabs are
     * rebuilt and the first is selected; each custom view is created before bindTabItem because
     * binding requires one. New tabs have no text, so createTabView gets a null label and
     * bindTabItem supplies the real one.
     */
    public void setTabDrawable(TabItem... items){
        if (items != null && items.length == getTabCount()){
            for (int i = 0; i < items.length; i++){
                setTabItem(i, items[i]);
            }
        }else if (items != null){
            removeAllTabs();
            for (int i = 0; i < items.length; i++){
                TabLayout.Tab tab = newTab();
                tab.setCustomView(createTabView(tab.getText(), (LinearLayout) tab.view));
                bindTabItem(tab, items[i]);
                addTab(tab, i == 0);
            }
        }
    }

    /**
     * Uses index 0, so a rebuild selects the first tab and an in-place relabel selects it too.
     */
    public void setTabText(String... texts){
        setTabTexts(0, texts);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public ConstraintTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes runs after super so that the field initializers, which run once super
     * returns, do not overwrite the values it reads.
     */
    public ConstraintTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Data for one tab: text, an image resource and an optional image size. A width and height of
     * 0, as set by the three-argument constructor, make bindTabItem keep the image's own size.
     */
    public static class TabItem {
        private int padding;
        private String text;
        private int width;
        private int height;

        @DrawableRes
        private int drawableRes;

        private int index;

        public int getDrawableRes() {
            return drawableRes;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public String getText() {
            return text;
        }

        public TabItem(String text, int index, @DrawableRes int drawableRes){
            this(text, index, drawableRes, 0, 0, 0);
        }

        public TabItem(String text, int index,@DrawableRes int drawableRes, int padding, int width, int height){
            this.index = index;
            this.drawableRes = drawableRes;
            this.padding = padding;
            this.width = width;
            this.height = height;
            this.text = text;
        }
    }
}
