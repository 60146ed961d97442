/*
 * Bottom dialog that lets the user pick one of two paper sizes, 56 or 77, reporting the choice to
 * the callback before the dialog closes. Its click listeners are bound in initData rather than
 * initViews. Back presses or outside taps cancel it without any callback.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class L3PaperSizeDialog extends BaseDialog {

    /**
     * Read at click time; when it is null a choice only closes the dialog.
     */
    private Callback callback;

    public L3PaperSizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_l3_paper_size;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_size_56).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(PrintPaperSize.SIZE_56);
            }
            dismiss();
        });
        findViewById(R.id.tv_size_77).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(PrintPaperSize.SIZE_77);
            }
            dismiss();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives one of the PrintPaperSize values, which here is only SIZE_56 or SIZE_77.
         */
        void onResult(@PrintPaperSize int size);
    }

}
