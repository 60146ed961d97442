/*
 * Binds sticker labels into grid cells, each loading its image with Glide at a fixed square size,
 * and forwards taps on the image to a single listener with the tapped label.
 */
package com.pelvelix.newlabelprint.sticker.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Stickerlabel;

public class StickerAdapter extends BaseQuickAdapter<Stickerlabel, BaseViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * -1 marks the size as not yet read; convert reads the dimension once on the first bind and
     * reuses it for every later cell.
     */
    private int iconSize = -1;

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    private void onItemClick(Stickerlabel stickerlabel, View view) {
        // Taps before a listener is set are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(stickerlabel);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Stickerlabel item) {
        if (iconSize < 0) {
            iconSize = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_55);
        }
        // override makes Glide decode the image at iconSize by iconSize pixels rather than at its
        // full size, which keeps grid memory small.
        Glide.with(getContext()).load(item.getImage()).override(iconSize, iconSize).into((ImageView) holder.getView(R.id.iv_logo));
        // The listener is set again on every bind, so a recycled view always reports the label it
        // currently shows.
        holder.getView(R.id.iv_logo).setOnClickListener(v -> onItemClick(item, v));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Stickerlabel stickerlabel);
    }
}
