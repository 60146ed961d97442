/*
 * Binds materials to grid or list cells, loading each cover through Glide into the cell's image
 * view. Each cover is scaled to the width set with setWidth and given corners of the radius set
 * with setRadius, so both should be set before items are bound. The current load target is kept in
 * the view's tag so that a recycled cell cancels its previous load before starting a new one.
 */
package com.pelvelix.newlabelprint.material.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Material;

import java.security.MessageDigest;

public class MaterialAdapter extends BaseQuickAdapter<Material, BaseViewHolder> {

    /**
     * Corner radius in pixels; it is 0 until setRadius is called.
     */
    private int radius;
    /**
     * Target bitmap width in pixels; a width of 0 would scale covers down to nothing.
     */
    private int width;

    public MaterialAdapter() {
        super(R.layout.item_material);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Material material) {
        ImageView logo = holder.getView(R.id.iv_logo);
        // A recycled view may still have a load in flight for an older item; clearing it stops
        // that image from landing in this cell later.
        Object previous = logo.getTag(R.id.iv_logo);
        if (previous instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Drawable> target = Glide.with(getContext()).load(material.getMedia().getCover())
                .apply(new RequestOptions().transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                        // Scales uniformly to the set width, so a 600x800 cover with width 300
                        // becomes 300x400 before rounding.
                        float scale = width * 1.0f / toTransform.getWidth();
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        Bitmap bitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
                        return TransformationUtils.roundedCorners(pool, bitmap, radius);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                    }
                }))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logo.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        logo.setImageDrawable(placeholder);
                    }
                });
        // Stores this load's target so the next binding of this view can clear it.
        logo.setTag(R.id.iv_logo, target);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
