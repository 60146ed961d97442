/*
 * Form for adding (addType 1, the default) or editing (addType 2) a warehouse. Add mode lets the
 * user pick a shop and hides the delete icon. Edit mode locks the shop selection, loads the
 * warehouse in initListener, and wires the right icon to a confirmation dialog whose code 10001
 * triggers deleteWarehouse. The shop list is loaded only when the selector asks for it. Save
 * validates the form and then adds or updates, and any add, update or delete result closes the
 * screen.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityAddWarehouseBinding;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.viewmodel.AddWarehouseViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class AddWarehouseActivity extends MvvmBaseActivity<ActivityAddWarehouseBinding, AddWarehouseViewModel> implements ClickListener, IosMessageDialogFragment.ButtonClickListener {
    private int addType;
    private String id;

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
        // When the selector needs its options, onShopListLoad asks the view model for the shops.
        binding.selectView.setLoadListener(this::onShopListLoad);
        // Only 1 and 2 configure the header and selector; any other value leaves the layout's
        // defaults, with no delete listener.
        switch (addType){
            case 1:
                binding.headView.setCenterTitle(2131886138);
                binding.headView.setRightIconVisible(false);
                binding.selectView.setCanSelect(true);
                break;
            case 2:
                binding.headView.setCenterTitle(2131886146);
                binding.headView.setRightIconVisible(true);
                binding.selectView.setCanSelect(false);
                binding.headView.setOnRightListener(this::showDeleteConfirm);
                break;
        }
    }

    @Override
    public void onButtonClick(int type, @Nullable Bundle bundle) {
        // 10001 is the code showDeleteConfirm gives the dialog.
        if (type == 10001){
            viewModel.deleteWarehouse(id);
        }
    }

    @Override
    protected void initListener() {
        if (addType == 2) {
            viewModel.loadWarehouse(id);
        }
    }


    private void onSaveSuccess(String data){
        finish();
    }

    private void onUpdateSuccess(String data){
        finish();
    }

    private void onDeleteSuccess(String data){
        finish();
    }

    private void onShopListLoad(){
        viewModel.loadShops();
    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.button) {
            // A valid form with an addType other than 1 or 2 sends nothing.
            if (binding.formContainer.validate()) {
                if (addType == 1) {
                    viewModel.addWarehouse();
                } else if (addType == 2) {
                    viewModel.updateWarehouse(id);
                }
            }
        }
    }


    @Override
    protected void initData() {
        viewModel.getAddResult().observe(this, this::onSaveSuccess);
        viewModel.getUpdateResult().observe(this, this::onUpdateSuccess);
        viewModel.getDeleteResult().observe(this, this::onDeleteSuccess);
    }

    private void showDeleteConfirm(View view){
        IosMessageDialogFragment.builderWithResId(this, 10001)
            .setContent(getString(2131886126))
            .show();
    }

}
