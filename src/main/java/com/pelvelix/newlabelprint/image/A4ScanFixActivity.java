/*
 * Edits one scanned page. The file at the "path" extra is decoded, thresholded through
 * DitherProcessor and shown in a DoodleView whose white hand-drawn brush acts as an eraser. Adjust
 * filters the source bitmap with ColorFilterTask and crop goes through FreeCropActivity; both
 * results are thresholded again and replace the view's bitmap. Done writes the edited bitmap back
 * over path and returns it to the caller, print saves through DoodleListener into the print
 * directory, and export writes a PNG into the export cache. The helper callback classes read and
 * write the package-visible fields sourceBitmap, adjustDialog and path.
 */
package com.pelvelix.newlabelprint.image;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.doodle.DoodleView;

import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;

import java.util.List;

import app.cache.AppDirectories;
import app.image.ColorFilterTask;
import app.imaging.DitherProcessor;
import app.label.dialog2.DoodlePenDialog;
import app.label.dialog2.ImageAdjustDialog;

import doodle.DoodleColor;
import doodle.DoodleGestureHelper;
import doodle.DoodlePen;
import doodle.DoodleShape;
import doodle.DoodleTouchDetector;

public class A4ScanFixActivity extends InitActivity {

    /**
     * The decoded original, which adjustments start from instead of the doodled result. A crop
     * result replaces it, and onDestroy recycles it.
     */
    Bitmap sourceBitmap;
    ImageAdjustDialog adjustDialog;
    /**
     * The page file this screen edits: Done overwrites it, and a crop result points it at the
     * cropped file.
     */
    String path;

    private DoodleView doodleView;
    private DoodlePenDialog eraserDialog;
    private LinearLayout container;
    private ColorFilterTask adjustTask;

    /**
     * A new adjustment starts only when no task exists or the last one has finished, so a change
     * made while a task runs is dropped rather than queued. Each run filters the unmodified
     * source, so successive values do not compound.
     */
    private void applyAdjust(float saturation, float contrast, float brightness) {
        if (adjustTask == null || adjustTask.getStatus() == AsyncTask.Status.FINISHED) {
            postShowLoadingDialog();

            adjustTask = new ColorFilterTask();
            adjustTask.setSaturation(saturation);
            adjustTask.setContrast(contrast);
            adjustTask.setBrightness(brightness);
            adjustTask.setSource(sourceBitmap);
            adjustTask.setListener((bitmap, output) -> {
                onAdjustApplied(bitmap, output);
            });
            adjustTask.execute();
        }
    }

    /**
     * Brings a background result back to the UI thread, where the view can be changed.
     */
    final void postDoodleBitmap(Bitmap bitmap) {
        runOnUiThread(() -> setDoodleBitmap(bitmap));
    }

    /**
     * Skips a null or recycled bitmap, such as one from a file that failed to decode.
     */
    final void processBitmapAsync(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        BackgroundExecutor.getInstance().execute(() -> runBitmapTask(bitmap));
    }

    /**
     * While the dialog is open the view uses BRUSH with the white colour set in createDoodleView,
     * and the dismiss listener sets it back to NONE, so drawing happens only while the dialog
     * shows. The dialog works in units: size 3 with a unit size of 2.5 gives a stroke of 7.5, and
     * dividing back restores 3.
     */
    private void showEraserDialog() {
        if (eraserDialog == null) {
            eraserDialog = new DoodlePenDialog(context);
            eraserDialog.setListener(new DoodlePenDialog.PenListener() {
                @Override
                public void onUndo() {
                    doodleView.undo();
                }

                @Override
                public void onSizeChanged(int size) {
                    doodleView.setSize(size * doodleView.getUnitSize());
                }

                @Override
                public void onRedo() {
                    doodleView.redo();
                }
            });

            eraserDialog.setOnDismissListener(dialog -> {
                onDialogDismissed(dialog);
            });
        }

        doodleView.setPen(DoodlePen.BRUSH);
        eraserDialog.setPenSize((int) (doodleView.getSize() / doodleView.getUnitSize()));
        eraserDialog.setUndoRedoState(doodleView.canUndo(), doodleView.canRedo());
        eraserDialog.show();
    }

    private void showAdjustDialog() {
        if (adjustDialog == null) {
            adjustDialog = new ImageAdjustDialog(context);
            adjustDialog.setListener((saturation, contrast, brightness) -> {
                applyAdjust(saturation, contrast, brightness);
            });
        }

        adjustDialog.show();
    }

    final void postDoodleView(Bitmap bitmap) {
        runOnUiThread(() -> createDoodleView(bitmap));
    }

    /**
     * The view is first built only after DitherProcessor initialises successfully;
     * ThumbnailLoadCallback thresholds sourceBitmap and posts creation of the view to the UI
     * thread.
     */
    private void loadThumbnail() {
        DitherProcessor.getInstance().init(context, new ThumbnailLoadCallback(this));
    }

