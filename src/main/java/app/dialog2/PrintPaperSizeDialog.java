/*
 * Offers five print paper sizes (56, 77, 107, 210 and 216) in a bottom sheet that a back press or
 * outside tap can dismiss. Each size button reports its number to the listener and then closes the
 * dialog, and cancel closes it without reporting anything. Handlers are attached in initData
 * rather than initListeners, so the layout must already be in place when initData runs.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;

public class PrintPaperSizeDialog extends BaseDialog {

    /**
     * May stay null; size clicks then only close the dialog.
     */
    private PrintPaperSizeListener listener;

    public PrintPaperSizeDialog(@NonNull Context context) {
        super(context);
    }

    private void onSize210Click(View view) {
        // Every size handler here reports before it dismisses, so the listener runs while the
        // dialog is still shown.
        if (listener != null) {
            listener.onSizeSelected(210);
        }
        dismiss();
    }

    private void onSize216Click(View view) {
        if (listener != null) {
            listener.onSizeSelected(216);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSize56Click(View view) {
        if (listener != null) {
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

    private void onSize107Click(View view) {
        if (listener != null) {
            listener.onSizeSelected(107);
        }

        dismiss();
    }

    public interface PrintPaperSizeListener {

        /**
         * size matches the number in the tapped view's id; tv_size_107, for example, gives 107.
         */
        void onSizeSelected(int size);
    }

    public void setListener(PrintPaperSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Every id bound here must exist in the dialog_print_paper_size layout.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_size_56).setOnClickListener(this::onSize56Click);
        findViewById(R.id.tv_size_77).setOnClickListener(this::onSize77Click);
        findViewById(R.id.tv_size_107).setOnClickListener(this::onSize107Click);
        findViewById(R.id.tv_size_210).setOnClickListener(this::onSize210Click);
        findViewById(R.id.tv_size_216).setOnClickListener(this::onSize216Click);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_print_paper_size;
    }
}
