/*
 * Lets the user pick a time from five presets (5, 10, 20, 30 or 60) in a bottom sheet and reports
 * the number to a listener. Every preset handler dismisses first and only then calls the listener,
 * so listener code runs after the dialog has closed. Cancel dismisses without a callback. Handlers
 * are bound in initListeners after the base class's own initListeners has run.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

public class ShutTimeDialog extends BaseDialog {

    /**
     * When this is null, presets only close the dialog.
     */
    private ShutTimeListener listener;

    public ShutTimeDialog(@NonNull Context context) {
        super(context);
    }

    private void onTime30Click(View view) {
        // Dismiss runs before the callback in each preset handler, so the dialog is already closed
        // even if the listener throws.
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(30);
        }
    }

    private void onTime60Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(60);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onTime5Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(5);
        }
    }

    private void onTime10Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(10);
        }
    }

    private void onTime20Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onTimeSelected(20);
        }
    }

    public void setListener(ShutTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Each of the six ids must exist in the dialog_shut_time layout.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_time_5).setOnClickListener(this::onTime5Click);
        findViewById(R.id.tv_time_10).setOnClickListener(this::onTime10Click);
        findViewById(R.id.tv_time_20).setOnClickListener(this::onTime20Click);
        findViewById(R.id.tv_time_30).setOnClickListener(this::onTime30Click);
        findViewById(R.id.tv_time_60).setOnClickListener(this::onTime60Click);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shut_time;
    }

    public interface ShutTimeListener {

        /**
         * time is one of 5, 10, 20, 30 or 60; this dialog fixes no unit for it.
         */
        void onTimeSelected(int time);
    }
}
