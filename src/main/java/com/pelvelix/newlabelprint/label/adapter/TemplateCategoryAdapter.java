/*
 * Shows template categories as a single-choice list, with the adapter keeping the selected id. The
 * matching row is drawn bold and black with its marker icon visible, and all other rows normal and
 * grey. A row tap stores that category's id, redraws every row, and then tells an optional
 * OnCategorySelectedListener.
 */
package com.pelvelix.newlabelprint.label.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TemplateCategory;

public class TemplateCategoryAdapter extends BaseQuickAdapter<TemplateCategory, BaseViewHolder> {

    private String selectedId;

    private OnCategorySelectedListener listener;

    public TemplateCategoryAdapter() {
        super(R.layout.item_template_category);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Calling this from the host also redraws all rows; a null id, or one that matches no
     * category, leaves every row unselected.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateCategory category) {
        holder.setText(R.id.tv_title, category.getName());
        boolean isSelected = category.getId().equals(selectedId);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        holder.setTextColor(R.id.tv_title, resolveColor(isSelected ? R.color.black : R.color.color_b6b6b6));
        holder.setVisible(R.id.iv_logo, isSelected);
        holder.getView(R.id.cl_item).setOnClickListener(view -> onCategoryClick(category, view));
    }

    private void onCategoryClick(TemplateCategory category, View view) {
        // The id is stored before the listener runs, so the adapter already names the clicked
        // category as selected when the listener is told.
        setSelectedId(category.getId());
        if (listener != null) {
            listener.onCategorySelected(category);
        }
    }

    public int resolveColor(int resId) {
        return getContext().getColor(resId);
    }

    public interface OnCategorySelectedListener {

        void onCategorySelected(TemplateCategory category);

    }

}
