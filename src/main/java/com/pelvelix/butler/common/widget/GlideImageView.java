/*
 * An image view that loads pictures with Glide through data-binding attributes. It uses a
 * placeholder and a corner radius read from its own XML attributes. loadUrl reads those two fields
 * at call time, so setPlaceHolder only affects later loads. The other two adapters set a drawable
 * directly, without Glide.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pelvelix.butler.common.R;

public class GlideImageView extends AppCompatImageView {
    private Drawable placeholder;
    private int radius;

    /**
     * This constructor reads no attributes, so placeholder stays null and radius stays 0 unless
     * they are set later.
     */
    public GlideImageView(@NonNull Context context) {
        super(context);
    }

    public GlideImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public GlideImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }


    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.common_GlideImageView);
        placeholder = ta.getDrawable(R.styleable.common_GlideImageView_c_glide_placeholder);
        // The radius is read in pixels. The default of 0 means no rounding.
        radius = ta.getDimensionPixelSize(R.styleable.common_GlideImageView_c_glide_radius, 0);

        ta.recycle();
    }

    @BindingAdapter(requireAll = false, value = "imageResource")
    public static void setImageResourceId(GlideImageView imageView, int drawable) {
        // Looks the resource id up synchronously and does not go through Glide.
        imageView.setImageDrawable(imageView.getResources().getDrawable(drawable));
    }

    @BindingAdapter(requireAll = false, value = "imageResourceDrawable")
    public static void setImageDrawableBinding(GlideImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter(requireAll = false, value = "glideImageUrl")
    public static void loadUrl(GlideImageView imageView, String url) {
        // The placeholder is shown both while loading and when the load fails.
        Drawable placeHolder = imageView.placeholder;
        int radius = imageView.radius;
        // Center-crop runs before rounding, so the corners are cut on the cropped image that fills
        // the view. A radius of 0 or less takes the plain center-crop branch.
        if (radius > 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .transform(new CenterCrop())
                    .into(imageView);
        }
    }

    public void setPlaceHolder(Drawable placeholder) {
        this.placeholder = placeholder;
    }
}
