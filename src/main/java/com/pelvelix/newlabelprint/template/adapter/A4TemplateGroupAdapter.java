/*
 * Lists label groups as selectable titles, with one group marked by its id. The marked row shows
 * the logo, a selected title state and a grey background, and every other row is plain white. A
 * tap stores the tapped id, reports the group and its position to the listener, then redraws all
 * rows so the old mark goes away.
 */
package com.pelvelix.newlabelprint.template.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.A4PaperLabel;

public class A4TemplateGroupAdapter extends BaseQuickAdapter<A4PaperLabel, BaseViewHolder> {
    private OnLabelSelectedListener listener;
    private int selectedId = 0;

    public A4TemplateGroupAdapter() {
        super(R.layout.item_a4_paper_group);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, A4PaperLabel item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setVisible(R.id.iv_logo, selectedId == item.getId());
        holder.getView(R.id.tv_title).setSelected(selectedId == item.getId());
        holder.setBackgroundResource(R.id.tv_title, selectedId == item.getId() ? R.color.color_f5f5f5 : R.color.white);
        holder.getView(R.id.tv_title).setOnClickListener(v -> onLabelClick(item, v));
    }

    private void onLabelClick(A4PaperLabel item, View v) {
        selectedId = item.getId();
        if (listener != null) {
            listener.onLabelSelected(item, getItemPosition(item));
        }
        notifyDataSetChanged();
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the id, and rows change on their next bind, so call this before data is set or
     * refresh the list afterwards.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(A4PaperLabel item, int position);
    }
}