    private void updateUndoState(List undoItems, List redoItems) {
        if (eraserDialog != null) {
            eraserDialog.setUndoRedoState(!undoItems.isEmpty(), !redoItems.isEmpty());
        }
    }

    /**
     * Called once to build the view; later bitmaps go through setDoodleBitmap instead. The pen
     * starts at NONE, so touches draw nothing until the eraser dialog sets BRUSH.
     */
    private void createDoodleView(Bitmap bitmap) {
        doodleView = new DoodleView(context, bitmap, new DoodleListener(this));
        DoodleGestureHelper touchHelper = new DoodleGestureHelper(doodleView, null);
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(context, touchHelper);
        doodleView.setDefaultTouchDetector(touchDetector);
        doodleView.setOnDoodleItemChangedListener((undoItems, redoItems) -> {
            updateUndoState(undoItems, redoItems);
        });
        doodleView.setPen(DoodlePen.NONE);
        doodleView.setShape(DoodleShape.HAND_WRITE);
        doodleView.setColor(new DoodleColor(Color.WHITE));
        container.addView(doodleView);
    }

    /**
     * Nothing can be saved before the view exists. The bitmap is written over path, and
     * CropResultCallback returns that path to the caller and finishes.
     */
    private void onDoneClick(View v) {
        if (doodleView == null) {
            return;
        }
        Bitmap bitmap = doodleView.getDoodleBitmap();
        ImageSaveTask task = new ImageSaveTask(context, bitmap, path, false, new CropResultCallback(this));
        task.execute();
    }

    private void onPrintClick(View v) {
        if (doodleView == null) {
            return;
        }
        // save() leads to DoodleListener.onSaved, which writes a JPEG into the print directory and
        // hides this loading dialog when it opens the print screen.
        postShowLoadingDialog();
        doodleView.save();
    }

    private void onAdjustClick(View v) {
        showAdjustDialog();
    }

    private void onEraserClick(View v) {
        if (doodleView == null) {
            return;
        }
        showEraserDialog();
    }

    private void onCropClick(View v) {
        // Crop works on the file at path, not on the adjusted or erased bitmap;
        // EraserResultCallback then reloads everything from the returned file.
        FreeCropActivity.start(activity, path, new EraserResultCallback(this));
    }

    private void onExportClick(View v) {
        if (doodleView == null) {
            return;
        }
        Bitmap bitmap = doodleView.getDoodleBitmap();

        // The export cache is emptied on every export, so it holds only the latest file.
        String path = AppDirectories.getInstance().getExportCacheDir();
        FileUtils.deleteDir(path);
        FileUtils.createOrExistsDir(path);

        ImageSaveTask task = new ImageSaveTask(context, bitmap, path + "EXPORT_" + System.currentTimeMillis() + ".png", false, new ExportResultCallback(this));
        task.execute();
    }

    private void setDoodleBitmap(Bitmap bitmap) {
        doodleView.setBitmap(bitmap);
    }

    private void runBitmapTask(Bitmap bitmap) {
        // Run in background
        DitherProcessor.getInstance().init(context, new BitmapLoadCallback(this, bitmap));
    }

    private void onDialogDismissed(DialogInterface dialog) {
        doodleView.setPen(DoodlePen.NONE);
    }

    /**
     * The filtered bitmap is thresholded again before it reaches the view; the first argument is
     * not used.
     */
    private void onAdjustApplied(Bitmap bitmap, Bitmap output) {
        dismissLoading();
        processBitmapAsync(output);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_scan_fix;
    }

    @Override
    public void initData() {
        // Nothing loads when onNewIntent left sourceBitmap null, for example because the path was
        // empty or the file failed to decode.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            BackgroundExecutor.getInstance().execute(() -> loadThumbnail());
        }
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.ll_container);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_done).setOnClickListener(this::onDoneClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.tv_adjust).setOnClickListener(this::onAdjustClick);
        findViewById(R.id.tv_eraser).setOnClickListener(this::onEraserClick);
        findViewById(R.id.tv_crop).setOnClickListener(this::onCropClick);
        findViewById(R.id.tv_export).setOnClickListener(this::onExportClick);
    }

    @Override
    protected void onDestroy() {
        if (eraserDialog != null) {
            eraserDialog.dismiss();
        }

        if (adjustDialog != null) {
            adjustDialog.dismiss();
        }

        if (doodleView != null) {
            doodleView.release();
        }
        container.removeAllViews();

        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initData depends on the bitmap decoded here, on the calling thread.
        if (intent != null) {
            path = intent.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                sourceBitmap = BitmapFactory.decodeFile(path);
            }
        }
    }
}
