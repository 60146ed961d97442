/*
 * Wraps a pull-to-refresh layout around a SimpleRecyclerView and drives page-by-page loading for
 * BaseQuickAdapter adapters. A pull or a retry calls refresh, which resets pageIndex to 1 and asks
 * OnRefreshPageListener for that page. A load-more from the adapter asks for the current
 * pageIndex. Results come back through setItems or setItemsWithCount, which replace or append
 * rows, advance pageIndex, and close load-more or leave it open depending on whether a full page
 * arrived. Failures come back through showError. Call setAdapter before setOnRefreshListener,
 * setEmptyView and setEmptyAlert, since those act on the adapter already set.
 */
package com.pelvelix.butler.common.views;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.RefreshListBean;
import com.pelvelix.butler.common.databinding.CommonLayoutRefreshableRecyclerviewBinding;
import com.pelvelix.butler.common.widget.DefaultEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.xuexiang.xui.utils.ClickListener;

import java.util.List;

import app.common.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RefreshableRecyclerView extends LinearLayout {
    private CommonLayoutRefreshableRecyclerviewBinding binding;
    /**
     * The page the next load-more asks for. refresh sets it to 1, and each setItemsWithCount call
     * on a load-more adapter adds one, so it reads 2 once the first page has landed.
     */
    private int pageIndex = 1;
    /**
     * A result with exactly this many rows counts as a full page and keeps load-more open.
     */
    private int pageSize = 10;
    private OnRefreshPageListener refreshListener;

    public RefreshableRecyclerView(Context context) {
        super(context);
        initView();
    }

    public RefreshableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Runs after initView because it uses the inflated binding. The one-argument constructor
        // has no attributes to read.
        readAttributes(attrs);
    }

    public RefreshableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(attrs);
    }

    /**
     * Lets header and footer views stay visible while the empty view shows. It installs
     * DefaultEmptyView only when the adapter has no empty view yet, so one set earlier is kept.
     * Other adapter types pass through unchanged.
     */
    private void prepareAdapter(RecyclerView.Adapter adapter) {
        if(adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter2 = (BaseQuickAdapter)adapter;
            adapter2.setHeaderWithEmptyEnable(true);
            adapter2.setFooterWithEmptyEnable(true);

            if(adapter2.getEmptyLayout() == null) {
                adapter2.setEmptyView(new DefaultEmptyView(getContext()));
            }
        }
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_refreshable_recyclerview, this, true);
        // The refresh layout handles only pull-to-refresh. Further pages arrive through the
        // adapter's load-more callbacks.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    private void readAttributes(AttributeSet attrs) {
        binding.rvList.loadAttributes(attrs);
    }

    /**
     * Returns the default empty view only when it is the first child of the adapter's empty
     * layout. A custom view from setEmptyView gives null, which turns off the empty-view state
     * changes in refresh, showError and setItemsWithCount, and the retry hook.
     */
    private DefaultEmptyView getEmptyView() {
        if(getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter)getAdapter();
            if(adapter.getEmptyLayout() != null && adapter.getEmptyLayout().getChildCount() > 0 && (adapter.getEmptyLayout().getChildAt(0) instanceof DefaultEmptyView)) {
                return (DefaultEmptyView)(adapter.getEmptyLayout().getChildAt(0));
            }
        }

        return null;
    }

    public void addHeaderView(View header) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The header goes into the
        // container view, not into the adapter.
        binding.rlayoutRecyclerviewContainer.addView(header, new RelativeLayout.LayoutParams(-1, -2));
    }

    /**
     * Restarts at page 1 and asks the listener for it with refresh true. The answer comes back
     * through setItems(true, ...) or showError.
     */
    public void refresh() {
        pageIndex = 1;

        if(refreshListener != null) {
            refreshListener.onRefreshPage(true, pageIndex);
        }

        if(getEmptyView() != null) {
            getEmptyView().showEmpty();
        }
    }

    public void showError(String msg) {
        RecyclerView.Adapter adapter = getAdapter();
        if(adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter2 = (BaseQuickAdapter)adapter;

            // pageIndex 1 means no result has arrived since the last refresh, so the first page
            // failed and the list is cleared. Otherwise a later page failed: the rows are kept and
            // load-more is marked failed.
            if(pageIndex == 1) {
                if(adapter2.getData() != null) {
                    adapter2.getData().clear();
                    adapter2.notifyDataSetChanged();
                }
            } else {
                if(adapter2 instanceof LoadMoreModule) {
                    adapter2.getLoadMoreModule().loadMoreFail();
                }
            }

            // After a first-page failure the data is empty, so the toast only shows when a later
            // page failed. When the list is empty, the message shows in the empty view below.
            binding.refreshLayout.finishRefresh();
            if(adapter2.getData().size() > 0) {
                ToastUtils.showToast(msg);
            }
        }

        if(getEmptyView() != null) {
            getEmptyView().showError(msg);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return binding.rvList.getAdapter();
    }

    public SimpleRecyclerView getRecyclerView() {
        return binding.rvList;
    }

    /**
     * Passing prepare false skips prepareAdapter and leaves the adapter's empty view and
     * header/footer settings as they are.
     */
    public void setAdapter(RecyclerView.Adapter adapter, boolean prepare) {
        if(prepare) {
            prepareAdapter(adapter);
        }
        binding.rvList.setAdapter(adapter);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter, true);
    }

    public void setEmptyAlert(String message) {
        if(getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter)getAdapter();
            if(adapter.getEmptyLayout() != null && (adapter.getEmptyLayout().getChildAt(0) instanceof DefaultEmptyView)) {
                DefaultEmptyView emptyView = (DefaultEmptyView)(adapter.getEmptyLayout().getChildAt(0));
                emptyView.setAlert(message);
            }

        }
    }

    public void setEmptyView(View view) {
        RecyclerView.Adapter adapter = getAdapter();
        if(adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setEmptyView(view);
        }
    }

    /**
     * Removes every existing decoration first, so the list ends up with exactly the one given.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        binding.rvList.removeAllItemDecorations();
        binding.rvList.addItemDecoration(itemDecoration);
    }

    /**
     * count is the list size, or 0 for null. Zero never equals a positive pageSize, so a null list
     * ends load-more.
     */
    public void setItems(boolean refresh, List items) {
        setItemsWithCount(refresh, items, items != null ? items.size() : 0);
    }

    /**
     * count, not items.size(), decides whether load-more stays open. Example with pageSize 10:
     * count 10 calls loadMoreComplete, and count 7 calls loadMoreEnd(false).
     */
    public void setItemsWithCount(boolean refresh, List items, int count) {
        RecyclerView.Adapter adapter = getAdapter();
        if(adapter instanceof BaseQuickAdapter && (adapter instanceof LoadMoreModule)) {
            // Advanced on every result, refresh or not, so the next load-more asks for the page
            // after this one. For example, the answer to a refresh moves it from 1 to 2.
            pageIndex ++;

            BaseQuickAdapter adapter2 = (BaseQuickAdapter)adapter;
            if(refresh) {
                adapter2.getData().clear();
                if(items != null) {
                    adapter2.getData().addAll(items);
                }
                adapter2.notifyDataSetChanged();

                // A full page means more data may follow
                if(count == pageSize) {
                    adapter2.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter2.getLoadMoreModule().loadMoreEnd(false);
                }

                // Only the refresh branch ends the pull-to-refresh state. A load-more result
                // leaves it alone.
                binding.refreshLayout.finishRefresh();
            } else {
                if(items != null) {
                    adapter2.addData(items);
                }

                if(count == pageSize) {
                    adapter2.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter2.getLoadMoreModule().loadMoreEnd(false);
                }
            }
        } else if(adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter2 = (BaseQuickAdapter)adapter;
            adapter2.getData().clear();
            if(items != null) {
                adapter2.getData().addAll(items);
            }
            adapter2.notifyDataSetChanged();

            binding.refreshLayout.finishRefresh();
        }

        // Puts the default empty view back into its default state after any result.
        if(getEmptyView() != null) {
            getEmptyView().showDefault();
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        RecyclerView.Adapter adapter = getAdapter();
        if(adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter)adapter).setOnItemChildClickListener(listener);
        }
    }

    /**
     * Wires three entry points: a pull calls refresh, the adapter's load-more asks for the current
     * pageIndex with refresh false, and the empty view's retry calls refresh. The last two attach
     * to the adapter that is set when this runs, so call it after setAdapter.
     */
    public void setOnRefreshListener(OnRefreshPageListener listener) {
        this.refreshListener = listener;

        OnRefreshListener refreshLayoutListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        };
        binding.refreshLayout.setOnRefreshListener(refreshLayoutListener);

        RecyclerView.Adapter adapter = getAdapter();
        if(adapter instanceof BaseQuickAdapter && (adapter instanceof LoadMoreModule)) {
            ((BaseQuickAdapter) adapter).getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if(listener != null) {
                        listener.onRefreshPage(false, pageIndex);
                    }
                }
            });
        }

        if(getEmptyView() != null) {
            getEmptyView().setOnRetryListener(new ClickListener() {
                @Override
                public void onDoClick(View v) {
                    refresh();
                }
            });
        }

    }

    /**
     * Should match the page size the listener requests, since only a result of exactly this count
     * keeps load-more open.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRefreshData(RefreshListBean bean) {
        setItems(bean.isRefresh(), bean.getData());
    }

    public void setRefreshEnable(boolean enable) {
        binding.refreshLayout.setEnableRefresh(enable);
    }

    public void clearItemDecorations() {
        binding.rvList.removeAllItemDecorations();
    }

    public interface OnRefreshPageListener {
        void onRefreshPage(boolean refresh, int pageIndex);
    }
}
