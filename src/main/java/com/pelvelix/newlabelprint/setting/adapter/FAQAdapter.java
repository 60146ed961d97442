/*
 * Binds each FAQ article as a title plus HTML-rendered content, shown or hidden by a flag stored
 * on the article itself; tapping the title flips the flag and rebinds only that row.
 */
package com.pelvelix.newlabelprint.setting.adapter;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.common.ArticleItem;

public class FAQAdapter extends BaseQuickAdapter<ArticleItem, BaseViewHolder> {

    public FAQAdapter() {
        super(R.layout.item_faq);
    }

    /**
     * Because the flag lives on the item rather than the view, it survives row recycling; the row
     * position is looked up from the item at tap time.
     */
    private void toggleItemShow(ArticleItem item, View v) {
        item.setShow(!item.isShow());
        notifyItemChanged(getItemPosition(item));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        holder.setGone(R.id.tv_content, !item.isShow());
        holder.getView(R.id.tv_title).setOnClickListener(v -> toggleItemShow(item, v));
    }
}
