/*
 * Adapter for a grid of picked images backed by the owner's own list, with an extra add cell
 * appended while the list is below maxCount. Image cells load their file through Glide and report
 * taps by position; the add cell runs the owner's callback, which is expected to open the picker
 * and later pass results back through setData. Each bind sets a fresh click handler, so recycled
 * views never keep the other cell kind's action.
 */
package com.pelvelix.butler.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.pelvelix.butler.common.R;

import java.util.List;

import app.ui.AppUtils;
import app.ui.DensityUtil;

/**
 * Grid of picked images. While fewer than maxCount are picked, one more cell after the last
 * image opens the picker; a tap on an image reports its position.
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ImageHolder> {
    private final Context context;
    private final List<LocalMedia> images;
    private final Runnable onAddClick;
    /**
     * Defaults to a single image: an empty grid shows only the add cell, and one image hides it.
     */
    private int maxCount = 1;
    private OnItemClickListener onItemClickListener;

    public ImageSelectGridAdapter(Context context, List<LocalMedia> images, Runnable onAddClick) {
        this.context = context;
        this.images = images;
        this.onAddClick = onAddClick;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the images in the list this adapter was given, so its owner sees them too.
     */
    public void setData(List<LocalMedia> data) {
        // The list is changed in place; the adapter is not notified here, so the grid shows the
        // new images once the owner refreshes it.
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
    }

    private boolean isAddCell(int position) {
        // The index equal to the image count exists only when getItemCount added the extra cell,
        // so this is the add cell.
        return position == images.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int size = DensityUtil.dp2px(context, 80);
        int margin = DensityUtil.dp2px(context, 4);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        if (isAddCell(position)) {
            image.setImageResource(R.drawable.common_icon_circle_add_gray);
            image.setOnClickListener(v -> {
                if (onAddClick != null) {
                    onAddClick.run();
                }
            });
        } else {
            // Each bind reloads the image into the recycled view, so no previous image stays on it
            // once the load completes.
            Glide.with(context).load(AppUtils.getMediaPath(images.get(position)))
                    .placeholder(R.drawable.picture_image_placeholder)
                    .into(image);
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getBindingAdapterPosition(), v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: two images give three cells with the add cell last; three
        // images give three cells and no add cell.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
