/*
 * Lets the user pick one DeviceMachine from a wheel in a bottom sheet that closes only through its
 * own close or confirm buttons. The caller fills the wheel with setDevices and may preselect a row
 * with selectPosition. On confirm, the listener receives the wheel's current selected item and
 * then the dialog closes. The wheel view is looked up in initListeners, and initData, setDevices
 * and selectPosition all use it, so each of them requires initListeners to have run first.
 */
package app.dialog2;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.DeviceMachine;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.formatter.SimpleTextFormatter;

import java.util.List;

public class DeviceMachineDialog extends BaseDialog {

    private WheelView wheelView;
    private MachineSelectListener listener;

    public DeviceMachineDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The selected item is cast to DeviceMachine, so the wheel must hold only the
            // DeviceMachine entries that setDevices supplies.
            listener.onMachineSelected((DeviceMachine) wheelView.getSelectedItem());
        }

        dismiss();
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Back presses and outside taps are both disabled, so the user leaves the dialog only
        // through the close or confirm buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Each wheel row shows the machine's alias, and every formatting call also logs the
        // machine's full toString at error level.
        wheelView.setTextFormatter(new SimpleTextFormatter<DeviceMachine>() {
            @NonNull
            @Override
            protected Object text(DeviceMachine o) {
                Log.e("machine", o.toString());
                return o.getAlias();
            }
        });
    }

    @Override
    public void initListeners() {
        wheelView = findViewById(R.id.wheel_view);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_machine;
    }

    public void setListener(MachineSelectListener listener) {
        this.listener = listener;
    }


    public interface MachineSelectListener {

        void onMachineSelected(DeviceMachine machine);
    }

    public void setDevices(List<DeviceMachine> list) {
        wheelView.setData(list);
    }

    public void selectPosition(int position) {
        // Out-of-range positions are ignored; with 3 items, for example, 3 or -1 leaves the
        // current selection unchanged.
        if (position >= 0 && position < wheelView.getItemCount()) {
            wheelView.setSelectedPosition(position);
        }
    }
}
