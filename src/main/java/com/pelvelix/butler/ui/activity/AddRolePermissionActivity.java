/*
 * Screen for adding (addType 1, the default) or editing (addType 2, with "id") a role's
 * permissions. A PermissionSyncHelper links the permission and role list views and receives the
 * permission tree that initListener requests and the initData observer delivers. The header's
 * right action validates and submits. The right1 icon and the bottom submit button are shown only
 * in edit mode; they open confirmation dialogs whose codes 10001 and 10002 route back through
 * onButtonClick to delete the role permission or clear its permissions. Any add, update or delete
 * result closes the screen.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityAddRolePermissionBinding;
import com.pelvelix.butler.service.bean.permission.AddPermissionResData;
import com.pelvelix.butler.service.bean.permission.DeletePermissionResData;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionResData;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.viewmodel.AddRolePermissionViewModel;
import com.pelvelix.butler.widget.permission.PermissionSyncHelper;
import com.xuexiang.xui.utils.ClickListener;

import java.util.List;

public class AddRolePermissionActivity extends MvvmBaseActivity<ActivityAddRolePermissionBinding, AddRolePermissionViewModel> implements IosMessageDialogFragment.ButtonClickListener, ClickListener {
    private int addType;
    private String id;
    private PermissionSyncHelper adapter;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        Intent intent = getIntent();
        addType = intent.getIntExtra("addType", 1);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);

        if (addType == 2) {
            binding.headView.setRightIcon1Visible(true);
            binding.headView.setCenterTitle(2131886145);
            binding.submitButton.setVisibility(View.VISIBLE);
        }else {
            binding.headView.setRightIcon1Visible(false);
            binding.headView.setCenterTitle(2131886137);
            binding.submitButton.setVisibility(View.GONE);
        }


        // Bound once here; updatePermissionList later only replaces its data.
        adapter = new PermissionSyncHelper(binding.permissionListView, binding.roleListView);
        adapter.bind();

        binding.headView.setOnRightListener(v -> onSubmitClick(v));
        binding.headView.setOnRight1Listener(v -> showDeleteConfirm(v));
    }

    @Override
    public void onButtonClick(int type, @Nullable Bundle bundle) {
        // The codes match the builders in showDeleteConfirm (10001) and onDoClick (10002).
        if (type == 10001){
            viewModel.deleteRolePermission(id);
        } else if (type == 10002){
            viewModel.clearPermissions(id);
        }
    }

    @Override
    protected void initListener() {
        // Only requests the tree; the result reaches the screen through the observer registered in
        // initData.
        viewModel.loadPermissionTree();
    }


    private void updatePermissionList(List data){
        adapter.setData(data);
    }

    private void onAddSuccess(AddPermissionResData data){
        finish();
    }

    private void onUpdateSuccess(UpdatePermissionResData data){
        finish();
    }

    private void onDeleteSuccess(DeletePermissionResData data){
        finish();
    }


    @Override
    public void onDoClick(View v) {
        // Matches by view identity, and asks for confirmation first instead of acting directly.
        if (v == binding.submitButton) {
            IosMessageDialogFragment.builderWithResId(this, 10002)
                .setContentRes(2131886129)
                .show();
        }
    }

    @Override
    protected void initData() {
        viewModel.getPermissionTree().observe(this, this::updatePermissionList);
        viewModel.getAddResult().observe(this, this::onAddSuccess);
        viewModel.getUpdateResult().observe(this, this::onUpdateSuccess);
        viewModel.getDeleteResult().observe(this, this::onDeleteSuccess);
    }


    private void onSubmitClick(View v) {
        // Nothing is submitted while any form field is invalid.
        if (!binding.formContainer.validate()) {
            return;
        }

        // An addType other than 1 or 2 passes validation but submits nothing.
        if (addType == 1) {
            viewModel.addRolePermission();
        } else if (addType == 2) {
            viewModel.updateRolePermission(id);
        }
    }

    private void showDeleteConfirm(View view){
        IosMessageDialogFragment.builderWithResId(this, 10001)
            .setContentRes(2131886128)
            .show();
    }

}
