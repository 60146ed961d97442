/*
 * Two linked lists: a left list of categories and a right grid of section titles (view type 1,
 * spanning a full row) and content items. Clicking a left row smooth-scrolls the grid to that
 * section's start. Scrolling the grid moves a pinned title header and, through ScrollHandler,
 * re-selects and reveals the matching left row. sectionStarts maps each left index to the position
 * where its section starts in rightItems, so the two item lists and that table must agree.
 * Clicking a content item passes its data to ItemSelectListener.
 */
package com.pelvelix.butler.common.widget.linkage;

import app.ui.AppUtils;
import model.LinkageItem;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemLinkageRightTitleBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutLinkageRecyclerviewContainerBinding;
import com.pelvelix.butler.common.recyclerview.RecyclerViewScrollHelper;

import java.util.ArrayList;

public class LinkageRecyclerViewContainer<T> extends LinearLayout {

    private CommonLayoutLinkageRecyclerviewContainerBinding binding;
    private CommonItemLinkageRightTitleBinding titleBinding;
    private GridLayoutManager gridManager;
    private LinearLayoutManager linearManager;
    /**
     * Grid columns; title rows take all of them and content items take one each.
     */
    private int spanCount = 3;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private ItemSelectListener itemSelectListener;
    private ArrayList<LinkageItem<T>> leftItems = new ArrayList<>();
    private ArrayList<LinkageItem<T>> rightItems = new ArrayList<>();
    /**
     * Entry i is the right-list position where left item i's section begins; entries must ascend
     * for the range search in getCurrentSrollLeftIndex.
     */
    private ArrayList<Integer> sectionStarts = new ArrayList<>();

    /**
     * Last state reported by the right list; ScrollHandler reads it to decide whether to keep
     * polling.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;


    public interface ItemSelectListener<T> {
        void onItemSelected(T bean);
    }

    /**
     * While the right list moves, it polls every 300 ms and re-syncs the left list on each tick
     * unless sync is paused. Once the list is idle it does a final tick and then resets both
     * flags.
     */
    private class ScrollHandler extends Handler {

        /**
         * Set false by a left-row click so the smooth scroll does not move the left selection
         * through the sections it passes; set back to true when scrolling goes idle.
         */
        private boolean allowSync = true;

        /**
         * True while a delayed poll is pending, so repeated state changes do not start extra
         * polling chains.
         */
        private boolean syncing = false;

        public void pauseSync() {
            allowSync = false;
        }

        public void dispatchScrollState(int state) {
            scrollState = state;
            onScrollStateUpdate(state);
            if (syncing)
                return;
            this.sendEmptyMessage(0);
        }

        /**
         * Example: a drag sends DRAGGING, which posts a message. Each tick syncs and reposts after
         * 300 ms while not idle. When IDLE arrives, dispatchScrollState posts nothing because
         * syncing is true. The next tick syncs once more and clears the flags.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (allowSync) {
                syncLeftList();
            }
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                syncing = false;
                allowSync = true;
            } else {
                syncing = true;
                sendEmptyMessageDelayed(0, 300);
            }
        }
    }

    private ScrollHandler scrollHandler = new ScrollHandler();

    private void onScrollStateUpdate(int state) {

    }

    public LinkageRecyclerViewContainer(Context context) {
        super(context);
        initView();
    }

    public LinkageRecyclerViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LinkageRecyclerViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 返回右侧列表首个可见项所属分组的下标，找不到时为 -1
     */
    private int getCurrentSrollLeftIndex() {
        int position = gridManager.findFirstVisibleItemPosition();
        int leftSectionIndex = -1;
        for (int i = 0; i < sectionStarts.size(); i++) {
            int itemStart = sectionStarts.get(i);
            if (i < sectionStarts.size() - 1) {
                int itemEnd = sectionStarts.get(i + 1);
                if (position >= itemStart && position < itemEnd) {
                    leftSectionIndex = i;
                }
            } else {
                if (position >= itemStart) {
                    leftSectionIndex = i;
                }
            }
            if (leftSectionIndex >= 0)
                break;
        }
        return leftSectionIndex;
    }

