/*
 * Lists the warehouses of one shop, identified by the "id" intent extra. Paging is driven by the
 * recycler view's refresh listener, and results are bound back from the view model. The header's
 * right button opens AddWarehouseActivity with no extras, while tapping a row opens it with that
 * warehouse's id and an addType of 2. Warehouse saved or deleted events reload the list.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.view.View;

import app.session2.AppEvents;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityWarehouseListBinding;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;
import com.pelvelix.butler.ui.adapter.WarehouseAdapter;
import com.pelvelix.butler.viewmodel.WarehouseListViewModel;

public class WarehouseListActivity extends MvvmBaseActivity<ActivityWarehouseListBinding, WarehouseListViewModel> {
    private String shopId;
    private WarehouseAdapter adapter;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // shopId is read here, before initView sets up the loader that passes it with each page
        // request.
        shopId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        binding.headView.setOnRightListener(this::onAddClick);

        adapter = new WarehouseAdapter();
        adapter.setOnItemChildClickListener(this::openWarehouseDetail);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setOnRefreshListener(this::loadWarehouses);
    }

    private void loadWarehouses(boolean isRefresh, int page) {
        viewModel.loadWarehouses(isRefresh, shopId, page);
    }

    private void onAddClick(View v) {
        startActivity(new Intent(this, AddWarehouseActivity.class));
    }

    private void openWarehouseDetail(BaseQuickAdapter adapter, View view, int position) {
        WarehouseListItem item = (WarehouseListItem) adapter.getItem(position);
        Intent intent = new Intent(WarehouseListActivity.this, AddWarehouseActivity.class);
        // Passes the row's warehouse id; addType 2 is what sets this launch apart from the add
        // button's extra-less launch.
        intent.putExtra("id", item.getId());
        intent.putExtra("addType", 2);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Triggers the first load, which reaches loadWarehouses through the refresh listener.
        binding.recyclerView.refresh();
    }

    @Override
    protected void initData() {
        viewModel.getWarehouses().bindView(this, binding.recyclerView);
        AppEvents.observeWarehouseDeleted(this, s -> binding.recyclerView.refresh());
        AppEvents.observeWarehouseSaved(this, s -> binding.recyclerView.refresh());
    }

}
