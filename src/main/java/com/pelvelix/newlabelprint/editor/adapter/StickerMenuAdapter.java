/*
 * Binds each MenuEvent of one sticker menu page to a grid cell showing its title and icon
 * resource. The list is given at construction, and whoever creates the adapter wires the clicks.
 */
package com.pelvelix.newlabelprint.editor.adapter;

import androidx.annotation.Nullable;

import bean.MenuEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import java.util.List;

public class StickerMenuAdapter extends BaseQuickAdapter<MenuEvent, BaseViewHolder> {

    public StickerMenuAdapter(@Nullable List<MenuEvent> data) {
        super(R.layout.item_sticker_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEvent item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_logo, item.getIconRes());
    }
}
