/*
 * Sets up an image grid with an optional title and divider line. The title and the line are shown
 * only for a non-empty title. The RecyclerView gets a vertical grid, and both its column count and
 * its spacing decoration come from rowCount.
 */
package com.pelvelix.butler.common.views.form.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormImagesDetailBinding;
import com.xuexiang.xui.adapter.recyclerview.GridSpacingDividerItemDecoration;
import com.xuexiang.xui.utils.DensityUtils;

/**
 * 图片详情
 */
public class FormImageDetailView extends LinearLayout {

    private String title;
    private CommonLayoutFormImagesDetailBinding binding;
    /**
     * Used as the grid's span count, so it sets how many images sit side by side in one row; the
     * default is 4.
     */
    private int rowCount = 4;

    public FormImageDetailView(Context context) {
        // The context-only path skips readAttributes, so the title and line are hidden and the
        // grid keeps 4 columns.
        super(context);
        initView();
    }

    public FormImageDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormImageDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_images_detail, this, true);

        if (!TextUtils.isEmpty(title)) {
            binding.vLine.setVisibility(VISIBLE);
            binding.tvTitle.setVisibility(VISIBLE);
            binding.tvTitle.setText(title);
        } else {
            binding.vLine.setVisibility(GONE);
            binding.tvTitle.setVisibility(GONE);
        }

        // A vertical grid; GridLayoutManager rejects a span count below 1, so the row-count
        // attribute must be at least 1.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), rowCount, RecyclerView.VERTICAL, false);
        binding.rvImgs.setLayoutManager(linearLayoutManager);
        // Passes the same count so the spacing lines up with the columns; 15dp is converted to
        // pixels for the current density.
        GridSpacingDividerItemDecoration gridSpacingDividerItemDecoration = new GridSpacingDividerItemDecoration(rowCount, DensityUtils.dp2px(15.0f));
        binding.rvImgs.addItemDecoration(gridSpacingDividerItemDecoration);


    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormImageDetailView);
        title = a.getString(R.styleable.common_FormImageDetailView_form_detail_image_title);
        rowCount = a.getInt(R.styleable.common_FormImageDetailView_form_detail_image_row_count, 4);
        a.recycle();
    }
}
