/*
 * A titled section that inflates a child layout named in XML into its content area and shows or
 * hides it with a toggle. readAttributes must run before initView, because initView needs the
 * layout id, the title and the starting expanded flag. Clicking the toggle text or its icon flips
 * expanded. updateToggleState then sets the text, the icon and the child's visibility to match.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithToggleShowBinding;

/**
 * 带展开/收起功能的标题View，可包含子布局
 */
public class LayoutTitleWithToggleView extends LinearLayout {
    private boolean expanded = true;
    private int layoutResId;
    private String titleText;
    private CommonLayoutTitleWithToggleShowBinding binding;
    private ViewDataBinding toggleBinding;


    /**
     * This constructor reads no attributes, so no child layout is inflated and the toggle only
     * changes its text and icon.
     */
    public LayoutTitleWithToggleView(Context context) {
        super(context);
        initView();
    }

    public LayoutTitleWithToggleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public LayoutTitleWithToggleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.common_layout_title_with_toggle_show,
                this, true);
        if (layoutResId != 0) {
            // The child is inflated against contentLayout for its layout params but not attached,
            // then added by hand.
            toggleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResId, binding.contentLayout, false);
            binding.contentLayout.addView(toggleBinding.getRoot());
        }
        binding.titleView.setText(titleText);
        // Applies the starting state from the attribute, which may begin collapsed.
        updateToggleState();
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                expanded = !expanded;
                updateToggleState();
            }
        };
        binding.toggleView.setOnClickListener(listener);
        binding.toggleIcon.setOnClickListener(listener);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.common_LayoutTitleWithToggleView);
        titleText = ta.getString(R.styleable.common_LayoutTitleWithToggleView_toggle_show_view_title);
        layoutResId = ta.getResourceId(R.styleable.common_LayoutTitleWithToggleView_toggle_show_view_layout, 0);
        expanded = ta.getBoolean(R.styleable.common_LayoutTitleWithToggleView_toggle_show_view_visible, true);

        ta.recycle();
    }

    private void updateToggleState() {
        // The collapse text "收起" and its icon show while expanded; the expand text "展开" and its
        // icon show while collapsed.
        if (expanded) {
            binding.toggleView.setText("收起");
            binding.toggleIcon.setImageResource(R.drawable.common_collapse_icon);
            if (toggleBinding != null) {
                toggleBinding.getRoot().setVisibility(VISIBLE);
            }
        } else {
            binding.toggleView.setText("展开");
            binding.toggleIcon.setImageResource(R.drawable.common_expand_icon);
            if (toggleBinding != null) {
                toggleBinding.getRoot().setVisibility(GONE);
            }
        }
    }

    /**
     * Performs an unchecked cast to the caller's binding type. It returns null when no child
     * layout was given, and a wrong type fails only where the result is used as T.
     */
    public <T extends ViewDataBinding> T getToggleViewBind() {
        return (T) toggleBinding;
    }

    /**
     * Changes only the shown text; titleText keeps the value read from the attribute.
     */
    public void setTitle(String title) {
        binding.titleView.setText(title);
    }


}
