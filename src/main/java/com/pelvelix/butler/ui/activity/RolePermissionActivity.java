/*
 * Lists role permissions in a paging recycler view and opens AddRolePermissionActivity, either to
 * add one or to edit a tapped row. A refresh on the recycler view calls onRefreshTriggered, which
 * asks the view model for a page. The list bound in initData posts the results back to the view.
 * Permission added, updated and deleted events from AppEvents each cause a full refresh of the
 * list.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityRolePermissionBinding;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;
import com.pelvelix.butler.ui.adapter.RolePermissionAdapter;
import com.pelvelix.butler.viewmodel.RolePermissionViewModel;
import com.xuexiang.xui.utils.ClickListener;

import app.session2.AppEvents;

public class RolePermissionActivity extends MvvmBaseActivity<ActivityRolePermissionBinding, RolePermissionViewModel> implements ClickListener {
    private RolePermissionAdapter rolePermissionAdapter;

    /**
     * The payload is ignored; this handler and the update and delete handlers all reload the whole
     * list through refresh.
     */
    private void onRolePermissionLoaded(String s) {
        binding.recyclerView.refresh();
    }

    private void onRolePermissionUpdated(String s) {
        binding.recyclerView.refresh();
    }

    private void onRolePermissionDeleted(String s) {
        binding.recyclerView.refresh();
    }

    private void openAddRolePermission(View view) {
        startActivity(new Intent(this, AddRolePermissionActivity.class));
    }

    /**
     * Only the row (clayout_content) reacts. It passes addType 2 and the item's id, while the
     * header button passes neither extra.
     */
    private void onRolePermissionItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.clayout_content) {
            RolePermissionItem item = (RolePermissionItem) adapter.getItem(position);
            Intent intent = new Intent(this, AddRolePermissionActivity.class);
            intent.putExtra("addType", 2);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }
    }

    /**
     * The retry flag and page index pass through unchanged; the view model decides what to fetch.
     */
    private void onRefreshTriggered(boolean isRetry, int pageIndex) {
        viewModel.loadRolePermissions(isRetry, pageIndex);
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        binding.headView.setOnRightListener(this::openAddRolePermission);

        // The adapter is created here, before its child-click listener and the refresh listener
        // that depend on it are attached.
        rolePermissionAdapter = new RolePermissionAdapter();
        rolePermissionAdapter.setOnItemChildClickListener(this::onRolePermissionItemChildClick);
        binding.recyclerView.setAdapter(rolePermissionAdapter);
        binding.recyclerView.setOnRefreshListener(this::onRefreshTriggered);
    }

    @Override
    protected void initListener() {
        // Starts the first load through the same refresh path that the event observers use.
        binding.recyclerView.refresh();
    }

    @Override
    protected void initData() {
        // bindView hands each posted page straight to the recycler view.
        viewModel.getRolePermissionList().bindView(this, binding.recyclerView);
        AppEvents.observePermissionAdded(this, this::onRolePermissionLoaded);
        AppEvents.observePermissionUpdated(this, this::onRolePermissionUpdated);
        AppEvents.observePermissionDeleted(this, this::onRolePermissionDeleted);
    }

    @Override
    public void onDoClick(View v) {

    }
}
