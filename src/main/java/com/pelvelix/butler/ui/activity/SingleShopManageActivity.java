/*
 * Shows a fixed menu of management areas for one shop, whose id and title are injected from intent
 * extras into the two package-visible fields. Each menu row carries an int id that the child-click
 * handler maps to a route, so the ids built in createManageTypes must match the switch cases. The
 * screen closes itself whenever a shop is deleted or updated.
 */
package com.pelvelix.butler.ui.activity;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.bean.IntIdNameBean;
import com.pelvelix.butler.databinding.ActivitySingleShopManageBinding;
import com.pelvelix.butler.ui.adapter.SingleShopManageAdapter;

import java.util.ArrayList;
import java.util.List;

import app.session2.AppEvents;

import app.route.RouteNavigator;

public class SingleShopManageActivity extends MvvmBaseActivity<ActivitySingleShopManageBinding, MvvmBaseViewModel> {
    String title;

    String shopId;
    private SingleShopManageAdapter adapter;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        AppEvents.observeShopDeleted(this, s -> {
            finish();
        });
        AppEvents.observeShopUpdated(this, s -> {
            finish();
        });
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        adapter = new SingleShopManageAdapter();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.clayout_content) {
                IntIdNameBean item = (IntIdNameBean) adapter1.getItem(position);
                // Ids 0, 1 and 2 each route with this shop's id, matching the order of the list
                // from createManageTypes. Any other id falls through with no action.
                switch (item.getId()) {
                    case 0:
                        RouteNavigator.toAddShopById(shopId);
                        break;
                    case 1:
                        RouteNavigator.toEmployeeList(shopId);
                        break;
                    case 2:
                        //仓库管理
                        RouteNavigator.toWarehouseList(shopId);
                        break;
                }
            }
        });
    }

    private List<IntIdNameBean> createManageTypes() {
        List<IntIdNameBean> manageTypes = new ArrayList<>();
        manageTypes.add(new IntIdNameBean(0, getString(R.string.label_shop_manage_base)));
        manageTypes.add(new IntIdNameBean(1, getString(R.string.label_shop_employee)));
        manageTypes.add(new IntIdNameBean(2, getString(R.string.label_shop_warehouse)));
        return manageTypes;
    }

    @Override
    protected void initView() {
        // Uses the adapter created in afterBinding, so that step has to run first. The title may
        // be null if no "name" extra was passed.
        adapter.setNewInstance(createManageTypes());
        binding.recyclerView.setAdapter(adapter);
        binding.headView.setCenterTitle(title);
    }
}
