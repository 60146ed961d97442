/*
 * Form for adding (addType 1, the default) or editing (addType 2) a shop. In edit mode the "id"
 * extra is read, the shop is loaded in initListener, the card view is hidden, and the right icon
 * opens a delete confirmation with code 1000. The save button validates the whole formContainer
 * when adding, but only six named fields when editing. Results arrive through AppEvents observers
 * rather than view-model fields, and each one closes the screen. Activity results are passed on to
 * the form container.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityAddShopBinding;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.viewmodel.AddShopViewModel;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormValidator;
import app.session2.AppEvents;
import app.session2.RequestPresenter;

public class AddShopActivity extends MvvmBaseActivity<ActivityAddShopBinding, AddShopViewModel> implements ClickListener, IosMessageDialogFragment.ButtonClickListener {
    private int addType;
    private String id;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        Intent intent = getIntent();
        addType = intent.getIntExtra("addType", 1);
        // The id is read only in edit mode and stays null when adding.
        if (addType == 2) {
            id = intent.getStringExtra("id");
        }
    }

    @Override
    protected void initView() {
        binding.setClickListener(this);

        if (addType == 2) {
            binding.headView.setCenterTitle(2131886204);
            binding.cardView.setVisibility(View.GONE);
        } else {
            binding.headView.setCenterTitle(2131886150);
            binding.cardView.setVisibility(View.VISIBLE);
        }
        // The listener is set in both modes, but only the edit-mode icon is visible to trigger it.
        binding.headView.setRightIconVisible(addType == 2);
        binding.headView.setOnRightListener(v -> onRightClick(v));
        // The image field uploads through a RequestPresenter built on the view-model's waiting
        // data.
        binding.singleImageView.setFileUploader(new RequestPresenter(viewModel.getWaitingData()));
    }

    @Override
    public void onButtonClick(int type, @Nullable Bundle bundle) {
        // 1000 is the code passed in showConfirmDialog.
        if (type == 1000){
            viewModel.deleteShop(id);
        }
    }

    @Override
    protected void initListener() {
        if (addType == 2) {
            viewModel.loadShop(id);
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

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.button) {
            if (addType == 1) {
                if (!binding.formContainer.validate()) {
                    return;
                }
                viewModel.addShop();
            } else if (addType == 2) {
                // Edit mode checks only these six fields, building a fresh validator on each
                // click; other form fields are not checked here.
                FormValidator.Builder fields = new FormValidator.Builder()
                    .addField(binding.firstFormEditView.getEditValidator())
                    .addField(binding.secondFormEditView.getEditValidator())
                    .addField(binding.thirdFormEditView.getEditValidator())
                    .addField(binding.singleImageView.getEditValidator())
                    .addField(binding.areaSelectView.getEditValidator())
                    .addField(binding.seventhFormEditView.getEditValidator())
                    ;
                if (fields.build().allValid()) {
                    viewModel.updateShop(id);
                }
            }
        }
    }


    @Override
    protected void initData() {
        AppEvents.observeShopAdded(this, this::onSaveSuccess);
        AppEvents.observeShopUpdated(this, this::onUpdateSuccess);
        AppEvents.observeShopDeleted(this, this::onDeleteSuccess);
    }

    private void showConfirmDialog(){
        IosMessageDialogFragment.builderWithResId(this, 1000)
            .setContent(getString(2131886126))
            .show();
    }

    private void onRightClick(View v){
        showConfirmDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to formContainer after the default handling, so its child views
        // can act on it.
        binding.formContainer.dispatchActivityResult(requestCode, resultCode, data);
    }
}
