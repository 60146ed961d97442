/*
 * Offers two paper sizes, 56 and 77, in a bottom sheet that a back press or outside tap can
 * dismiss. A size click reports the number to the listener first and then closes the dialog, and
 * cancel only closes it. Click handlers are bound in initData, not initListeners, so the layout
 * must be in place when initData runs.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

public class PaperSizeDialog extends BaseDialog {

    private PaperSizeListener listener;

    public PaperSizeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSize56Click(View view) {
        if (listener != null) {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener.onSizeSelected(56);
        }

        dismiss();
    }

    private void onSize77Click(View view) {
        if (listener != null) {
            listener.onSizeSelected(77);
        }

        dismiss();
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_size_56).setOnClickListener(this::onSize56Click);
        findViewById(R.id.tv_size_77).setOnClickListener(this::onSize77Click);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_l3_paper_size;
    }

    public void setListener(PaperSizeListener listener) {
        this.listener = listener;
    }

    public interface PaperSizeListener {

        /**
         * size is 56 or 77 from this dialog.
         */
        void onSizeSelected(int size);
    }
}
