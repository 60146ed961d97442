/*
 * Shows a bottom-anchored dialog offering five import sources. Tapping a source reports its
 * ImportType code to the registered callback and closes the dialog. The cancel entry only closes
 * it, as do touching outside and pressing back, and none of these call the callback.
 */
package com.pelvelix.newlabelprint.document.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.document.bean.ImportType;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

public class ImportFilesDialog extends BaseDialog {
    /**
     * May be null; each click checks it first, so the dialog still closes when no listener is set.
     */
    private Callback callback;

    public ImportFilesDialog(Context context) {
        super(context);
    }

    /**
     * Only delegates to the base class; the views are looked up in initData.
     */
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
        // These ids must exist in dialog_import_file, otherwise findViewById returns null and
        // setting a listener throws.
        StyleTextView tvwx = findViewById(R.id.tv_wx);
        StyleTextView tvqq = findViewById(R.id.tv_qq);
        StyleTextView tvfile = findViewById(R.id.tv_file);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvwx.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(ImportType.WECHAT);
            }
            dismiss();
        });
        tvqq.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(ImportType.QQ);
            }
            dismiss();
        });
        tvfile.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(ImportType.FILE);
            }
            dismiss();
        });
        findViewById(R.id.tv_gmail).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(ImportType.GMAIL);
            }
            dismiss();
        });
        findViewById(R.id.tv_whatsapp).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(ImportType.WHATSAPP);
            }
            dismiss();
        });
    }

    /**
     * Can be set before or after show, since the listeners read the field at click time.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Adds nothing to the base show.
     */
    @Override
    public void show() {
        super.show();
    }

    public interface Callback {
        void onResult(@ImportType int type);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_import_file;
    }
}
