/*
 * Bottom action sheet offering delete, rename, move and copy for a folder or file. Each action
 * calls the matching Callback method if one is set, then dismisses, and cancel only dismisses.
 * setVisibility hides the actions that do not apply to the current item, and copy has no switch,
 * so it keeps the visibility from the layout.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

/**
 * 操作选择
 */

public class FolderFileDialog extends BaseDialog {
    private Callback callback;

    private StyleTextView tvDelete;
    private StyleTextView tvRename;
    private StyleTextView tvMove;
    private StyleTextView tvCopy;

    public FolderFileDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        tvDelete = findViewById(R.id.tv_delete);
        tvRename = findViewById(R.id.tv_rename);
        tvMove = findViewById(R.id.tv_move);
        tvCopy = findViewById(R.id.tv_copy);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The callback runs before dismiss, while the dialog is still showing.
        tvDelete.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDelete();
            }
            dismiss();
        });
        tvRename.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRename();
            }
            dismiss();
        });
        tvMove.setOnClickListener(v -> {
            if (callback != null) {
                callback.onMove();
            }
            dismiss();
        });
        tvCopy.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCopy();
            }
            dismiss();
        });

    }

    /**
     * Uses the views found in initViews, so it must be called after they exist. A false value
     * removes the action entirely (GONE), so it leaves no gap.
     */
    public void setVisibility(boolean showDelete, boolean showRename, boolean showMove) {
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        tvRename.setVisibility(showRename ? View.VISIBLE : View.GONE);
        tvMove.setVisibility(showMove ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // Shown at the bottom edge, as a sheet.
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_folder_file;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDelete();

        void onRename();

        void onMove();

        void onCopy();
    }
}
