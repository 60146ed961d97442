/*
 * Shows a paged list of the user's shops and routes each row to that shop's management screen. The
 * recycler view's refresh callback calls viewModel.loadShops, and the view model's shop list
 * result is bound back to the same recycler view. Any shop added, updated or deleted event reloads
 * the list. Each new total is paired with the logged-in user's shop limit to update the page text.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.view.View;

import app.session2.AppEvents;

import app.route.RouteNavigator;

import app.session.LoginSession;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.databinding.ActivityShopListBinding;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;
import com.pelvelix.butler.ui.adapter.ShopListAdapter;
import com.pelvelix.butler.viewmodel.ShopListViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class ShopListActivity extends MvvmBaseActivity<ActivityShopListBinding, ShopListViewModel> implements ClickListener {

    private ShopListAdapter adapter = null;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // The adapter is built here rather than in initView because initView hands it to the
        // recycler view, so it must already exist by then.
        adapter = new ShopListAdapter();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.clayout_content) {
                ShopListItemBean item = (ShopListItemBean) adapter1.getItem(position);
                RouteNavigator.toSingleShopManage(item.getId(), item.getName());
            }
        });
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        binding.headView.setOnRightListener(view -> RouteNavigator.toAddShop());

        // Starts the page text at zero shops before any total has arrived.
        viewModel.updatePageText(0, 3);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnRefreshListener((isRefresh, page) -> viewModel.loadShops(isRefresh, page));
    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.textAdd) {
            startActivity(new Intent(this, BuyShopActivity.class));
        }
    }

    @Override
    protected void initListener() {
        // Fires the first load; later pages are requested through the refresh listener set in
        // initView.
        binding.recyclerView.refresh();
    }

    @Override
    protected void initData() {
        viewModel.getShopList().bindView(this, binding.recyclerView);

        AppEvents.observeShopAdded(this, s -> binding.recyclerView.refresh());
        AppEvents.observeShopUpdated(this, s -> binding.recyclerView.refresh());
        AppEvents.observeShopDeleted(this, s -> binding.recyclerView.refresh());

        viewModel.getShopList().getTotal().observe(this, integer -> {
            //这里需要取得当前登录用户可添加的最大店铺数量，然后传递给VM层
            UserData data = LoginSession.getUserData();
            // Falls back to a limit of 0 when no user data or user info is stored, so the page
            // text still updates.
            int maxShopCount = 0;
            if (data != null && data.getUserInfo() != null) {
                maxShopCount = data.getUserInfo().getMaxShopCount();
            }
            viewModel.updatePageText(integer, maxShopCount);
        });
    }
}
