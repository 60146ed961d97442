/*
 * Second step of closing an account. The dialog requests an SMS code for the logged-in account,
 * lets the user submit the code, and moves on to the success dialog once the ViewModel posts an
 * account result. initViews wires the validator and fills in the phone number from the login
 * session. initData triggers the send, and the submit listener calls verifySmsCode. The observer
 * set up in initView reacts to the result that CloseAccountViewModel holds.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.form.FormValidator;
import watcher.InputFieldWatcher;
import app.session2.AppEvents;
import app.session.LoginSession;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.CloseAccountResData;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountSendSmsCodeBinding;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class CloseAccountSendSmsCodeAlertDialog extends BaseCustomDialogFragment<ServiceDialogCloseAccountSendSmsCodeBinding, CloseAccountViewModel> {

    private FormValidator formValidator;

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_close_account_send_sms_code;
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected void initViews(View view) {
        // Watches the code field and ties it to sendButton. The submit listener checks allValid()
        // again before verifying.
        formValidator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(binding.codeEditText))
                .setTarget(binding.sendButton)
                .build();
        binding.setClickHandler(new SubmitClickListener());
        // The phone number comes from the current login session, not from arguments, because this
        // dialog reads none.
        viewModel.getPhone().set(LoginSession.getLoginAccount());
    }

    @Override
    protected void initData() {
        viewModel.sendSmsCode();
    }

    @Override
    protected void initView() {
        // The result comes once the account is closed: it logs out, posts a user info update,
        // shows the success dialog and then closes this one.
        viewModel.getAccountResult().observe(this, new Observer<CloseAccountResData>() {
            @Override
            public void onChanged(CloseAccountResData closeAccountResData) {
                viewModel.logout();
                AppEvents.postUserInfoUpdated();
                new CloseAccountSucessAlertDialog().showDialog(getActivity());
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogHeight(int windowHeight) {
        return windowHeight;
    }

    @Override
    protected int getDialogWidth(int windowWidth) {
        return windowWidth;
    }

    public class SubmitClickListener implements ClickListener {
        @Override
        public void onDoClick(View v) {
            if (v.getId() == R.id.btn_sure) {
                // Submission stops silently when the code field fails validation, and nothing is
                // shown to the user here.
                if (!formValidator.allValid()) {
                    return;
                }
                viewModel.verifySmsCode();
            }
        }
    }
}
