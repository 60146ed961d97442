/*
 * Binds language categories to list rows and marks the one whose id matches the selected category.
 * The activity sets the selection and list, and a row tap is forwarded to the registered listener,
 * which decides what to do.
 */
package com.pelvelix.newlabelprint.language.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;

import locale.FontCategory;

public class LanguageAdapter extends BaseQuickAdapter<FontCategory, BaseViewHolder> {
    private LanguageSelectListener listener;
    private FontCategory selectedLanguage;

    public LanguageAdapter() {
        super(R.layout.item_language);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FontCategory category) {
        DrawableTextView textView = holder.getView(R.id.tv_title);
        // The check state and the logo are both driven by the same id comparison, so exactly the
        // matching row shows both; with no selection, no row does.
        textView.setCheck(selectedLanguage != null && selectedLanguage.getId() == category.getId());
        textView.setText(category.getName());
        holder.setGone(R.id.iv_logo, selectedLanguage == null || selectedLanguage.getId() != category.getId());
        textView.setOnClickListener(v -> onItemClick(category, v));
    }

    /**
     * Taps are ignored when no listener has been set.
     */
    private void onItemClick(FontCategory category, View view) {
        if (listener != null) {
            listener.onSelect(category);
        }
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedLanguage(FontCategory category) {
        this.selectedLanguage = category;
    }

    public interface LanguageSelectListener {
        void onSelect(FontCategory category);
    }
}
