/*
 * Bottom-anchored, cancelable menu dialog that offers six element types to add: text, QR code,
 * barcode, shape, line and date. initListeners wires the six views from the dialog_sticker_plugin
 * layout to their handlers. Each handler makes a single no-argument call on the registered
 * PluginListener and then closes the dialog. The listener is optional; with none set, a tap only
 * dismisses.
 */
package app.label.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;

public class AddPluginDialog extends BaseDialog {

    /**
     * Receives the chosen option; it may be null, and then choices are dropped.
     */
    private PluginListener listener;

    public AddPluginDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        findViewById(R.id.tv_add_text).setOnClickListener(this::onAddText);
        findViewById(R.id.tv_add_qrcode).setOnClickListener(this::onAddQrCode);
        findViewById(R.id.tv_add_barcode).setOnClickListener(this::onAddBarcode);
        findViewById(R.id.tv_add_shape).setOnClickListener(this::onAddShape);
        findViewById(R.id.tv_add_line).setOnClickListener(this::onAddLine);
        findViewById(R.id.tv_add_date).setOnClickListener(this::onAddDate);
    }

    /**
     * Every handler follows this shape: it notifies only if a listener exists, then dismisses
     * unconditionally, so the menu closes after one pick.
     */
    private void onAddLine(View v) {
        if (listener != null) {
            listener.onAddLine();
        }
        dismiss();
    }

    private void onAddDate(View v) {
        if (listener != null) {
            listener.onAddDate();
        }
        dismiss();
    }

    private void onAddText(View v) {
        if (listener != null) {
            listener.onAddText();
        }
        dismiss();
    }

    private void onAddQrCode(View v) {
        if (listener != null) {
            listener.onAddQrCode();
        }
        dismiss();
    }

    private void onAddBarcode(View v) {
        if (listener != null) {
            listener.onAddBarcode();
        }
        dismiss();
    }

    private void onAddShape(View v) {
        if (listener != null) {
            listener.onAddShape();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sticker_plugin;
    }

    /**
     * Implemented by the caller; exactly one method fires per tap, just before the dialog closes.
     */
    public interface PluginListener {
        void onAddText();

        void onAddBarcode();

        void onAddQrCode();

        void onAddShape();

        void onAddLine();

        void onAddDate();
    }
}
