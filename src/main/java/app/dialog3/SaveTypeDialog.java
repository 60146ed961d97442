/*
 * Bottom sheet that chooses between saving over and saving as, and reports true for save-as and
 * false for a plain save.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

/**
 * 保存模式选择对话框
 */
public class SaveTypeDialog extends BaseDialog {
    private SaveTypeListener listener;

    public SaveTypeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        // Cancel reports nothing to the listener.
        dismiss();
    }

    private void onSaveAsClick(View v) {
        // Dismisses first, so the listener runs after the dialog has closed; with a null listener
        // the press only closes it.
        dismiss();
        if (null != listener) {
            listener.onSelect(true);
        }
    }

    private void onSaveClick(View v) {
        dismiss();
        if (null != listener) {
            // false means a plain save.
            listener.onSelect(false);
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
        findViewById(R.id.tv_save_as).setOnClickListener(this::onSaveAsClick);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_type;
    }

    public void setListener(SaveTypeListener listener) {
        this.listener = listener;
    }

    public interface SaveTypeListener {
        void onSelect(boolean isSaveAs);
    }

}
