/*
 * Loads the warehouses of one shop page by page: loadWarehouses builds the request for shopNo and
 * pageNum through WarehouseListApi and passes it, with the refresh flag, to the bound
 * RefreshViewModel.
 */
package com.pelvelix.butler.viewmodel;

import app.remote.WarehouseListApi;
import app.ui.RefreshViewModel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

public class WarehouseListViewModel extends MvvmBaseViewModel {

    private RefreshViewModel<WarehouseListItem> warehouses;

    private WarehouseListApi warehouseRepository;

    public WarehouseListViewModel() {
        warehouses = new RefreshViewModel<>();
        warehouseRepository = new WarehouseListApi();
    }

    public RefreshViewModel<WarehouseListItem> getWarehouses() {
        return warehouses;
    }

    public void loadWarehouses(boolean isRefresh, String shopNo, int pageNum) {
        // A new request is built on every call, and nothing is cached here.
        warehouses.loadPagedResult(isRefresh, warehouseRepository.listWarehouses(shopNo, pageNum));
    }

}
