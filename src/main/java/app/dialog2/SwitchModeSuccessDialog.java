/*
 * Shows a centered confirmation that a print mode was set, with a remark line naming the mode, and
 * tells a listener when the user presses confirm. The caller passes showMode the same code that
 * SwitchModeDialog reports, and showMode fills the remark from it. showMode uses remarkView, so
 * initListeners must have run first. Confirm closes the dialog before calling the listener.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

import java.text.MessageFormat;

public class SwitchModeSuccessDialog extends BaseDialog {

    private SwitchModeSuccessListener listener;
    private TextView remarkView;

    public SwitchModeSuccessDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.CENTER);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        remarkView = findViewById(R.id.tv_warm);

        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_switch_mode_set_success;
    }

    public void setListener(SwitchModeSuccessListener listener) {
        this.listener = listener;
    }

    public void showMode(int mode) {
        // Starts empty, so an unmapped code still formats, just with an empty mode name.
        String modeText = "";
        switch (mode) {
            case 0:
                modeText = getResString(R.string.txt_switch_mode_default);
                break;
            case 1:
                modeText = getResString(R.string.txt_switch_mode_jt_kerry);
                break;

            // Only 0, 1 and 3 are mapped, matching the codes SwitchModeDialog sends; any other
            // code keeps the empty text.
            case 3:
                modeText = getResString(R.string.txt_switch_mode_flash);
                break;
        }

        // MessageFormat puts the mode name in place of any {0} placeholder in the remark template,
        // so with code 3 the flash text fills that slot; an apostrophe in the template must be
        // doubled to appear.
        String remark = MessageFormat.format(getResString(R.string.txt_switch_mode_success_remark), modeText);
        remarkView.setText(remark);
    }


    public interface SwitchModeSuccessListener {

        void onConfirm();
    }
}
