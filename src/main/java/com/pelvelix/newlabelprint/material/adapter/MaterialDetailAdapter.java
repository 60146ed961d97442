/*
 * Feeds the full-screen pager with material covers and makes it endless by reporting a huge item
 * count and mapping every position back into the data by modulo. Each page loads its cover into a
 * zoomable PhotoView, and a tap on the image is passed to the listener, which the detail screen
 * uses to close itself.
 */
package com.pelvelix.newlabelprint.material.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Material;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.MediaUtils;

public class MaterialDetailAdapter extends BaseQuickAdapter<Material, BaseViewHolder> {

    private ImageClickListener listener;

    public MaterialDetailAdapter() {
        super(R.layout.item_material_viewer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Material material) {
        PhotoView photoView = holder.getView(R.id.iv_logo);
        // Tags the view with the material it is currently bound to, so a late image for an earlier
        // binding can be told apart.
        photoView.setTag(R.id.iv_logo, material);
        Glide.with(getContext()).load(material.getMedia().getCover())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The view was rebound to another material before this image arrived, so
                        // the stale image is dropped.
                        if (photoView.getTag(R.id.iv_logo) != material) {
                            return;
                        }
                        // Long images fill the view and are cropped; other images fit entirely
                        // inside it.
                        if (MediaUtils.isLongImage(
                                resource.getIntrinsicWidth(), resource.getIntrinsicHeight())) {
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        photoView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        photoView.setOnClickListener(this::onImageClick);
    }

    // Effectively endless: positions wrap around the data
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    private void onImageClick(View view) {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public Material getItem(int position) {
        // Needs non-empty data, since the modulo by size 0 would throw; with 4 items, position
        // 2005 maps to index 1.
        int index = position % getData().size();
        return getData().get(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Wraps the position over headers plus data, and treats a size of 0 as 1 so the modulo
        // cannot divide by zero.
        int size = getHeaderLayoutCount() + getData().size();
        if (size <= 0) size = 1;
        return super.getItemViewType(position % size);
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public interface ImageClickListener {
        void onClick();
    }
}
