/*
 * Bottom-anchored pen settings panel for doodling, with a size seek bar and undo and redo buttons;
 * each control forwards to one optional PenListener. initListeners finds the views and wires them,
 * so setPenSize and setUndoRedoState work only after it has run. The host pushes the current size
 * and undo/redo availability in through those two methods and gets the user's changes back through
 * the listener.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;

import app.dialog.BaseDialog;

public class DoodlePenDialog extends BaseDialog {

    private AutoSeekBar sizeBar;
    private DrawableTextView undoView, redoView;

    /**
     * Optional; every forwarding path checks it for null, so events that come before setListener
     * are dropped.
     */
    private PenListener listener;

    public DoodlePenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_doodle_pen;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Both flags are off, so back and outside taps do not close the panel; only the close
        // button does, through onViewClicked.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        undoView = findViewById(R.id.tv_undo);
        redoView = findViewById(R.id.tv_redo);
        sizeBar = findViewById(R.id.sb_paint_size);

        findViewById(R.id.iv_close).setOnClickListener(this);
        undoView.setOnClickListener(this);
        redoView.setOnClickListener(this);
        sizeBar.setShowProgressChangedListener(progress -> formatProgress(progress));
        sizeBar.setListener(new AutoSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanging(int previous, int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                // Only the settled value is reported; the intermediate onProgressChanging values
                // are ignored.
                if (listener != null) {
                    listener.onSizeChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(int progress) {

            }
        });
    }

    /**
     * MessageFormat applies locale number formatting, so 1200 shows as "1,200" in an English
     * locale.
     */
    private static String formatProgress(int progress) {
        return MessageFormat.format("{0}", progress);
    }

    public void setListener(PenListener listener) {
        this.listener = listener;
    }

    public void setPenSize(int size) {
        // Only repositions the bar; this method makes no listener call itself.
        sizeBar.updateProgress(size, false);
    }

    public void setUndoRedoState(boolean canUndo, boolean canRedo) {
        // Availability is shown through each view's checked state.
        undoView.setCheck(canUndo);
        redoView.setCheck(canRedo);
    }

    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_undo) {
            if (listener != null) {
                listener.onUndo();
            }
        } else if (viewId == R.id.tv_redo) {
            if (listener != null) {
                listener.onRedo();
            }
        }
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    public interface PenListener {

        void onSizeChanged(int size);

        void onUndo();

        void onRedo();

    }
}
