/*
 * Shows material labels as tappable chips and tracks one selected label by its id. A tap records
 * the id, tells the optional listener, then redraws every row so the highlight moves from the old
 * chip to the new one. convert picks the blue text and filled background for the selected id and
 * the grey stroke style for all others.
 */
package com.pelvelix.newlabelprint.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.MaterialLabel;

public class MaterialLabelAdapter extends BaseQuickAdapter<MaterialLabel, BaseViewHolder> {

    /**
     * Defaults to 0, so a label whose id is 0 is drawn as selected until another id is set.
     */
    private int selectedId;
    private OnLabelSelectListener listener;

    public MaterialLabelAdapter() {
        super(R.layout.item_material_label);
    }

    private void onLabelClick(MaterialLabel item, View view) {
        setSelectedId(item.getId());
        if (listener != null) {
            listener.onLabelSelected(item);
        }
        // A full redraw is needed because only the selected id is stored; without it the
        // previously selected chip would keep its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialLabel item) {
        if (selectedId == item.getId()) {
            helper.setTextColor(R.id.tv_title, getContext().getColor(R.color.color_0670e8));
            helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_solid_1a0670e8_r_12);
        } else {
            helper.setTextColor(R.id.tv_title, getContext().getColor(R.color.color_353b42));
            helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_stroke_f9f9f9_r_12);
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.getView(R.id.tv_title).setOnClickListener(v -> onLabelClick(item, v));
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setOnLabelSelectListener(OnLabelSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        // Changes only the stored id. Rows keep their current colours until they are next bound.
        this.selectedId = selectedId;
    }

    public interface OnLabelSelectListener {
        void onLabelSelected(MaterialLabel label);
    }
}
