/*
 * Edits the user's QQ number and shares PersonalInfoViewModel with the nickname screen. The
 * layout's nicknameEdit field is checked by a length rule that carries the QQ tip text, and a
 * confirm click runs that check. The qq field is filled from the intent by the matching autowired
 * injector.
 */
package com.pelvelix.butler.service.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.form.FormValidator;
import rule.LengthInputRule;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivityModifyQqBinding;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class ModifyQQActivity extends MvvmBaseActivity<ServiceActivityModifyQqBinding, PersonalInfoViewModel> {
    // Filled from the "qq" intent extra
    String qq;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        binding.setClickHandler(new QqClickHandler());
        // The rule is given the QQ tip string and 5, and is tied to the submit button.
        confirmValidator = new FormValidator.Builder()
                .addField(new LengthInputRule(binding.nicknameEdit, getString(R.string.service_please_input_qq_number_tips), 5))
                .setTarget(binding.submitButton)
                .build();

    }

    private FormValidator confirmValidator;

    @Override
    protected void initData() {
    }

    public class QqClickHandler implements ClickListener {
        @Override
        public void onDoClick(View v) {
            // Only the btnConfirm id is handled; other clicks do nothing.
            if (v.getId() == R.id.btnConfirm) {
                confirmValidator.allValid();

            }
        }

    }
}
