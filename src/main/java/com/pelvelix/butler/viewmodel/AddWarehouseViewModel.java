/*
 * Backs a warehouse form: loadWarehouse fills the fields from WarehouseApi, loadShops fills the
 * shop picker's items, and add, update and delete send the form back. The warehouse calls return
 * Void. Each success therefore sets its String result LiveData to the empty string and then posts
 * an AppEvents notice. Add and update both go through WarehouseApi.addWarehouse and post the same
 * saved event; update differs only by setting the id first. Every request uses the page's loading
 * transformer.
 */
package com.pelvelix.butler.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam;
import com.pelvelix.butler.service.bean.warehouse.WarehouseDetailData;
import common.UserRepository;
import app.session2.AppEvents;
import network.ResultObserver;
import network.RxLoading;
import app.remote.WarehouseApi;
import selection.SelectionHolder;

import java.util.ArrayList;

public class AddWarehouseViewModel extends MvvmBaseViewModel {
    private WarehouseApi warehouseRepository = new WarehouseApi();
    private UserRepository commonRepository = new UserRepository();
    private ObservableField<String> name = new ObservableField<String>();
    private ObservableField<String> code = new ObservableField<String>();
    private ObservableField<String> contacter = new ObservableField<String>();
    private ObservableField<String> phone = new ObservableField<String>();
    private SelectionHolder shopSelector = new SelectionHolder();
    /**
     * Sent as state 1 when true and 0 when false or null; loadWarehouse sets it true only for
     * state 1.
     */
    private ObservableField<Boolean> enabled = new ObservableField<Boolean>();
    private ObservableField<String> remark = new ObservableField<String>();
    /**
     * These String holders receive the empty string on each success, since the calls return Void.
     */
    private MutableLiveData<String> addResult = new SingleLiveEvent<>();
    private MutableLiveData<String> updateResult = new SingleLiveEvent<>();
    private MutableLiveData<String> deleteResult = new SingleLiveEvent<>();

    public MutableLiveData<String> getAddResult() {
        return addResult;
    }
    public MutableLiveData<String> getDeleteResult() {
        return deleteResult;
    }
    public MutableLiveData<String> getUpdateResult() {
        return updateResult;
    }

    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }
    public ObservableField<String> getCode() {
        return code;
    }
    public ObservableField<String> getName() {
        return name;
    }
    public ObservableField<String> getPhone() {
        return phone;
    }
    public ObservableField<String> getRemark() {
        return remark;
    }
    public ObservableField<String> getContacter() {
        return contacter;
    }
    public SelectionHolder getShopSelector() {
        return shopSelector;
    }

    public void loadWarehouse(String roleId) {
        warehouseRepository
                .getWarehouse(roleId)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<WarehouseDetailData>() {
                    @Override
                    public void onSuccess(WarehouseDetailData data) {
                        name.set(data.getName());
                        code.set(data.getCode());
                        contacter.set(data.getContacter());
                        phone.set(data.getPhone());
                        // Only a state of exactly 1 means enabled; any other number gives false.
                        enabled.set(data.getState() == 1);
                        remark.set(data.getRemark());
                        // A shop is preselected only when an id is present. The item is built from
                        // the response's id and name and set as the picker's selection without
                        // being looked up in its item list.
                        if (data.getShopId() != null) {
                            SelectListItem shop = new SelectListItem(data.getShopId(), data.getShopName());
                            shopSelector.getSelected().set(shop);
                        }
                    }
                });
    }

    public void loadShops() {
        commonRepository
                .getShopList()
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<ArrayList<SelectListItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SelectListItem> data) {
                        // This replaces the picker's items; a selection that loadWarehouse set is
                        // held separately.
                        shopSelector.getItems().set(data);
                    }
                });
    }

    public void addWarehouse() {
        AddWarehouseParam param = new AddWarehouseParam();
        param.setName(name.get());
        param.setCode(code.get());
        param.setContacter(contacter.get());
        param.setPhone(phone.get());
        // Boolean.TRUE.equals turns a null field into 0 instead of unboxing it.
        param.setState(Boolean.TRUE.equals(enabled.get()) ? 1 : 0);
        param.setRemark(remark.get());
        // The shop id and name both come from the picker's current selection.
        param.setShopId(shopSelector.getSelectedId());
        param.setShopName(shopSelector.getSelectedName());

        warehouseRepository
                .addWarehouse(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        addResult.setValue("");
                        AppEvents.postWarehouseSaved();
                    }
                });
    }

    public void updateWarehouse(String code) {
        AddWarehouseParam param = new AddWarehouseParam();
        // The parameter named code is the warehouse id. this.code is needed below because the
        // parameter hides the field of the same name.
        param.setId(code);
        param.setName(name.get());
        param.setCode(this.code.get());
        param.setContacter(contacter.get());
        param.setPhone(phone.get());
        param.setState(Boolean.TRUE.equals(enabled.get()) ? 1 : 0);
        param.setRemark(remark.get());
        param.setShopId(shopSelector.getSelectedId());
        param.setShopName(shopSelector.getSelectedName());

        // This is the same call that addWarehouse makes; the request differs from an add only by
        // the id set above.
        warehouseRepository
                .addWarehouse(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        updateResult.setValue("");
                        AppEvents.postWarehouseSaved();
                    }
                });
    }

    public void deleteWarehouse(String code) {
        // The id is passed directly; it is named code here, as in updateWarehouse.
        warehouseRepository
                .deleteWarehouse(code)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        deleteResult.setValue("");
                        AppEvents.postWarehouseDeleted();
                    }
                });
    }

}
