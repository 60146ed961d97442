/*
 * Closes the user's account. The submit button is enabled only while the agreement check box is
 * checked, and a submit click opens a confirmation dialog. The screen closes itself when an
 * account-cancelled app event arrives; initData observes that event for the screen's lifetime.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.form.FormValidator;
import app.session2.AppEvents;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.databinding.ServiceActivityCloseAccountBinding;
import com.pelvelix.butler.service.ui.dialogfragment.CloseAccountAlertDialog;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public class CloseAccountActivity extends MvvmBaseActivity<ServiceActivityCloseAccountBinding, CloseAccountViewModel> implements ClickListener {

    @Override
    protected void initListener() {
    }

    private void initValidator() {
        agreementValidator = new FormValidator.Builder()
                .build();

    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        binding.agreeView.setCheckListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Keeps the button state in step with the box on every toggle.
                binding.submitButton.setEnabled(isChecked);
            }
        });
        initValidator();
    }

    @Override
    public void onDoClick(View v) {
        // Compares the view by reference, so only the bound submit button matches.
        if (v == binding.submitButton) {
            if (agreementValidator.allValid()) {
                new CloseAccountAlertDialog().showDialog(this);
            }
        }
    }

    @Override
    protected void initData() {
        AppEvents.observeAccountCancelled(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event's string payload is ignored; any emission closes the screen.
                finish();
            }
        });
    }

    private FormValidator agreementValidator;
}
