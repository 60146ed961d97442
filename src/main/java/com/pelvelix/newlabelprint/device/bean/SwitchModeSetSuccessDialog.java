/*
 * Centered notice confirming a work mode change. setMode fills the message with the mode's label,
 * and the confirm button closes the dialog and then calls the callback. setMode writes to tvWarm,
 * which initViews binds, so that view must exist before setMode is called.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class SwitchModeSetSuccessDialog extends BaseDialog {

    private TextView tvWarm;

    private Callback callback;

    public SwitchModeSetSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_switch_mode_set_success;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvWarm = findViewById(R.id.tv_warm);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onResult();
            }
        });
    }

    public void setMode(int mode) {
        // Stays empty for any mode other than 0, 1 or 3, so a mode of 2 inserts an empty label
        // into the message.
        String text = "";
        // work modes: 0 default, 1 J&T/Kerry, 3 flash
        switch (mode) {
            case 0:
                text = getString(R.string.txt_switch_mode_default);
                break;
            case 1:
                text = getString(R.string.txt_switch_mode_jt_kerry);
                break;
            case 3:
                text = getString(R.string.txt_switch_mode_flash);
                break;
        }
        // MessageFormat inserts the label as argument 0 of the remark pattern, and any single
        // quote in that pattern is read as MessageFormat quoting.
        tvWarm.setText(MessageFormat.format(getString(R.string.txt_switch_mode_success_remark), text));
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.CENTER);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult();
    }
}
