/*
 * Bottom picker that shows a wheel of DeviceMachine entries by alias and reports the selected
 * entry on confirm. Callers fill it with setData, may preselect a row with setItem, and receive
 * the choice through the callback, while the close button dismisses without reporting. Back
 * presses and outside taps cannot cancel it, so the user leaves only through close or confirm.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.common.view.dialog.BaseDialog;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.formatter.SimpleTextFormatter;

import java.util.List;

public class DeviceMachineDialog extends BaseDialog {

    private WheelView wheelView;

    private Callback callback;

    public DeviceMachineDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_device_machine;
    }

    @Override
    public void initViews() {
        wheelView = findViewById(R.id.wheel_view);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                // The cast relies on the wheel holding the DeviceMachine list passed to setData;
                // the callback runs before dismiss, the reverse of the density dialog's order.
                callback.onItemSelect((DeviceMachine) wheelView.getSelectedItem());
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        wheelView.setTextFormatter(new SimpleTextFormatter<DeviceMachine>() {
            @Override
            protected Object text(DeviceMachine item) {
                Log.e("machine", item.toString());
                return item.getAlias();
            }
        });
    }

    public void setData(List<DeviceMachine> list) {

        wheelView.setData(list);
    }

    /**
     * Out-of-range positions such as -1, or a value equal to the item count, are ignored, so this
     * only has an effect after setData has filled the wheel.
     */
    public void setItem(int position) {
        if (position >= 0 && position < wheelView.getItemCount()) {
            wheelView.setSelectedPosition(position);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onItemSelect(DeviceMachine machine);

    }
}
