/*
 * Binds each WebSiteItem into an item_web_menu row, setting the title text and icon on a
 * DrawableTextView. Taps on a row are forwarded to one optional listener.
 */
package com.pelvelix.newlabelprint.web.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R$id;
import com.pelvelix.newlabelprint.R$layout;
import com.dorvivia.common.view.DrawableTextView;

import website.WebSiteItem;

public class WebIconAdapter extends BaseQuickAdapter<WebSiteItem, BaseViewHolder> {

    private OnIconClickListener iconClickListener;

    public WebIconAdapter() {
        super(R$layout.item_web_menu);
    }

    private void onItemClick(WebSiteItem item, View view) {
        // The listener is read at tap time, so it can be set before or after binding, and taps are
        // ignored while it is null.
        if (iconClickListener != null) {
            iconClickListener.onIconSelected(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WebSiteItem item) {
        DrawableTextView view = helper.getView(R$id.tv_title);
        view.setText(item.getTitleRes());
        view.setDrawable(item.getIconRes());
        // A fresh click handler is attached on every bind, capturing that bind's item, so a
        // recycled view always reports the item it now shows.
        view.setOnClickListener(v -> onItemClick(item, v));
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.iconClickListener = onIconClickListener;
    }

    public interface OnIconClickListener {
        void onIconSelected(WebSiteItem item);
    }
}
