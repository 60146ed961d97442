/*
 * First step of closing an account. This full-window confirmation dialog opens the SMS-code dialog
 * and closes itself when confirm is tapped; cancel only closes it.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountBinding;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class CloseAccountAlertDialog extends BaseCustomDialogFragment<ServiceDialogCloseAccountBinding, CloseAccountViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_close_account;
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected void initViews(View view) {
        binding.setClickHandler(new SendSmsClickListener());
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

    /**
     * Any click other than btn_sure or btn_cancel is ignored.
     */
    public class SendSmsClickListener implements ClickListener {

        @Override
        public void onDoClick(View v) {
            if (v.getId() == R.id.btn_sure) {
                // The next dialog is shown before this one is dismissed, while getActivity() still
                // returns the host activity that showDialog needs.
                new CloseAccountSendSmsCodeAlertDialog().showDialog(getActivity());
                dismiss();
            } else if (v.getId() == R.id.btn_cancel) {
                dismiss();
            }
        }
    }
}
