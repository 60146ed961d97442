/*
 * Shows template covers, each scaled to one fixed column width with its aspect ratio kept, so tall
 * and short covers get different row heights.
 */
package com.pelvelix.newlabelprint.template.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Template;

import java.security.MessageDigest;

public class TemplateAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {
    /**
     * Target width in pixels for every cover. It must be set to a positive value before any image
     * loads, because the transform builds its output bitmap at this width.
     */
    private int width;

    public TemplateAdapter() {
        super(R.layout.item_template);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Template item) {
        RequestOptions options = new RequestOptions().transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The size Glide requests is ignored, and the output is width by the height that
                // keeps the ratio. For example, width 408 and an 816x1200 cover give scale 0.5 and
                // a 408x600 bitmap.
                float scale = width * 1.0f / toTransform.getWidth();
                int height = (int) (scale * toTransform.getHeight());
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Taking the bitmap from Glide's pool reuses memory, and copying alpha keeps the
                // source's transparency setting on a pooled bitmap.
                Bitmap bitmap = pool.get(width, height, toTransform.getConfig());
                bitmap.setHasAlpha(toTransform.hasAlpha());
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(toTransform, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
                return bitmap;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

            }
        });
        Glide.with(getContext()).load(item.getMedia().getCover())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_logo));

    }

    public void setWidth(int size) {
        this.width = size;
    }
}
