/*
 * Bottom dialog offering five paper sizes, 56, 77, 107, 210 and 216, reporting each as its
 * PrintPaperSize constant and then closing. Back presses and outside taps cancel it, and so does
 * the cancel button, each without a callback.
 */
package com.pelvelix.newlabelprint.device.bean;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class PrintPaperSizeDialog extends BaseDialog {

    private Callback callback;

    public PrintPaperSizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_print_paper_size;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Listeners are bound here rather than in initViews, and they read callback at click time, so
     * setCallback may come after show as long as it comes before a tap.
     */
    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_size_56).setOnClickListener(v -> {
            // The callback runs before dismiss, so the size is reported while the dialog is still
            // showing.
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
        findViewById(R.id.tv_size_107).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(PrintPaperSize.SIZE_107);
            }
            dismiss();
        });
        findViewById(R.id.tv_size_210).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(PrintPaperSize.SIZE_210);
            }
            dismiss();
        });
        findViewById(R.id.tv_size_216).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(PrintPaperSize.SIZE_216);
            }
            dismiss();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives the constant's value, for example 107 when the 107 row is tapped.
         */
        void onResult(@PrintPaperSize int size);
    }
}
