/*
 * Shows a menu anchored to the bottom of the screen for adding a new sticker element: text, QR
 * code, barcode, shape, line or date. Each item reports its choice to the optional Callback and
 * then closes the dialog; tapping outside or pressing back closes it without reporting anything.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class StickerPluginDialog extends BaseDialog {

    private Callback callback;

    public StickerPluginDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Dismissal follows the callback and happens even when no callback is set, so a tap always
        // closes the menu.
        findViewById(R.id.tv_add_text).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddText();
            dismiss();
        });

        findViewById(R.id.tv_add_qrcode).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddQrCode();
            dismiss();
        });

        findViewById(R.id.tv_add_barcode).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddBarCode();
            dismiss();
        });

        findViewById(R.id.tv_add_shape).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddShape();
            dismiss();
        });

        findViewById(R.id.tv_add_line).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddLine();
            dismiss();
        });

        findViewById(R.id.tv_add_date).setOnClickListener(v -> {
            if (callback != null)
                callback.onAddDate();
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Cancel and outside-touch are both enabled so the menu can be closed without making a
        // choice.
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public int setLayoutResId() {
        return R.layout.dialog_sticker_plugin;
    }


    /**
     * Implemented by the host to create the chosen element, with one method per menu item.
     */
    public interface Callback {

        void onAddText();

        void onAddQrCode();

        void onAddBarCode();

        void onAddShape();

        void onAddLine();

        void onAddDate();

    }


}
