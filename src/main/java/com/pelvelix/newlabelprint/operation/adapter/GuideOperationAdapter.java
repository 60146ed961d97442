package com.pelvelix.newlabelprint.operation.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.common.ArticleItem;

/**
 * One row per article: the title goes into tv_label and the summary into tv_title.
 */
public class GuideOperationAdapter extends BaseQuickAdapter<ArticleItem, BaseViewHolder> {

    public GuideOperationAdapter() {
        super(R.layout.item_guide_operation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleItem item) {
        holder.setText(R.id.tv_label, item.getTitle());
        holder.setText(R.id.tv_title, item.getSummary());

        // The cover is set as the background of iv_play, not its image source. onLoadCleared
        // leaves the background as is, so a reused row shows the previous cover until the new one
        // arrives.
        Glide.with(getContext())
                .load(item.getCover())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.getView(R.id.iv_play).setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
