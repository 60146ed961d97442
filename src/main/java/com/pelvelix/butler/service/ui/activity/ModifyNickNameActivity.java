/*
 * Edits the user's nickname. The nickname injected from the intent is copied into the view model's
 * nickName observable. A confirm click asks the view model to update the user info, but only once
 * the length rule on the nickname field passes.
 */
package com.pelvelix.butler.service.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.form.FormValidator;
import rule.LengthInputRule;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivityModifyNicknameBinding;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class ModifyNickNameActivity extends MvvmBaseActivity<ServiceActivityModifyNicknameBinding, PersonalInfoViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        binding.setClickHandler(new NickNameClickHandler());
        // Sets the injected value, which is null when the extra was absent.
        viewModel.getNickName().set(nickName);
        // Builds a single length rule over nicknameEdit with the nickname tip text and ties it to
        // the submit button.
        confirmValidator = new FormValidator.Builder()
                .addField(new LengthInputRule(binding.nicknameEdit, getString(R.string.service_string_modify_nickname_tips), 1))
                .setTarget(binding.submitButton)
                .build();

    }

    @Override
    protected void initData() {
    }
    // Filled from the "nickName" intent extra
    String nickName;

    private FormValidator confirmValidator;

    public class NickNameClickHandler implements ClickListener {
        @Override
        public void onDoClick(View v) {
            if (v.getId() == R.id.btnConfirm) {
                if (confirmValidator.allValid()) {
                    // updateUserInfo takes no arguments; this class does not read the text box
                    // itself.
                    viewModel.updateUserInfo();
                }
            }
        }

    }
}
