/*
 * Binds each article to a row: its title to tv_label, its summary to tv_title, and its cover to
 * the background of iv_play. The cover is loaded through Glide into a custom target. Each row
 * keeps its current target as a view tag, so rebinding a recycled row cancels the earlier load
 * before starting a new one.
 */
package com.pelvelix.newlabelprint.operation.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.common.ArticleItem;

public class GuideOperationAdapter extends BaseQuickAdapter<ArticleItem, BaseViewHolder> {

    public GuideOperationAdapter() {
        super(R.layout.item_guide_operation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleItem item) {
        holder.setText(R.id.tv_label, item.getTitle());
        holder.setText(R.id.tv_title, item.getSummary());

        // The cover is set as the background of iv_play, not its image source. The row's earlier
        // load is cleared first, and onLoadCleared drops its cover from the background.
        View playView = holder.getView(R.id.iv_play);
        // The tag is keyed by the view's own id and holds the target from the last bind of this
        // view, or nothing on the first bind.
        Object previous = playView.getTag(R.id.iv_play);
        if (previous instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previous);
        }
        // A custom target is used because Glide's usual into(view) would set the image source,
        // while the cover must go to the background.
        CustomTarget<Drawable> target = Glide.with(getContext())
                .load(item.getCover())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.getView(R.id.iv_play).setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.getView(R.id.iv_play).setBackground(placeholder);
                    }
                });
        // Saving the target lets the next bind of this recycled row clear it, so a slow earlier
        // cover cannot land on the new item.
        playView.setTag(R.id.iv_play, target);
    }
}
