/*
 * Backs the paged employee list: each page request from EmployeeListApi is handed to a shared
 * RefreshViewModel, and a separate title field shows a formatted count.
 */
package com.pelvelix.butler.viewmodel;

import app.remote.EmployeeListApi;
import app.ui.AppUtils;
import app.ui.RefreshViewModel;
import androidx.databinding.ObservableField;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;

public class EmployeeListViewModel extends MvvmBaseViewModel {
    private ObservableField<String> title = new ObservableField<>();
    private RefreshViewModel<EmployeeListItemBean> employeeList = new RefreshViewModel<>();
    private EmployeeListApi employeeListRepository = new EmployeeListApi();

    public RefreshViewModel<EmployeeListItemBean> getEmployeeList() { return employeeList; }
    public ObservableField<String> getTitle() { return title; }

    public void loadEmployees(boolean isFirst, int page) {
        // isFirst goes to the refresh model and page goes to the API call, and the model handles
        // the call's result.
        employeeList.loadPagedResult(isFirst, employeeListRepository.listEmployees(page));
    }

    public void updateTitle(int current, int total) {
        // The resource string is formatted with two arguments, current first and total second; for
        // example, 3 and 10 are filled in that order.
        String text = String.format(AppUtils.getStringValue(R.string.employee_manager_title_arg1_arg2), current, total);
        title.set(text);
    }
}
