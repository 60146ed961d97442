/*
 * Form screen that adds an employee (addType 1, the default) or edits and deletes one (addType 2,
 * identified by the "id" extra). afterBinding reads the extras before initView sets up the header,
 * the email validator and the selector load callbacks. Clicks reach onDoClick, which validates and
 * calls the matching view-model action. Deletion goes through a confirmation dialog whose callback
 * returns code 10001. initData observes the view-model results: any add, update or delete result
 * closes the screen, and a verification-code result starts a 60-second countdown.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityAddEmployeeBinding;
import com.pelvelix.butler.service.bean.employee.AddEmployeeResData;
import com.pelvelix.butler.service.bean.employee.DeleteEmployeeResData;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.viewmodel.AddEmployeeViewModel;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormValidator;
import watcher.EmailFieldWatcher;

public class AddEmployeeActivity extends MvvmBaseActivity<ActivityAddEmployeeBinding, AddEmployeeViewModel> implements ClickListener, IosMessageDialogFragment.ButtonClickListener {
    /**
     * Covers only the email field and gates sending the verification code; saving uses
     * formContainer.validate instead.
     */
    private FormValidator validator = null;
    private int addType;
    private String id;
    private CountDownButtonHelper timer = null;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        Intent intent = getIntent();
        // A missing extra defaults to 1, add mode.
        addType = intent.getIntExtra("addType", 1);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);

        if (addType == 2) {
            binding.headView.setCenterTitle(2131886213);
            binding.headView.setRightIconVisible(true);
        } else {
            binding.headView.setCenterTitle(2131886212);
            binding.headView.setRightIconVisible(false);
        }

        // The listener is attached in both modes, but the icon is visible only when addType is 2.
        binding.headView.setOnRightListener(v -> showDeleteConfirm(v));

        String message = getString(2131886325) + getString(2131886184);
        validator = new FormValidator.Builder()
            .addField(new EmailFieldWatcher(binding.emailInput.getEditText(), message))
            .build();

        // Each selector calls back when it needs its list: departmentSelect triggers loadRoles and
        // roleSelect triggers loadPositions.
        binding.departmentSelect.setLoadListener(() -> onSecondLoad());
        binding.roleSelect.setLoadListener(() -> onFirstLoad());

    }

    @Override
    public void onButtonClick(int type, @Nullable Bundle bundle) {
        // 10001 is the code given to the dialog in showDeleteConfirm, so only that dialog's button
        // deletes.
        if (type == 10001){
            viewModel.deleteEmployee(id);
        }
    }

    @Override
    protected void initListener() {
    }


    private void onAddSuccess(AddEmployeeResData data){
        finish();
    }

    private void onUpdateSuccess(UpdateEmployeeResData data){
        finish();
    }

    private void onDeleteSuccess(DeleteEmployeeResData data){
        finish();
    }

    private void onVerifyCodeReceived(VerifycodeData data){
        // The countdown helper is created on the first code and reused; each later code restarts
        // the 60-second countdown on titleText.
        if (timer == null) {
            timer = new CountDownButtonHelper(binding.titleText, 60);
        }
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and recycles the countdown so it stops ticking once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer.recycle();
        }
    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.button) {
            // A valid form with an addType other than 1 or 2 sends nothing.
            if (binding.formContainer.validate()) {
                if (addType == 1) {
                    viewModel.addEmployee();
                } else if (addType == 2) {
                    viewModel.updateEmployee(id);
                }
            }
        } else {
            if (v.getId() == R.id.tv_send_verifycode) {
                // Only a valid email is needed before a code is requested.
                if (validator.allValid()) {
                    viewModel.sendVerifyCode();
                }
            }
        }
    }


    @Override
    protected void initData() {
        viewModel.getAddResult().observe(this, this::onAddSuccess);
        viewModel.getUpdateResult().observe(this, this::onUpdateSuccess);
        viewModel.getDeleteResult().observe(this, this::onDeleteSuccess);
        viewModel.getVerifyCodeResult().observe(this, this::onVerifyCodeReceived);

    }


    private void showDeleteConfirm(View view){
        IosMessageDialogFragment.builderWithResId(this, 10001)
            .setContent(getString(2131886127))
            .show();
    }

    private void onFirstLoad(){
        viewModel.loadPositions();
    }

    private void onSecondLoad(){
        viewModel.loadRoles();
    }

}
