/*
 * Shows menu items as a paged grid with no selection state. Each page gets a MenuGridItemAdapter
 * over that page's items, and item clicks are forwarded to the banner's menu listener.
 */
package com.pelvelix.butler.service.menubanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.service.adapter.MenuGridItemAdapter;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGridRecyclerviewBanner;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class MenuGridBanner extends SimpleGridRecyclerviewBanner<MenuBannerItem> {

    public MenuGridBanner(Context context) {
        super(context);
    }

    public MenuGridBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuGridBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(ArrayList<MenuBannerItem> objectList, int position) {
        // Only the page's items are passed on; the page position goes unused.
        MenuGridItemAdapter adapter = new MenuGridItemAdapter(objectList);
        adapter.setOnItemClickListener(getMenuListener());
        return adapter;
    }

}
