/*
 * Bottom dialog offering five shut time values, 5, 10, 20, 30 and 60, each sent to the callback as
 * an int after the dialog closes. Cancel closes it without reporting anything. The listeners are
 * bound in initViews and read the callback field at click time.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class ShutTimeDialog extends BaseDialog {

    /**
     * May stay null, in which case a choice just closes the dialog.
     */
    private Callback callback;

    public ShutTimeDialog(Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_shut_time;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_time_5).setOnClickListener(v -> {
            // dismiss comes first, so a tap on 20 closes the dialog and then calls onShutTime(20).
            dismiss();
            if (callback != null) {
                callback.onShutTime(5);
            }
        });
        findViewById(R.id.tv_time_10).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onShutTime(10);
            }
        });
        findViewById(R.id.tv_time_20).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onShutTime(20);
            }
        });
        findViewById(R.id.tv_time_30).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onShutTime(30);
            }
        });
        findViewById(R.id.tv_time_60).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onShutTime(60);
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
        void onShutTime(int time);
    }

}
