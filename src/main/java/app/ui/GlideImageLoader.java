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
import com.luck.picture.lib_v1.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib_v1.widget.longimage.a_2;

import ha.c_2;
import m1.b_2;
import m1.e_2;
import app.picker.f_2;
import ua.h_2;

/**
 * 图片加载
 */
public class GlideImageLoader implements c_2 {
    /**
     * Created on the first getInstance call. The second null check inside the lock stops a thread
     * that waited on the lock from building another instance.
     */
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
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
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.t(context)
                .m()
                .F0(url)
                .A0(imageView);
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        Glide.t(context)
                .t(url)
                .A0(imageView);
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
        Glide.t(context)
                .t(url)
                .W(200, 200)
                .c()
                .X(R.drawable.picture_image_placeholder)
                .A0(imageView);
    }

    /**
     * 加载圆角缩略图
     */
    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.t(context)
                .f()
                .F0(url)
                .W(180, 180)
                .c()
                .g0(0.5F)
                .X(R.drawable.picture_image_placeholder)
                .x0(new b_2(imageView) {
                    @Override
                    protected void p(Bitmap resource) {
                        // The radius of 8 is in pixels, not dp, so the corners look smaller on
                        // denser screens.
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
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView
            longImageView, f_2 callback) {
        // callback may be null. callback.b is called from both a and p, so it can run more than
        // once for one load. callback.a is called only from i.
        Glide.t(context)
                .f()
                .F0(url)
                .x0(new e_2<Bitmap>(imageView) {
                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        super.a(placeholder);
                        if (callback != null) {
                            callback.b();
                        }
                    }

                    @Override
                    public void i(@Nullable Drawable errorDrawable) {
                        super.i(errorDrawable);
                        if (callback != null) {
                            callback.a();
                        }
                    }

                    @Override
                    protected void p(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.b();
                        }
                        // For a null bitmap, neither view's visibility or content is touched.
                        if (resource != null) {
                            //如果图片小到不需要调用这么高端的显示方式,就算了吧...
                            boolean isLongImage = h_2.l(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.E0(a_2.b(resource),
                                        new wa.e_2(0.0F, new PointF(0.0F, 0.0F), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }
}
