/*
 * Bottom sheet that asks where to save and reports the choice to the listener: false for local,
 * true for cloud.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

/**
 * 保存位置选择对话框
 */
public class SaveLocationDialog extends BaseDialog {
    private SaveLocationListener listener;

    public SaveLocationDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        // Cancel closes the dialog without calling the listener, so no choice is reported.
        dismiss();
    }

    private void onLocalClick(View v) {
        // Dismisses first, so the listener runs after the dialog has closed; with a null listener
        // the press only closes it.
        dismiss();
        if (null != listener) {
            listener.onSelect(false);
        }
    }

    private void onCloudClick(View v) {
        dismiss();
        if (null != listener) {
            // true marks the cloud choice.
            listener.onSelect(true);
        }
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_save_local).setOnClickListener(this::onLocalClick);
        findViewById(R.id.tv_save_cloud).setOnClickListener(this::onCloudClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_location;
    }

    public void setListener(SaveLocationListener listener) {
        this.listener = listener;
    }

    public interface SaveLocationListener {
        void onSelect(boolean isCloud);
    }

}
