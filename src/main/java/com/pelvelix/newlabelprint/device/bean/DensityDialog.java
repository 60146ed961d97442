/*
 * Bottom-anchored dialog offering three print densities, light, medium and thick, which it maps to
 * 0, 1 and 2. Each choice closes the dialog first and then passes its number to the callback given
 * to setCallback. Cancel closes the dialog without reporting anything.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class DensityDialog extends BaseDialog {

    /**
     * Optional; when it is null a choice still closes the dialog but reports nothing.
     */
    private Callback callback;

    public DensityDialog(Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_density;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_light).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDensity(0);
            }
        });
        findViewById(R.id.tv_medium).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDensity(1);
            }
        });
        findViewById(R.id.tv_thick).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDensity(2);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Can be called at any time before a tap, because the listeners read this field when clicked,
     * not when they are bound.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onDensity(int density);

    }
}
