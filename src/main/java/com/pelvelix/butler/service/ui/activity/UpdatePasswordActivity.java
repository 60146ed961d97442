/*
 * Change-password form. A validator over three fields must pass first, and then the confirm
 * password must equal the new one before the view model sends the update. A success result closes
 * the screen, and the soft keyboard is hidden on destroy.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.bean.UpdatePasswordResData;
import com.pelvelix.butler.service.databinding.ServiceActivityUpdatePasswordBinding;
import com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

import app.common.ToastUtils;
import app.form.FormValidator;
import watcher.InputFieldWatcher;
import field.PasswordFieldWatcher;

/**
 * 修改密码页面
 *
 */

public class UpdatePasswordActivity extends MvvmBaseActivity<ServiceActivityUpdatePasswordBinding, UpdatePasswordViewModel> implements ClickListener {

    private FormValidator formValidator;

    private void initValidator() {
        // The new password uses InputFieldWatcher while the old and confirm fields use
        // PasswordFieldWatcher. All three must be valid for allValid to return true.
        formValidator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(binding.newPasswordInput.getEditText()))
                .addField(new PasswordFieldWatcher(binding.oldPasswordInput.getEditText()))
                .addField(new PasswordFieldWatcher(binding.confirmPasswordInput.getEditText()))
                .build();
    }

    @Override
    protected void initView() {
        binding.setHandler(this);
        // Runs after setHandler, once binding exists, because the validator reads the binding's
        // edit texts.
        initValidator();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(binding.getRoot());
    }

    @Override
    public void onDoClick(View v) {
        // The submit button is matched by object identity, not by view id.
        if (v == binding.submitButton) {
            if (!formValidator.allValid()) {
                return;
            }
            // This check runs only after validation passes. For example, "abc123" against "abc124"
            // shows the toast and sends no request.
            if (!viewModel.getConfirmPassword().get().equals(viewModel.getNewPassword().get())) {
                ToastUtils.showToast("两次输入密码不一致！");
                return;
            }
            viewModel.updatePassword();
        }
    }

    @Override
    protected void initData() {
        viewModel.getUpdatePasswordResult().observe(this, new Observer<UpdatePasswordResData>() {
            @Override
            public void onChanged(UpdatePasswordResData updatePasswordResData) {
                UpdatePasswordActivity.this.finish();
            }
        });
    }
}
