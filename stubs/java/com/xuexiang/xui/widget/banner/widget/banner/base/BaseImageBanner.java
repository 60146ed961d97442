// Stand-in for the XUI library's BaseImageBanner: image pages loaded from BannerItem urls; only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

/**
 * Each page inflates getItemLayoutId() and hands its getImageViewId() ImageView with the item to
 * loadingImageView(imageView, item), which loads the picture.
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends BaseIndicatorBanner<BannerItem, T> {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getItemLayoutId();

    protected abstract int getImageViewId();

    /** Loads the item's picture into the view. */
    protected abstract void loadingImageView(ImageView imageView, BannerItem item);

    /** Width of one page: the banner's width, or the screen width before layout. */
    public int getItemWidth() {
        int w = getWidth();
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View createItemView(int position) {
        View v = View.inflate(getContext(), getItemLayoutId(), null);
        ImageView iv = v.findViewById(getImageViewId());
        if (iv != null) {
            loadingImageView(iv, getItem(position));
        }
        return v;
    }
}
