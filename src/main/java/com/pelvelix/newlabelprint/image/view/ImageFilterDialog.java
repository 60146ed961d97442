/*
 * Bottom panel listing six filter presets in a horizontal RecyclerView. initViews builds and fills
 * the adapter. Selection handling lives in ImageFilterAdapter, whose listener setCallback
 * installs, and the dialog itself stores no choice.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.image.adapter.ImageFilterAdapter;
import app.image.FilterItem;
import com.dorvivia.common.view.dialog.BaseDialog;

public class ImageFilterDialog extends BaseDialog {
    /**
     * Created in initViews; setCallback dereferences it, so setCallback must run after initViews.
     */
    private ImageFilterAdapter adapter;

    public ImageFilterDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Assigning inside the argument makes the field and the RecyclerView share one adapter, so
        // setCallback reaches the instance on screen.
        recyclerView.setAdapter(adapter = new ImageFilterAdapter());
        // filter types: 0 normal, 1 gray, 2 threshold, 3 lomo, 4 sharpen, 5 retro
        adapter.addData(new FilterItem(0, R.drawable.icon_photo_filter, ""));
        // Items differ only in id and icon; each passes an empty string as its third argument.
        adapter.addData(new FilterItem(1, R.drawable.icon_photo_filter_gray, ""));
        adapter.addData(new FilterItem(2, R.drawable.icon_photo_filter_threshold, ""));
        adapter.addData(new FilterItem(3, R.drawable.icon_photo_filter_lomo, ""));
        adapter.addData(new FilterItem(4, R.drawable.icon_photo_filter_sharpen, ""));
        adapter.addData(new FilterItem(5, R.drawable.icon_photo_filter_retro, ""));
        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_image_filter;
    }

    public void setCallback(ImageFilterAdapter.FilterSelectListener callback) {
        // The listener is handed straight to the adapter; this dialog keeps no reference of its
        // own.
        adapter.setFilterSelectListener(callback);
    }
}
