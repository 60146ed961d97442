/*
 * An image banner built on XUI's BaseImageBanner that loads each page's image with Glide into the
 * iv view of common_adapter_radius_image, cropped to fill and drawn with 10 dp rounded corners.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {
    public RadiusImageBanner(Context context) {
        super(context);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pairs with getItemLayoutId: this id must exist in that layout.
     */
    @Override
    protected int getImageViewId() {
        return R.id.iv;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.common_adapter_radius_image;
    }

    /**
     * Only the BannerItem's imgUrl is used.
     */
    @Override
    protected void loadingImageView(ImageView imageView, BannerItem item) {
        // The same placeholder drawable serves as placeholder and error image. CenterCrop and
        // RoundedCorners are applied together.
        Glide.with(imageView.getContext())
                .load(item.imgUrl)
                .placeholder(R.drawable.common_place_holder)
                .error(R.drawable.common_place_holder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(imageView.getContext(), 10.0F)))
                .into(imageView);
    }

    /**
     * For example, at a screen density of 2 each item is 30 px narrower than the base width.
     */
    @Override
    public int getItemWidth() {
        // Each item is narrower than the base width by DensityUtils.dp2px(context, 15.0F).
        return super.getItemWidth() - DensityUtils.dp2px(getContext(), 15.0F);
    }
}
