/*
 * Backs the role permission list by handing RolePermissionApi's list request to a shared
 * RefreshViewModel.
 */
package com.pelvelix.butler.viewmodel;

import app.remote.RolePermissionApi;
import app.ui.RefreshViewModel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;

public class RolePermissionViewModel extends MvvmBaseViewModel {
    private RolePermissionApi rolePermissionRepository = new RolePermissionApi();
    private RefreshViewModel<RolePermissionItem> rolePermissionList = new RefreshViewModel<>();

    public RefreshViewModel<RolePermissionItem> getRolePermissionList() {
        return rolePermissionList;
    }

    public void loadRolePermissions(boolean isFirst, int page) {
        // The request takes no page argument. isFirst goes to the refresh model's load, not to
        // loadPagedResult as in EmployeeListViewModel.
        rolePermissionList.load(isFirst, rolePermissionRepository.listRolePermissions());
    }
}
