/*
 * Bottom dialog that lets the user choose a work mode and passes 0, 1 or 3 to the callback after
 * closing; no choice sends 2. Cancel closes it without reporting anything.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class SwitchModeDialog extends BaseDialog {

    /**
     * Null is allowed, in which case a choice only closes the dialog.
     */
    private Callback callback;

    public SwitchModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_switch_mode;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // work modes: 0 default, 1 J&T/Kerry, 3 flash
        findViewById(R.id.tv_default).setOnClickListener(v -> {
            // dismiss comes before the callback, the same order as in the density and shut time
            // dialogs.
            dismiss();
            if (callback != null) {
                callback.onMode(0);
            }
        });
        findViewById(R.id.tv_jt_kerry).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onMode(1);
            }
        });
        findViewById(R.id.tv_flash).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onMode(3);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives the same mode numbers that SwitchModeSetSuccessDialog.setMode turns into a
         * label.
         */
        void onMode(int mode);
    }
}