    /**
     * The title is inflated on its own and added as a header of the right view. updateTitle later
     * casts its layout params to RelativeLayout.LayoutParams, so it must sit inside a
     * RelativeLayout.
     */
    private void initTitleView() {
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_item_linkage_right_title, this, false);
        binding.rightRecyclerView.addHeaderView(titleBinding.getRoot());
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_linkage_recyclerview_container, this, true);
        initRightList();
        initLeftList();
    }

    private void initLeftList() {
        linearManager = new LinearLayoutManager(getContext());
        binding.leftRecyclerView.setLayoutManager(linearManager);
        // Sync is paused before scrolling so the left selection stays on the clicked row.
        // sectionStarts must hold an entry for every left row.
        leftAdapter = new LeftAdapter(leftItems) {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                scrollHandler.pauseSync();
                RecyclerViewScrollHelper.smoothScrollToPosition(binding.rightRecyclerView.getRecyclerView(), -1, sectionStarts.get(position));
            }
        };
        binding.leftRecyclerView.setAdapter(leftAdapter);
    }

    private void initRightList() {
        initTitleView();
        binding.rightRecyclerView.getRecyclerView().setBackgroundColor(AppUtils.getColorValue(R.color.common_color_white));
        gridManager = new GridLayoutManager(getContext(), spanCount);
        // Spans are looked up in rightItems by adapter position, so title rows fill the width and
        // content items lay out three per row beneath them.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rightItems.get(position).getViewType() == 1) {
                    return spanCount;
                }
                return 1;
            }
        });
        binding.rightRecyclerView.getRecyclerView().setLayoutManager(gridManager);
        addScrollListener();
        rightAdapter = new RightAdapter<T>(rightItems);
        binding.rightRecyclerView.setAdapter(rightAdapter);

        // Only content rows bind a click view (see RightAdapter), so only they reach the listener,
        // which gets the item's data rather than the LinkageItem.
        rightAdapter.setItemChildClickListener(new BaseMvvmMultiAdapter.ItemChildClickListener<LinkageItem<T>>() {
            @Override
            public void onItemChildClick(View view, LinkageItem<T> item, int position, int viewType) {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(item.getData());
                }
            }
        });
    }

    /**
     * The header is hidden while position 0 is fully visible. If the first fully visible row is a
     * title within one row-height of the top, the header is shifted up by top minus height, e.g.
     * top 25 and height 40 give topMargin -15, so the incoming title pushes it out. Otherwise the
     * margin is reset to 0.
     */
    private void updateTitle() {
        int firstVisible = gridManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisible == 0) {
            titleBinding.getRoot().setVisibility(GONE);
            return;
        }
        titleBinding.getRoot().setVisibility(VISIBLE);
        boolean isCurrent = false;

        int type = rightItems.get(firstVisible).getViewType();
        if (type == 1) {

            RecyclerView.ViewHolder viewHolder = binding.rightRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(firstVisible);
            int offset = viewHolder.itemView.getTop();
            if (offset <= viewHolder.itemView.getHeight()) {
                offset -= viewHolder.itemView.getHeight();

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBinding.getRoot().getLayoutParams();
                lp.topMargin = offset;
                titleBinding.getRoot().requestLayout();
                // The section comes from the first partly visible item, which lies above the
                // incoming title, so the header still names the outgoing section while it slides.
                titleBinding.titleView.setText(leftItems.get(getCurrentSrollLeftIndex()).getTitle());
                isCurrent = true;
            }
        }
        if (!isCurrent) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBinding.getRoot().getLayoutParams();
            lp.topMargin = 0;
            titleBinding.getRoot().requestLayout();
            titleBinding.titleView.setText(leftItems.get(getCurrentSrollLeftIndex()).getTitle());
        }
    }

    /**
     * Highlights the section under the top of the grid and scrolls the left list so that row is on
     * screen.
     */
    private void syncLeftList() {
        int leftIndex = getCurrentSrollLeftIndex();
        leftAdapter.setSelectedPosition(leftIndex);
        linearManager.scrollToPosition(leftIndex);
    }


    /**
     * onScrolled moves the header on every scroll step; state changes go to ScrollHandler, which
     * throttles the left-list sync.
     */
    private void addScrollListener() {
        binding.rightRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTitle();

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollHandler.dispatchScrollState(newState);
            }
        });
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

}
