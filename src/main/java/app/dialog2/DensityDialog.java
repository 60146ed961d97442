/*
 * Shows a bottom-anchored sheet with three density choices and a cancel option, and reports the
 * choice to the listener set through setListener as an int code. A light, medium or thick click
 * closes the dialog first and then passes 0, 1 or 2. Cancel only closes the dialog, so the
 * listener hears nothing.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

public class DensityDialog extends BaseDialog {

    /**
     * Optional receiver; while it is null, choices still close the dialog but are dropped.
     */
    private DensityListener listener;

    public DensityDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onLightClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onDensitySelected(0);
        }
    }

    private void onMediumClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onDensitySelected(1);
        }
    }

    private void onThickClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onDensitySelected(2);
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

        // Each of these four ids must exist in the dialog_density layout returned by getLayoutId.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_light).setOnClickListener(this::onLightClick);
        findViewById(R.id.tv_medium).setOnClickListener(this::onMediumClick);
        findViewById(R.id.tv_thick).setOnClickListener(this::onThickClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_density;
    }

    public void setListener(DensityListener listener) {
        this.listener = listener;
    }

    public interface DensityListener {

        /**
         * density is 0, 1 or 2 from this dialog, in light-to-thick order.
         */
        void onDensitySelected(int density);
    }
}
