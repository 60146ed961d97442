/*
 * Bottom panel that shows a horizontal strip of six image filters. The adapter is created and
 * filled in initListeners, and selection events go straight from the adapter to whatever
 * FilterSelectListener the host supplies. The dialog itself keeps no selected state.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.image.adapter.ImageFilterAdapter;

import app.image.FilterItem;

import app.dialog.BaseDialog;

/**
 * 图片处理
 */

public class ImageFilterDialog extends BaseDialog {

    private ImageFilterAdapter filterAdapter;

    public ImageFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_filter;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        RecyclerView view = findViewById(R.id.recycler_view);
        view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(filterAdapter = new ImageFilterAdapter());
        // Each item pairs a numeric id, added in order from 0 to 5, with an icon and an empty
        // label.
        filterAdapter.addData(new FilterItem(0, R.drawable.icon_photo_filter, ""));
        filterAdapter.addData(new FilterItem(1, R.drawable.icon_photo_filter_gray, ""));
        filterAdapter.addData(new FilterItem(2, R.drawable.icon_photo_filter_threshold, ""));
        filterAdapter.addData(new FilterItem(3, R.drawable.icon_photo_filter_lomo, ""));
        filterAdapter.addData(new FilterItem(4, R.drawable.icon_photo_filter_sharpen, ""));
        filterAdapter.addData(new FilterItem(5, R.drawable.icon_photo_filter_retro, ""));

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * filterAdapter exists only after initListeners, so calling this earlier throws a
     * NullPointerException.
     */
    public void setOnFilterClickListener(ImageFilterAdapter.FilterSelectListener listener) {
        filterAdapter.setFilterSelectListener(listener);
    }
}
