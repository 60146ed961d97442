/*
 * Bottom panel with a counter that the user steps up or down. Each step updates the number shown
 * and reports the new count to an optional ClipListener. The count starts at zero and exists only
 * in this dialog.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;

import app.dialog.BaseDialog;

/**
 * 图片处理
 */

public class ImageClipDialog extends BaseDialog {

    private StyleTextView countView;
    /**
     * Never goes below zero; there is no upper limit here.
     */
    private int count = 0;

    private ClipListener listener;

    public ImageClipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_clip;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        countView = findViewById(R.id.tv_num);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onReduceClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onAddClicked);
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onReduceClicked(View view) {
        // At zero the tap is ignored entirely, so no redundant text update or listener call
        // happens.
        if (count > 0) {
            count--;
            updateCount();
        }
    }

    private void onAddClicked(View view) {
        count++;
        updateCount();
    }

    private void updateCount() {
        // MessageFormat applies locale number formatting, so 1000 shows as "1,000" in an English
        // locale.
        countView.setText(MessageFormat.format("{0}", count));
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    public void setListener(ClipListener listener) {
        this.listener = listener;
    }

    public interface ClipListener {

        void onCountChanged(int count);

    }
}
