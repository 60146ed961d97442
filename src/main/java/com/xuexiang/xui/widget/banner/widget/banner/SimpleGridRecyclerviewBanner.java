/*
 * A banner in which each page is an ArrayList of items shown in a grid RecyclerView, with rowCount
 * columns and maxLine rows read from XML attributes. For each page position, createItemView
 * inflates the grid layout, asks createAdapter for that page's adapter, and records it in
 * adapterSparseArray under the position. destroyItem then removes that entry again. In this class
 * createAdapter returns null, so a page's grid has no adapter unless a subclass overrides it. A
 * MenuListener can be stored and is read back through getMenuListener.
 */
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;

import java.util.ArrayList;

/**
 * 生成可滑动的grid格式的轮播
 * 每一页以grid的形式展现
 * 支持page指示器
 */
public class SimpleGridRecyclerviewBanner<T> extends BaseIndicatorBanner<ArrayList<T>, SimpleGridRecyclerviewBanner<T>> {
    /**
     * Used as the GridLayoutManager span count, so it is the number of columns on each page.
     */
    private int rowCount = 4;//每行几个
    private int maxLine = 2;//每页最多几行
    private MenuListener<T> menuListener;

    /**
     * Maps a page position to the adapter created for it, and holds only entries that destroyItem
     * has not yet removed.
     */
    private SparseArray<RecyclerView.Adapter> adapterSparseArray = new SparseArray<>();

    /**
     * This constructor does not call readAttributes, so rowCount and maxLine keep their defaults
     * of 4 and 2.
     */
    public SimpleGridRecyclerviewBanner(Context context) {
        super(context);
    }

    public SimpleGridRecyclerviewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SimpleGridRecyclerviewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.xui_SimpleGridRecyclerviewBanner);

        // Attributes missing from the XML fall back to the same defaults as the field
        // initialisers.
        rowCount = typedArray.getInt(R.styleable.xui_SimpleGridRecyclerviewBanner_srb_row_count, 4);
        maxLine = typedArray.getInt(R.styleable.xui_SimpleGridRecyclerviewBanner_srb_max_line, 2);

        typedArray.recycle();
    }

    public SparseArray<RecyclerView.Adapter> getAdapterSparseArray() {
        return adapterSparseArray;
    }

    public MenuListener getMenuListener() {
        return menuListener;
    }

    /**
     * The number of items on one page. For example, the defaults of 4 columns and 2 rows give 8.
     */
    protected int getOnePageDataSize() {
        return rowCount * maxLine;
    }

    /**
     * 一页的数据
     *
     * @return 一页效果的页面
     */
    @Override
    public View createItemView(int position) {
        ArrayList<T> bannerInfoList = getItem(position);
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.xui_layout_grid_recyclerview, null, false);
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rowCount));
        // The adapter is created per page from that page's item list, and the position is passed
        // so an override can tell pages apart.
        RecyclerView.Adapter adapter = createAdapter(bannerInfoList, position);
        recyclerView.setAdapter(adapter);
        // The key is the page position, so creating the same position again replaces the earlier
        // adapter.
        adapterSparseArray.put(position, adapter);
        return itemView;
    }

    /**
     * Hook for subclasses. It returns null here, which leaves the page's RecyclerView without an
     * adapter.
     */
    protected RecyclerView.Adapter createAdapter(ArrayList<T> bannerInfoList, int position) {
        return null;
    }

    @Override
    protected void destroyItem(int position) {
        super.destroyItem(position);
        // Dropping the entry keeps the map from holding adapters of pages the banner has
        // discarded.
        adapterSparseArray.remove(position);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface MenuListener<T> {
        /**
         * 监听菜单选中
         *
         * @param item 选中的菜单项
         */
        void onSelected(BannerItem<T> item);
    }
}
