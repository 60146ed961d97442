/*
 * A bottom dialog that lists label sizes in a three-column grid, parsed from a comma-separated
 * "width*height" string. Choosing a size notifies the optional listener and closes the dialog.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.LabelSize;
import app.dialog.BaseDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LabelSizeDialog extends BaseDialog {

    private OnSizeSelectedListener listener;

    private LabelSizeAdapter sizeAdapter;

    public LabelSizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The grid adapter exists only after this runs, so setSizes calls made earlier have no
        // effect.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(sizeAdapter = new LabelSizeAdapter());

        sizeAdapter.setOnItemClickListener(this::onSizeItemClick);
    }

    /**
     * The dialog closes after a tap whether or not a listener is set.
     */
    private void onSizeItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LabelSize size = sizeAdapter.getItem(position);

        if (listener != null) {
            listener.onSizeSelected(size);
        }

        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_label_size;
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener onSizeSelectedListener) {
        this.listener = onSizeSelectedListener;
    }

    /**
     * Entries that are empty, do not split into exactly two parts, or fail to parse are skipped.
     * For example, "40*30,,abc*2,60, 50*30" yields only 40*30: "abc" and " 50" throw, and "60"
     * splits into one part. The '*' is escaped because split takes a regex, and a null or empty
     * string clears the grid.
     */
    public void setSizes(String sizes) {
        List<LabelSize> sizeList = new ArrayList<>();
        if (!TextUtils.isEmpty(sizes)) {
            String[] split = sizes.split(",");
            for (String size : split) {
                if (!TextUtils.isEmpty(size)) {
                    String[] sizeItem = size.split("\\*");
                    if (sizeItem.length == 2) {
                        try {
                            int width = Integer.parseInt(sizeItem[0]);
                            int height = Integer.parseInt(sizeItem[1]);
                            LabelSize labelSize = new LabelSize(width, height);
                            sizeList.add(labelSize);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (sizeAdapter != null) {
            sizeAdapter.setList(sizeList);
        }
    }

    public static class LabelSizeAdapter extends BaseQuickAdapter<LabelSize, BaseViewHolder> {

        public LabelSizeAdapter() {
            super(R.layout.item_label_size);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LabelSize item) {
            // Width and height are joined by '*' with the unit appended directly. They go through
            // MessageFormat, so 1200 shows as 1,200 in an English locale.
            helper.setText(R.id.tv_title, MessageFormat.format("{0}*{1}{2}", item.getWidth(), item.getHeight(), item.getUnit()));
        }
    }

    public interface OnSizeSelectedListener {

        void onSizeSelected(LabelSize size);
    }
}
