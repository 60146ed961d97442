/*
 * Last step of closing an account. This full-window notice closes itself when the done button is
 * tapped and then posts the account-cancelled app event.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import app.session2.AppEvents;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountSucessBinding;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class CloseAccountSucessAlertDialog extends BaseCustomDialogFragment<ServiceDialogCloseAccountSucessBinding, CloseAccountViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_close_account_sucess;
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected void initViews(View view) {
        binding.setClickHandler(new DoneClickListener());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getDialogHeight(int windowHeight) {
        return windowHeight;
    }

    @Override
    protected int getDialogWidth(int windowWidth) {
        return windowWidth;
    }

    public class DoneClickListener implements ClickListener {

        @Override
        public void onDoClick(View v) {
            // 完成
            if (v.getId() == R.id.btn_sure) {
                // The dialog is dismissed first and the cancellation event is posted afterwards.
                // Any button id other than btn_sure leaves the notice open.
                dismiss();
                AppEvents.postAccountCancelled();
            }
        }
    }
}
