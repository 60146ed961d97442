/*
 * Shows template types as a single-choice list. The selected row gets a blue title at the larger
 * size and a visible marker icon, while other rows are black at the smaller size. The adapter
 * holds the selected id; a row tap stores that type's id, redraws every row through
 * notifyDataSetChanged, and then informs an optional OnTypeSelectedListener.
 */
package com.pelvelix.newlabelprint.label.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TemplateType;

public class TemplateTypeAdapter extends BaseQuickAdapter<TemplateType, BaseViewHolder> {

    private String selectedId;

    private OnTypeSelectedListener listener;

    public TemplateTypeAdapter() {
        super(R.layout.item_template_type);
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null id, or one that matches no type, leaves all rows in the unselected style.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateType type) {
        holder.setText(R.id.tv_title, type.getName());
        boolean isSelected = type.getId().equals(selectedId);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setTextColor(resolveColor(isSelected ? R.color.color_0670e8 : R.color.black));
        // The dimension arrives already converted to whole pixels, so it is applied in px units to
        // avoid a second scaled conversion; sp_18 marks the selected row and sp_16 the rest.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resolveDimen(isSelected ? com.dorvivia.common.R.dimen.sp_18 : com.dorvivia.common.R.dimen.sp_16));
        holder.setTextColor(R.id.tv_title, resolveColor(isSelected ? R.color.color_0670e8 : R.color.black));
        holder.setVisible(R.id.iv_logo, isSelected);
        holder.getView(R.id.cl_item).setOnClickListener(view -> onTypeClick(type, view));
    }

    private void onTypeClick(TemplateType type, View view) {
        setSelectedId(type.getId());
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    public int resolveColor(int resId) {
        return getContext().getColor(resId);
    }

    public float resolveDimen(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public interface OnTypeSelectedListener {

        void onTypeSelected(TemplateType type);

    }

}
