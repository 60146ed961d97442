/*
 * A carousel of guide pages built on an indicator-banner base class. For each position it inflates
 * a fresh item layout. It then fills that layout's icon, title and subtitle from the GuideItem at
 * the same position in the banner's data list.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.GuideItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;

/**
 * 指引页轮播
 */
public class GuideBanner extends BaseIndicatorBanner<GuideItem,GuideBanner> {
    public GuideBanner(Context context) {
        super(context);
    }

    public GuideBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createItemView(int pos) {
        // Inflated with no parent, so the root layout params from the XML are not applied here and
        // the banner base decides how the view is attached.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_guide_item, null, false);
        ImageView icon = inflate.findViewById(R.id.iv_icon);
        TextView title = inflate.findViewById(R.id.tv_title);
        TextView subtitle = inflate.findViewById(R.id.tv_subtitle);
        GuideItem data = getmDatas().get(pos);
        // A null entry in the list leaves the inflated views with their layout defaults instead of
        // throwing.
        if (data != null) {
            icon.setImageResource(data.getIcon());
            title.setText(data.getTitle());
            subtitle.setText(data.getSubtitle());
        }

        return inflate;
    }
}
