/*
 * Shows each template only as its cover image, which Glide loads from the template's media cover
 * into the row's logo view. The row binding adds no click handling, so taps are left to whoever
 * sets an item listener on the adapter.
 */
package com.pelvelix.newlabelprint.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Template;

public class HomeTemplateAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {

    public HomeTemplateAdapter() {
        super(R.layout.item_home_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Template item) {
        Glide.with(getContext()).load(item.getMedia().getCover()).into((ImageView) helper.getView(R.id.iv_logo));
    }
}
