/*
 * Backs an employee form: data-binding fields and two SelectionHolder pickers hold the user's
 * input, and add, update and delete requests send it through EmployeeApi. Both save paths build
 * their request through copyForm, so the fields it reads are the ones each save sends. Each
 * request is composed with RxLoading's loading transformer for the page view. On success, the
 * response goes to a result LiveData first and an AppEvents notice is posted after it. loadRoles
 * and loadPositions fill the pickers' item lists, which the user's selections come from.
 */
package com.pelvelix.butler.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.service.bean.employee.AddEmployeeParam;
import com.pelvelix.butler.service.bean.employee.AddEmployeeResData;
import com.pelvelix.butler.service.bean.employee.DeleteEmployeeResData;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeParam;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import common.UserRepository;
import app.session2.AppEvents;
import app.mock.LoadingHelper;
import network.ResultObserver;
import network.RxLoading;
import app.remote.EmployeeApi;
import selection.SelectionHolder;
import constant.SmsBizType;

import java.util.ArrayList;

public class AddEmployeeViewModel extends MvvmBaseViewModel {
    private EmployeeApi employeeRepository = new EmployeeApi();
    private UserRepository commonRepository = new UserRepository();
    private ObservableField<String> name = new ObservableField<String>();
    private ObservableField<String> phone = new ObservableField<String>();
    private ObservableField<String> account = new ObservableField<String>();
    private ObservableField<String> password = new ObservableField<String>();
    private SelectionHolder positionSelector = new SelectionHolder();
    private SelectionHolder roleSelector = new SelectionHolder();
    private ObservableField<String> remark = new ObservableField<String>();
    private ObservableField<String> extra = new ObservableField<String>();
    /**
     * This field can hold null as well as true and false; null, the value before any input, is
     * sent as state 0, the same as false.
     */
    private ObservableField<Boolean> enabled = new ObservableField<Boolean>();
    /**
     * The four result holders are SingleLiveEvent instances behind the MutableLiveData type. Each
     * is set only from the matching request's onSuccess, so a failed request leaves it untouched.
     */
    private MutableLiveData<AddEmployeeResData> addResult = new SingleLiveEvent<>();
    private MutableLiveData<UpdateEmployeeResData> updateResult = new SingleLiveEvent<>();
    private MutableLiveData<DeleteEmployeeResData> deleteResult = new SingleLiveEvent<>();
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();

    public MutableLiveData<AddEmployeeResData> getAddResult() {
        return addResult;
    }
    public MutableLiveData<DeleteEmployeeResData> getDeleteResult() {
        return deleteResult;
    }
    public MutableLiveData<UpdateEmployeeResData> getUpdateResult() {
        return updateResult;
    }
    public MutableLiveData<VerifycodeData> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }
    public ObservableField<String> getName() {
        return name;
    }
    public ObservableField<String> getAccount() {
        return account;
    }
    public ObservableField<String> getPassword() {
        return password;
    }
    public ObservableField<String> getPhone() {
        return phone;
    }
    public ObservableField<String> getRemark() {
        return remark;
    }
    public SelectionHolder getRoleSelector() {
        return roleSelector;
    }
    public SelectionHolder getPositionSelector() {
        return positionSelector;
    }

    public void loadRoles() {
        // The item list is built inside the waiting helper's onComplete callback, so roleSelector
        // gets its items only when that callback runs, not when loadRoles returns.
        LoadingHelper.withWaiting(getPageView(), new LoadingHelper.Callback2() {
            @Override
            public void onComplete() {
                // Three fixed items with ids "0", "1" and "2". copyForm sends the selected item's
                // name as the role, not its id.
                ArrayList<SelectListItem> data = new ArrayList<>();
                data.add(new SelectListItem("0", "职位1"));
                data.add(new SelectListItem("1", "职位2"));
                data.add(new SelectListItem("2", "职位3"));
                roleSelector.getItems().set(data);
            }
        });
    }

    public void loadPositions() {
        // The shop list from UserRepository fills positionSelector; copyForm later sends that
        // picker's selected id and name as the shop.
        commonRepository
                .getShopList()
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<ArrayList<SelectListItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SelectListItem> data) {
                        positionSelector.getItems().set(data);
                    }
                });
    }

    public void sendVerifyCode() {
        // The phone field is read once, at call time, so later edits do not change this request; a
        // null field is passed on as is.
        String sendTo = phone.get();
        commonRepository
                .sendVerifyCode(sendTo, SmsBizType.DEFAULT)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<VerifycodeData>() {
                    @Override
                    public void onSuccess(VerifycodeData data) {
                        verifyCodeResult.setValue(data);
                    }
                });
    }

    /** Copies the form fields into a request: role and shop come from the two selectors. */
    private void copyForm(AddEmployeeParam param) {
        // Name maps to real name and account maps to username. The id is not touched, so the id
        // that updateEmployee sets before the copy survives it.
        param.setRealName(name.get());
        param.setPhone(phone.get());
        param.setUsername(account.get());
        param.setPassword(password.get());
        param.setRemarks(remark.get());
        param.setRoleName(roleSelector.getSelectedName());
        param.setShopId(positionSelector.getSelectedId());
        param.setShopName(positionSelector.getSelectedName());
        // Boolean.TRUE.equals keeps a null field from unboxing: true gives 1, and false or null
        // gives 0.
        param.setState(Boolean.TRUE.equals(enabled.get()) ? 1 : 0);
    }

    public void addEmployee() {
        AddEmployeeParam param = new AddEmployeeParam();
        copyForm(param);
        employeeRepository.addEmployee(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<AddEmployeeResData>() {
                    @Override
                    public void onSuccess(AddEmployeeResData data) {
                        // LiveData observers receive the response before the app-wide added event
                        // is posted.
                        addResult.setValue(data);
                        AppEvents.postEmployeeAdded();
                    }
                });
    }

    public void updateEmployee(String id) {
        UpdateEmployeeParam param = new UpdateEmployeeParam();
        // The id is set before copyForm runs. copyForm takes AddEmployeeParam, so
        // UpdateEmployeeParam is a subtype that shares every form field and adds the id.
        param.setId(id);
        copyForm(param);
        employeeRepository.updateEmployee(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<UpdateEmployeeResData>() {
                    @Override
                    public void onSuccess(UpdateEmployeeResData data) {
                        updateResult.setValue(data);
                        AppEvents.postEmployeeUpdated();
                    }
                });
    }

    public void deleteEmployee(String id) {
        // Delete sends only the id; the form fields play no part.
        employeeRepository.deleteEmployee(id)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<DeleteEmployeeResData>() {
                    @Override
                    public void onSuccess(DeleteEmployeeResData data) {
                        deleteResult.setValue(data);
                        AppEvents.postEmployeeDeleted();
                    }
                });
    }

}
