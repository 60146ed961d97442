/*
 * Full-screen, non-cancelable drawing dialog built around a GraffitiView, with draw and eraser
 * modes, undo/redo and a stroke-width slider. Clicks from the close, done, undo, redo, draw and
 * eraser views all route through onViewClicked, while the seek bar sets the paint width directly.
 * The view reports path changes back to updateUndoRedo, which keeps the checked state of the undo
 * and redo buttons in step. On done, the current drawing is rendered into a bitmap and handed,
 * together with its path list, to the save listener. setDrawPaths lets a caller reload earlier
 * paths.
 */
package app.label.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.graffiti.GraffitiView;

import java.text.MessageFormat;
import java.util.List;

import drawing.DrawPath;

public class GraffitiDialog extends BaseDialog {

    private GraffitiView graffitiView;
    private DrawableTextView undoView;
    private DrawableTextView redoView;
    private DrawableTextView editView;
    private DrawableTextView eraserView;
    private AutoSeekBar sizeSeekBar;
    private GraffitiSaveListener saveListener;

    public GraffitiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        setWindowLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        // Back press and outside taps are disabled, so only the close or done view can end the
        // session.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        graffitiView.setGraffitiable(true);
        // Each path change reports whether undo and redo are possible, and that drives the two
        // buttons.
        graffitiView.setOnPathChangeListener(this::updateUndoRedo);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        graffitiView = findViewById(R.id.graffiti_view);
        undoView = findViewById(R.id.tv_undo);
        redoView = findViewById(R.id.tv_redo);
        editView = findViewById(R.id.tv_edit);
        eraserView = findViewById(R.id.tv_eraser);
        sizeSeekBar = findViewById(R.id.sb_paint_size);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
        undoView.setOnClickListener(this);
        redoView.setOnClickListener(this);
        editView.setOnClickListener(this);
        eraserView.setOnClickListener(this);

        // Labels the slider with its plain integer value.
        sizeSeekBar.setShowProgressChangedListener(GraffitiDialog::formatProgress);
        sizeSeekBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanged(int progress) {
                // The width updates at once while the slider moves; setPaintMode also re-reads the
                // progress, so switching mode keeps the chosen width.
                graffitiView.setPaintWidth(progress);
            }

            @Override
            public void onProgressChanging(int minProgress, int maxProgress) {

            }
        });
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_done) {
            // Nothing is saved for an empty canvas or when no listener is set, yet the dialog
            // still closes.
            if (graffitiView.hasDrawPath() && saveListener != null) {
                // The bitmap matches the view's current pixel size, so drawTo copies the strokes
                // one to one.
                Bitmap bitmap = Bitmap.createBitmap(graffitiView.getWidth(), graffitiView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                graffitiView.drawTo(canvas);
                saveListener.onSave(bitmap, graffitiView.getDrawPathList());
            }
            dismiss();
        } else if (id == R.id.tv_undo) {
            graffitiView.undo();
        } else if (id == R.id.tv_redo) {
            graffitiView.redo();
        } else if (id == R.id.tv_edit) {
            setPaintMode(true);
        } else if (id == R.id.tv_eraser) {
            setPaintMode(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sticker_graffiti;
    }

    private static String formatProgress(int progress) {
        return MessageFormat.format("{0}", progress);
    }

    @Override
    public void show() {
        // Every showing starts in draw mode, whatever mode was left last time.
        super.show();
        setPaintMode(true);
    }

    public void setSaveListener(GraffitiSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Replaces the view's path list, e.g. to reopen an earlier drawing for editing.
     */
    public void setDrawPaths(List<DrawPath> drawPaths) {
        graffitiView.setDrawPathList(drawPaths);
    }

    public void setPaintMode(boolean draw) {
        // paint type 0 draws, 1 erases
        graffitiView.setPaintType(draw ? 0 : 1);
        graffitiView.setPaintWidth(sizeSeekBar.getProgress());
        eraserView.setCheck(!draw);
        editView.setCheck(draw);
    }

    public void updateUndoRedo(boolean canUndo, boolean canRedo) {
        undoView.setCheck(canUndo);
        redoView.setCheck(canRedo);
    }

    public interface GraffitiSaveListener {
        void onSave(Bitmap bitmap, List<DrawPath> drawPaths);
    }
}
