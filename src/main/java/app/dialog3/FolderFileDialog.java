/*
 * Bottom sheet that offers delete, rename, move and copy for a folder or file. Each action button
 * calls the matching FolderFileListener method and then dismisses; cancel only dismisses.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;

import app.dialog.BaseDialog;

/**
 * 文件夹、文件操作对话框
 */
public class FolderFileDialog extends BaseDialog {
    private StyleTextView deleteView;
    private StyleTextView renameView;
    private StyleTextView moveView;
    private StyleTextView copyView;

    /**
     * May stay null; each action then just closes the dialog.
     */
    private FolderFileListener listener;

    public FolderFileDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing; the other three actions
     * follow the same order.
     */
    private void onDeleteClick(View v) {
        if (null != listener) {
            listener.onDelete();
        }
        dismiss();
    }

    private void onRenameClick(View v) {
        if (null != listener) {
            listener.onRename();
        }
        dismiss();
    }

    private void onMoveClick(View v) {
        if (null != listener) {
            listener.onMove();
        }
        dismiss();
    }

    private void onCopyClick(View v) {
        if (null != listener) {
            listener.onCopy();
        }
        dismiss();
    }

    public void setListener(FolderFileListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        super.initData();

        // Only the gravity is set here. This dialog does not change the cancelable or
        // outside-touch settings itself.
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The four action views are kept as fields; cancel is looked up and wired in place.
        deleteView = findViewById(R.id.tv_delete);
        renameView = findViewById(R.id.tv_rename);
        moveView = findViewById(R.id.tv_move);
        copyView = findViewById(R.id.tv_copy);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        deleteView.setOnClickListener(this::onDeleteClick);
        renameView.setOnClickListener(this::onRenameClick);
        moveView.setOnClickListener(this::onMoveClick);
        copyView.setOnClickListener(this::onCopyClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_folder_file;
    }

    /**
     * Each press calls exactly one of these methods, the one that matches the button.
     */
    public interface FolderFileListener {
        void onDelete();

        void onRename();

        void onMove();

        void onCopy();
    }

}
