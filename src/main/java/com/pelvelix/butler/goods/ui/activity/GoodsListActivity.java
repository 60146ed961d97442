/*
 * Shows a paged goods list with a filter panel in a side drawer. initView wires the click handler,
 * the drawer listener and the list adapter, initData binds the view model's list data to the
 * refresh list, and the refresh call in initListener starts the first load. Refresh and load-more
 * requests pass through onRefresh to the view model's loadPage. The filter fragment in the drawer
 * calls back into onFilterApplied, which closes the drawer, hands the filter to the view model and
 * reloads from page one.
 */
package com.pelvelix.butler.goods.ui.activity;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.databinding.GoodsActivityGoodsListBinding;
import com.pelvelix.butler.goods.ui.adapter.GoodsListAdapter;
import com.pelvelix.butler.goods.ui.fragment.GoodsListFilterFragment;
import com.pelvelix.butler.goods.viewmodel.GoodsListViewModel;
import com.pelvelix.butler.service.bean.GoodsListFilterParam;
import com.pelvelix.butler.service.bean.GoodsListItemBean;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

public class GoodsListActivity extends MvvmBaseActivity<GoodsActivityGoodsListBinding, GoodsListViewModel> implements ClickListener {
    private void initDrawerListener() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // The filter fragment is looked up by its container id each time the drawer closes
                // rather than kept in a field. The instanceof check also skips the call when no
                // GoodsListFilterFragment is attached there.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_filter);
                if(fragment instanceof GoodsListFilterFragment) {
                    ((GoodsListFilterFragment)fragment).refreshFilter();
                }
                //关闭隐藏键盘
                KeyboardUtils.hideSoftInput(binding.getRoot());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void initAdapter() {
        GoodsListAdapter adapter = new GoodsListAdapter();
        binding.refreshList.setAdapter(adapter);
        // Each refresh or load-more callback carries a refresh flag and a page number, and both
        // are forwarded unchanged to the view model.
        binding.refreshList.setOnRefreshListener(this::onRefresh);

        binding.refreshList.setOnItemChildClickListener(GoodsListActivity::onItemChildClick);
    }

    private void onRefresh(boolean isRefresh, int page) {
        viewModel.loadPage(isRefresh, page);
    }

    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsListItemBean item = (GoodsListItemBean)adapter.getItem(position);
        view.getId();
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        initDrawerListener();
        initAdapter();
        
    }

    /**
     * Called by GoodsListFilterFragment when its confirm button is pressed. The drawer is closed
     * first, so onDrawerClosed also runs on this path. The reload passes isRefresh true and page
     * 1, so the list restarts from the top under the new filter.
     */
    public void onFilterApplied(GoodsListFilterParam filter) {
        binding.drawerLayout.closeDrawers();
        viewModel.applyFilterParam(filter);
        viewModel.loadPage(true,1);
    }

    @Override
    public void onDoClick(View v) {
        int id = v.getId();
        // The handler branches on the view id. tv_filter opens the drawer from the start edge;
        // tv_category and iv_scan each show a toast.
        if (id == R.id.tv_filter) {
            ToastUtils.showToast("tv_filter");
            //开启筛选
            binding.drawerLayout.openDrawer(Gravity.START);
        } else if (id == R.id.tv_category) {
            ToastUtils.showToast("tv_category");
        } else if (id == R.id.iv_scan) {
            ToastUtils.showToast("scan");
        }
    }

    /**
     * refresh here starts the first page load without a user pull.
     */
    @Override
    protected void initListener() {
        binding.refreshList.refresh();
    }

    @Override
    protected void initData() {
        //注册回调 获取更改的业务信息
        viewModel.getListData().bindView(this, binding.refreshList);
    }

}
