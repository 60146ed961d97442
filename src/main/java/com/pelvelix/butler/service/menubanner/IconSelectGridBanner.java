/*
 * Shows menu items as a paged grid in which the user picks one icon. Every page gets its own
 * adapter, and all of them share one selectedIndex holder. A click records the chosen item and
 * refreshes the page that was clicked, plus the page selected before it if that page is different,
 * so the old highlight can be redrawn. getSelectItem returns the last clicked item, or null before
 * any click.
 */
package com.pelvelix.butler.service.menubanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.service.adapter.IconSelectGridItemAdapter;
import com.pelvelix.butler.service.bean.service.IntBean;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGridRecyclerviewBanner;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class IconSelectGridBanner extends SimpleGridRecyclerviewBanner<MenuBannerItem> {

    private MenuBannerItem selectedItem;

    /**
     * One holder shared by every page adapter; -1 is the value before any selection.
     */
    private IntBean selectedIndex = new IntBean(-1);

    public IconSelectGridBanner(Context context) {
        super(context);
    }

    public IconSelectGridBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconSelectGridBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Index reported by the last click, or -1 before any click; it is used to find the adapter
     * that must be redrawn.
     */
    private int lastSelectedPosition = -1;
    @Override
    protected RecyclerView.Adapter createAdapter(ArrayList<MenuBannerItem> objectList, int position) {
        final IconSelectGridItemAdapter adapter = new IconSelectGridItemAdapter(objectList, position,selectedIndex, getOnePageDataSize());
        adapter.setOnItemClickListener(new IconSelectGridItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, int position, MenuBannerItem menu) {
                selectedItem = menu;
                // refresh the previously selected page so its old selection is cleared
                if(lastSelectedPosition>=0 && lastSelectedPosition!=index){
                    // Looks up the adapter stored under the previous index; if it is missing from
                    // the sparse array, only the current page is refreshed.
                    RecyclerView.Adapter lastAdapter = (IconSelectGridItemAdapter) getAdapterSparseArray().get(lastSelectedPosition);
                    if(lastAdapter!=null){
                        lastAdapter.notifyDataSetChanged();
                    }
                }
                adapter.notifyDataSetChanged();
                // Recorded after the refresh, so the next click on a different index redraws this
                // page.
                lastSelectedPosition = index;
            }
        });
        return adapter;
    }

    public MenuBannerItem getSelectItem() {
        return selectedItem;
    }
}
