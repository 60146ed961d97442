/*
 * Presents a bottom sheet of print-mode choices, closes it, and then reports the chosen mode to a
 * listener as an int code. The codes sent are 0, 1 and 3, and no handler sends 2.
 * SwitchModeSuccessDialog.showMode maps the same three codes to text, so the two dialogs must
 * change together.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

/**
 *
 * 切换打印模式：默认模式、JT Kerry 模式和闪打模式
 *
 */
public class SwitchModeDialog extends BaseDialog {

    /**
     * When this is null, a choice only closes the dialog.
     */
    private SwitchModeListener listener;

    public SwitchModeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDefaultClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onModeSelected(0);
        }
    }

    private void onJtKerryClick(View view) {
        dismiss();
        if (listener != null) {
            // Code 1 belongs to this second option.
            listener.onModeSelected(1);
        }
    }

    private void onFlashClick(View view) {
        dismiss();
        if (listener != null) {
            // Flash sends 3, the value SwitchModeSuccessDialog.showMode looks for.
            listener.onModeSelected(3);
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
        findViewById(R.id.tv_default).setOnClickListener(this::onDefaultClick);
        findViewById(R.id.tv_jt_kerry).setOnClickListener(this::onJtKerryClick);
        findViewById(R.id.tv_flash).setOnClickListener(this::onFlashClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_switch_mode;
    }

    public void setListener(SwitchModeListener listener) {
        this.listener = listener;
    }

    public interface SwitchModeListener {

        /**
         * mode is 0, 1 or 3 from this dialog.
         */
        void onModeSelected(int mode);
    }
}
