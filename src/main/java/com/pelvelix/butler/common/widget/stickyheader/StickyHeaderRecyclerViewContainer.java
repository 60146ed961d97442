/*
 * Shows a grid of grouped items whose current group title stays pinned above the list while it
 * scrolls. The constructors inflate the container layout and then run initView. initView adds a
 * separate title view as the list header, sets a grid layout manager in which title rows span a
 * whole line, attaches the adapter over adapterItems, and registers a scroll listener. On each
 * scroll, updateStickyTitle reads the first fully visible row and hides the pinned title when that
 * row is position 0. Otherwise it sets the pinned title's text from items and shifts it up as the
 * next title row approaches. Clicks on content rows go to the OnItemSelectListener with the item's
 * data.
 */
package com.pelvelix.butler.common.widget.stickyheader;

import app.ui.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemStickyTitleBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutStickyHeaderRecyclerviewContainerBinding;

import model.LinkageItem;

import java.util.ArrayList;

/*
Android实现吸顶分组recyclerView

目前不支持动态刷新改变Data数据列表
 */
public class StickyHeaderRecyclerViewContainer<T> extends LinearLayout {
    private CommonLayoutStickyHeaderRecyclerviewContainerBinding binding;
    private CommonItemStickyTitleBinding titleBinding;
    /**
     * Number of grid columns, and also the span a title row takes, so a title always fills one
     * full line.
     */
    private int spanCount = 4;
    private GridLayoutManager gridLayoutManager;
    private ArrayList<LinkageItem<T>> items = new ArrayList<>();
    private ArrayList<LinkageItem<T>> adapterItems = new ArrayList<>();
    //各Title项在列表中的位置
    private ArrayList<Integer> titleIndexes = new ArrayList<>();
    private StickyAdapter stickyAdapter;
    private int selectedIndex = 0;
    private OnItemSelectListener itemSelectListener;

    public StickyHeaderRecyclerViewContainer(Context context) {
        super(context);
        initBinding();
    }

    public StickyHeaderRecyclerViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public StickyHeaderRecyclerViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

    }

    private void inflateTitle() {
        // Inflated without attaching to this container and then handed to addHeaderView;
        // updateStickyTitle later moves it through its RelativeLayout top margin.
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_item_sticky_title, this, false);
        binding.recyclerView.addHeaderView(titleBinding.getRoot());
    }

    private void initBinding() {
        // Attaches the container layout to this view; initView uses binding, so it must run after
        // this line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_sticky_header_recyclerview_container, this, true);
        initView();
    }

    private void initView() {
        inflateTitle();
        binding.recyclerView.getRecyclerView().setBackgroundColor(AppUtils.getColorValue(R.color.common_color_white));
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions index straight into adapterItems, so this list must match what the
                // adapter shows; with spanCount 4 a title takes 4 spans and each content item 1,
                // giving four items per line.
                LinkageItem<T> item = adapterItems.get(position);
                //标题项占满一行
                if (item.getViewType() == 1) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
        addScrollListener();
        // The adapter shares the adapterItems list object with the span lookup and
        // updateStickyTitle, so all three read the same rows.
        stickyAdapter = new StickyAdapter<>(adapterItems);
        binding.recyclerView.setAdapter(stickyAdapter);
        stickyAdapter.setItemChildClickListener(new BaseMvvmMultiAdapter.ItemChildClickListener<LinkageItem<T>>() {
            @Override
            public void onItemChildClick(View view, LinkageItem<T> data, int position, int type) {
                if (itemSelectListener != null) {
                    // Passes only the item's payload, not the LinkageItem; nothing happens when no
                    // listener is set.
                    itemSelectListener.onItemSelected(data.getData());
                }
            }
        }); //点击代理

    }


    //获取当前滚动到的左边所在Title的index
    private int getCurrentSrollLeftIndex() {
        // Group i covers positions from titleIndexes[i] up to, but not including,
        // titleIndexes[i+1], and the last group runs to the end; with titles at 0 and 5 and first
        // visible row 7 the loop returns 1, and -1 means no group starts at or before that row.
        int itemIndex = gridLayoutManager.findFirstVisibleItemPosition();
        int titleItemIndex = -1;
        for (int i = 0; i < titleIndexes.size(); i++) {
            int titleItemPosition = titleIndexes.get(i);
            if (i < titleIndexes.size() - 1) {
                int nextTitleItemPosition = titleIndexes.get(i + 1);
                if (itemIndex >= titleItemPosition && itemIndex < nextTitleItemPosition) {
                    titleItemIndex = i;
                }
            } else {
                if (itemIndex >= titleItemPosition) {
                    titleItemIndex = i;
                }
            }
            if (titleItemIndex >= 0) {
                break;
            }
        }
        return titleItemIndex;
    }

    private void updateStickyTitle() {
        //首项为title.
        int itemIndex = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
        // Position 0 is the first title, which is already on screen, so the pinned copy is hidden
        // to avoid showing two titles.
        if (itemIndex == 0) {
            titleBinding.getRoot().setVisibility(GONE);
        } else {
            titleBinding.getRoot().setVisibility(VISIBLE);
            boolean needUpdateStickTitle = false;
            LinkageItem<T> item = adapterItems.get(itemIndex);
            // When a title row is the first fully visible row and its top is within one row height
            // of the list top, the pinned title is moved up by the difference so the incoming
            // title pushes it out; a 40 px row at top 30 gives a top margin of -10.
            if (item.getViewType() == 1) {
                //当前为title item
                RecyclerView.ViewHolder currentViewHolder = binding.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(itemIndex);
                int top = currentViewHolder.itemView.getTop();
                if (top <= currentViewHolder.itemView.getHeight()) {
                    needUpdateStickTitle = true;
                    int offset = top - currentViewHolder.itemView.getHeight();
                    ((RelativeLayout.LayoutParams) titleBinding.getRoot().getLayoutParams()).topMargin = offset;
                    titleBinding.getRoot().requestLayout();
                    titleBinding.textView.setText(items.get(getCurrentSrollLeftIndex()).getTitle());
                }
            }


            // In every other case the pinned title rests at margin 0 and shows the title of the
            // current group.
            if (!needUpdateStickTitle) {
                ((RelativeLayout.LayoutParams) titleBinding.getRoot().getLayoutParams()).topMargin = 0;
                titleBinding.getRoot().requestLayout();
                titleBinding.textView.setText(items.get(getCurrentSrollLeftIndex()).getTitle());
            }
        }
    }

    private void addScrollListener() {
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs after every scroll step, so the pinned title follows the list position
                // continuously.
                updateStickyTitle();
            }
        });
    }

    public interface OnItemSelectListener<T> {
        void onItemSelected(T t);
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
