/*
 * A title bar built as a LinearLayout around a data-bound layout: back button, centre title or
 * custom centre view, right text, two right icons and a divider line. Construction first inflates
 * the layout and wires the back button to the hosting Activity's back handling. When XML
 * attributes are given, it then applies the title, colour, icons, line visibility and, if enabled,
 * the immersive status bar. Public setters change texts, visibility and click handlers afterwards.
 * The click setters bind new handlers to the back button and to the right-side views.
 */
package com.pelvelix.butler.common.views;

import app.ui.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutHeadviewBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

/**
 * 标题框
 */
public class HeadView extends LinearLayout {

    /**
     * This constructor skips initAttributes. The default back drawable, the line setting and the
     * immersive status bar are therefore not applied, and only the layout's own defaults show.
     */
    public HeadView(Context context) {
        super(context);
        initView();
    }

    public HeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Must run after initView, because it writes into the binding that initView creates.
        initAttributes(attrs);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttributes(attrs);
    }

    private CommonLayoutHeadviewBinding binding;

    private void initView(){
        // With attachToRoot set to true, the inflated layout becomes this view's child. The
        // generated binding is kept for every later setter.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_headview, this, true);
        // Default back action: it calls onBackPressed only when the context is an Activity. With
        // any other context, such as a wrapped one, the click does nothing. setOnBackListener
        // binds a new handler to this same view.
        ClickBinder.bindClick(binding.ivBack, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    /**
     * Read from the chead_set_immer attribute, default true. It is only checked at the end of
     * initAttributes.
     */
    private boolean immersive;

    private void initAttributes(AttributeSet attr){
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.common_HeadView);
        String centerTitle = typedArray.getString(R.styleable.common_HeadView_chead_title);
        // When the attribute is missing, the colour falls back to the common black colour
        // resource.
        int centerTitleColor = typedArray.getColor(R.styleable.common_HeadView_chead_title_text_color, AppUtils.getColorValue(R.color.common_color_black));
        String rightText = typedArray.getString(R.styleable.common_HeadView_chead_right_text);
        Drawable backIcon = typedArray.getDrawable(R.styleable.common_HeadView_chead_back_icon);
        Drawable rightIcon = typedArray.getDrawable(R.styleable.common_HeadView_chead_right_icon);
        Drawable rightIcon1 = typedArray.getDrawable(R.styleable.common_HeadView_chead_right_icon1);
        immersive = typedArray.getBoolean(R.styleable.common_HeadView_chead_set_immer, true);
        boolean isShowLine = typedArray.getBoolean(R.styleable.common_HeadView_chead_line_show, true);
        typedArray.recycle();


        // An empty or missing title or right text leaves whatever the layout defines. The title
        // colour, by contrast, is always applied.
        if (!TextUtils.isEmpty(centerTitle)) {
            binding.tvCenterTitle.setText(centerTitle);
        }
        binding.tvCenterTitle.setTextColor(centerTitleColor);

        if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setText(rightText);
        }

        if (rightIcon != null) {
            binding.ivRight.setImageDrawable(rightIcon);
        }

        if (rightIcon1 != null) {
            binding.ivRight1.setImageDrawable(rightIcon1);
        }

        // Without a back icon attribute, the common back drawable is used.
        if (backIcon != null) {
            binding.ivBack.setImageDrawable(backIcon);
        }else{
            binding.ivBack.setImageResource(R.drawable.common_page_back);
        }

        if (isShowLine) {
            binding.tvLine.setVisibility(VISIBLE);
        }else{
            binding.tvLine.setVisibility(GONE);
        }

        // Immersion is applied only when the view's context is an Activity and the attribute is
        // not false.
        if (getContext() instanceof Activity && immersive) {
            applyImmersionBar((Activity) getContext());
        }
    }


    //设置沉浸式标题栏
    public void applyImmersionBar(Activity activity){
        // Passes tvImmer to the immersion library as the title-bar view and asks for dark
        // status-bar text. Callers can also invoke this themselves for a given Activity.
        ImmersionBar.with(activity).titleBar(binding.tvImmer).statusBarDarkFont(true).init();
    }

    public ViewGroup getCenterView(){
        return binding.llayoutCenterView;
    }

    public void setBackIconVisible(boolean visible){
        binding.ivBack.setVisibility(visible ? VISIBLE:GONE);
    }

    public void setCenterTitle(String title){
        binding.tvCenterTitle.setText(title);
    }

    public void setCenterTitle(@StringRes int title){
        binding.tvCenterTitle.setText(title);
    }

    public void setCenterView(View centerView){
        // Clears earlier centre content first, so repeated calls replace the view instead of
        // stacking views. The new view is wrapped to its content size.
        binding.llayoutCenterView.removeAllViews();
        binding.llayoutCenterView.addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    //设置关闭事件
    public void setOnBackListener(final View.OnClickListener onClickListener){
        // With a null listener the back click does nothing; it does not return to the default
        // Activity back action.
        ClickBinder.bindClick(binding.ivBack, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * Binds only the second right icon (ivRight1). The first icon and the right text are handled
     * by setOnRightListener.
     */
    public void setOnRight1Listener(final View.OnClickListener onClickListener){
        ClickBinder.bindClick(binding.ivRight1, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * One listener serves both the right text and the first right icon. The caller can tell them
     * apart only by the view passed in.
     */
    public void setOnRightListener(final View.OnClickListener onClickListener){
        ClickBinder.bindClick(binding.tvRight, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });

        ClickBinder.bindClick(binding.ivRight, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    //设置右边文字
    public void setRightText(String rightText){
        binding.tvRight.setText(rightText);
    }

    //设置右边第一个icon是否显示
    public void setRightIconVisible(boolean visible){
        binding.ivRight.setVisibility(visible ?  VISIBLE : GONE);
    }

    //设置右边第二个icon是否显示
    public void setRightIcon1Visible(boolean visible){
        binding.ivRight1.setVisibility(visible ? VISIBLE : GONE);
    }
}
