/*
 * An abstract base for indicator banners in which each page's data is an ArrayList of BannerItem.
 * It adds no behaviour beyond passing constructor arguments to BaseIndicatorBanner. The type
 * parameter T is the concrete subclass itself.
 */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;

/**
 * 每页数据为一组轮播项的指示器轮播基类。
 */
public abstract class BaseGridRecyclerviewBanner<T extends BaseGridRecyclerviewBanner<T>>
        extends BaseIndicatorBanner<ArrayList<BannerItem>, T> {

    public BaseGridRecyclerviewBanner(Context context) {
        super(context);
    }

    public BaseGridRecyclerviewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGridRecyclerviewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
