/*
 * Glide-backed image engine for the picture selector, loading gifs, plain images, grid thumbnails,
 * rounded folder covers and long images. One shared instance is created lazily and reused by the
 * picker and the previewer in AppUtils. Each request is tied to the given context through
 * Glide.with, and each target writes straight into the views passed in. The long-image path
 * chooses between a subsampling view and a plain ImageView once the bitmap is decoded, and reports
 * loading through an optional callback.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.pelvelix.butler.common.R;
import com.luck.picture.lib_v1.tools.MediaUtils;
import com.luck.picture.lib_v1.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib_v1.widget.longimage.ImageSource;
import com.luck.picture.lib_v1.widget.longimage.ImageViewState;

import com.luck.picture.lib_v1.engine.ImageEngine;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib_v1.listener.OnImageCompleteCallback;

/**
 * 图片加载
 */
public class GlideImageLoader implements ImageEngine {
    /**
     * Created on the first getInstance call.
     */
    private static GlideImageLoader instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        // The second check inside the lock means that two threads racing past the first check
        // still create only one instance.
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Forces GIF decoding so the animation plays in the view.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 200x200 and center-crops to fill the grid cell. The placeholder shows until
        // the image loads.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载圆角缩略图
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier 0.5 halves the 180x180 override, so the bitmap comes out at about 90x90
        // before rounding.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5F)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource puts a rounded drawable, with a corner radius of
                        // 8 pixels, into the view instead of the plain bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载长图
     *
     * @param url       长图地址
     * @param imageView 承载长图ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView
            longImageView, OnImageCompleteCallback callback) {
        // callback may be null. callback.onHideLoading is called from both onLoadFailed and
        // setResource, so it can run more than once for one load. callback.onShowLoading is
        // called only from onLoadStarted.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable errorDrawable) {
                        super.onLoadStarted(errorDrawable);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // A null bitmap leaves both views as they were; only the loading indicator
                        // is hidden.
                        if (resource != null) {
                            //如果图片小到不需要调用这么高端的显示方式,就算了吧...
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // MediaUtils decides from width and height alone, and exactly one of
                            // the two views ends up visible.
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Starts the subsampling view at scale 0, centred on the origin,
                                // with orientation 0. Quick-scale and zoom are on, and double-tap
                                // zoom takes 100 ms.
                                longImageView.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}
