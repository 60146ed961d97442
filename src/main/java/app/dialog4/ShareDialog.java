/*
 * Bottom dialog offering share targets: each target button reports a fixed integer to the listener
 * and then closes the dialog, while cancel only closes it. Handlers are attached in initData and
 * read the listener at tap time, so it can be set before or after; with no listener a tap just
 * dismisses.
 */
package app.dialog4;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;

import app.dialog.BaseDialog;

public class ShareDialog extends BaseDialog {
    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    private OnShareSelectListener listener;

    private void onGmailClick(View v) {
        if (listener != null) {
            listener.onShareSelected(3);
        }
        dismiss();
    }

    private void onWhatsappClick(View v) {
        if (listener != null) {
            listener.onShareSelected(4);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Codes reported by the buttons are wx 0, qq 1, file 2, gmail 3, whatsapp 4, and receivers
     * must switch on these values.
     */
    private void onWxClick(View v) {
        if (listener != null) {
            listener.onShareSelected(0);
        }
        dismiss();
    }

    private void onQqClick(View v) {
        if (listener != null) {
            listener.onShareSelected(1);
        }
        dismiss();
    }

    private void onFileClick(View v) {
        if (listener != null) {
            listener.onShareSelected(2);
        }
        dismiss();
    }

    public void setListener(OnShareSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // These three ids are assigned to StyleTextView variables, so in the layout they must be
        // StyleTextView instances.
        StyleTextView tvWx = findViewById(R.id.tv_wx);
        StyleTextView tvQq = findViewById(R.id.tv_qq);
        StyleTextView tvFile = findViewById(R.id.tv_file);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        tvWx.setOnClickListener(this::onWxClick);
        tvQq.setOnClickListener(this::onQqClick);
        tvFile.setOnClickListener(this::onFileClick);
        findViewById(R.id.tv_gmail).setOnClickListener(this::onGmailClick);
        findViewById(R.id.tv_whatsapp).setOnClickListener(this::onWhatsappClick);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public int getLayoutId() {
        // Reuses the dialog_import_file layout, which must contain tv_wx, tv_qq, tv_file,
        // tv_cancel, tv_gmail and tv_whatsapp, or initData fails when it sets a click listener on
        // a null view.
        return R.layout.dialog_import_file;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnShareSelectListener {
        void onShareSelected(int type);
    }
}
