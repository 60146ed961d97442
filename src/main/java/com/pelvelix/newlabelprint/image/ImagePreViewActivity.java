/*
 * Shows one image for label printing and lets the user edit, print or save it. The file named by
 * an intent extra or a stored record is decoded, passed through DitherProcessor's threshold on a
 * background thread, and then placed into a DoodleView that is added to the layout on the UI
 * thread. The toolbar works on that view: a white brush with a size dialog, color adjustment
 * through ColorFilterTask, cropping in FreeCropActivity, printing through a freshly saved JPEG,
 * and saving to a JPEG plus a status-0 database record. Both crop and adjust results are shown
 * again through loadBitmap.
 */
package com.pelvelix.newlabelprint.image;

import android.app.Activity;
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
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.doodle.DoodleView;

import activityresult.IntentListener;

import app.dialog3.InputConfirmDialog;

import doodlecore.DoodleItem;

import doodlekit.DoodleColor;
import doodlekit.DoodleEditCallback;
import doodlekit.DoodleGestureDetector;
import doodlekit.DoodleTouchDetector;
import doodlekit.PenType;
import doodlekit.ShapeType;

import app.label.dialog2.DoodlePenDialog;
import app.label.dialog2.ImageAdjustDialog;

import app.data.entity.LidlLocalFile;

import app.image.ColorFilterTask;

import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

import app.cache.AppDirectories;

import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePreViewActivity extends InitActivity {
    /**
     * Path of the image currently shown; FreeCropActivity receives it, and it is replaced by the
     * cropped file's path on return.
     */
    String imagePath;
    /**
     * Decoded source image, never thresholded or adjusted; ColorFilterTask reads it as its source,
     * so each adjustment starts from this image rather than from the previous result, and a crop
     * recycles it before replacing it.
     */
    Bitmap bitmap;
    private DoodleView doodleView;
    private LinearLayout container;
    /**
     * Record the screen was opened with, or null; saving fills it in and inserts it, with the
     * absolute file path in title and the user's name in path.
     */
    private LidlLocalFile imageRecord;
    private DoodlePenDialog brushSizeDialog;
    ImageAdjustDialog adjustDialog;
    private InputConfirmDialog saveDialog;
    private ColorFilterTask adjustTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_pre_view;
    }

    @Override
    public void initData() {
        // Relies on bitmap having been decoded in onNewIntent before this runs; when it is null or
        // recycled no DoodleView is built, so print, eraser and save do nothing because each
        // checks doodleView.
        if (bitmap != null && !bitmap.isRecycled()) {
            BackgroundExecutor.getInstance().execute(() -> loadDoodleSource());
        }
    }

    private void loadDoodleSource() {
        // 在后台图片处理完成后加载doodle
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                // The threshold runs only after DitherProcessor reports success, and its result
                // goes through initDoodleViewOnUi because the view must be created on the UI
                // thread; onError builds no view.
                Bitmap thresholdBitmap = DitherProcessor.getInstance().threshold(bitmap, 128);
                initDoodleViewOnUi(thresholdBitmap);
            }

            @Override
            public void onError(int result) {
            }
        });
    }

    final void initDoodleViewOnUi(Bitmap bitmap) {
        runOnUiThread(() -> initDoodleView(bitmap));
    }

    private void initDoodleView(Bitmap bitmap) {
        doodleView = new DoodleView(context, bitmap, new DoodleEditCallback() {
            @Override
            public void onSaved(DoodleItem item, Bitmap doodleImage, Runnable callback) {
                // The editor's callback runs first; the print directory is then emptied and
                // recreated so it holds only this new timestamped JPEG, whose path reaches
                // openPrint once ImageSaveTask finishes.
                callback.run();
                String printImagePath = AppDirectories.getInstance().getPrintDir();
                FileUtils.deleteDir(printImagePath);
                FileUtils.createOrExistsDir(printImagePath);
                new ImageSaveTask(context, doodleImage, printImagePath + System.currentTimeMillis() + ".jpg", true, path -> {
                    openPrint(path);
                }).execute();
            }

            @Override
            public void onReady(DoodleItem item) {
                // The starting size is ten unit sizes, so the brush dialog first shows 10, because
                // showBrushDialog divides size by unit size (10u / u = 10).
                item.setSize(10 * item.getUnitSize());
            }
        });
        DoodleGestureDetector gestureDetector = new DoodleGestureDetector(context, new DoodleTouchDetector(doodleView, null));
        doodleView.setDefaultTouchDetector(gestureDetector);
        // Keeps the brush dialog's undo and redo buttons in step with the history; before the
        // dialog exists there is nothing to update, and showBrushDialog sets the state itself when
        // it opens.
        doodleView.setOnDoodleItemChangedListener((undoItems, redoItems) -> {
            if (brushSizeDialog != null) {
                brushSizeDialog.setUndoRedoState(!undoItems.isEmpty(), !redoItems.isEmpty());
            }
        });
        // Drawing stays off until the eraser button switches the pen to BRUSH; strokes then paint
        // white as hand-drawn shapes.
        doodleView.setPen(PenType.NONE);
        doodleView.setShape(ShapeType.HAND_WRITE);
        doodleView.setColor(new DoodleColor(Color.WHITE));
        // container is set in initViews, which must have run before this posted call.
        container.addView(doodleView);
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.ll_container);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            imagePath = intent.getStringExtra("path");
            imageRecord = (LidlLocalFile) intent.getSerializableExtra("data");
            // A record takes precedence over the plain path extra; its title holds the saved
            // file's path, as written by saveBitmapToFile.
            if (imageRecord != null) {
                imagePath = imageRecord.getTitle();
            }
            if (!TextUtils.isEmpty(imagePath)) {
                // A missing or unreadable file makes decodeFile return null, and initData then
                // builds no editor.
                bitmap = BitmapFactory.decodeFile(imagePath);
            }
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.tv_adjust).setOnClickListener(this::onAdjustClick);
        findViewById(R.id.tv_eraser).setOnClickListener(this::onEraserClick);
        findViewById(R.id.tv_crop).setOnClickListener(this::onCropClick);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onPrintClick(View v) {
        if (doodleView == null) {
            return;
        }
        // The loading dialog shown here is dismissed in openPrint, after onSaved has written the
        // print JPEG.
        postShowLoadingDialog();
        doodleView.save();
    }

    private void openPrint(String path) {
        dismissLoading();
        PrintActivity.startWithImage(context, path, 1);
    }

    private void onAdjustClick(View view) {
        showAdjustDialog();
    }

    private void onEraserClick(View view) {
        if (doodleView == null) {
            return;
        }
        showBrushDialog();
    }

    private void onCropClick(View view) {
        // On return with data, the old bitmap is recycled, the adjust dialog is reset, and the
        // cropped file becomes the new path and source; a null result changes nothing.
        FreeCropActivity.start(activity, imagePath, new IntentListener() {
            @Override
            public void handleIntentStart(Intent data) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                if (data != null) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (adjustDialog != null) {
                        adjustDialog.resetDelayed();
                    }
                    imagePath = data.getStringExtra("path");
                    bitmap = BitmapFactory.decodeFile(imagePath);
                    loadBitmap(bitmap);
                }
            }
        });
    }

    private void onSaveClick(View view) {
        if (doodleView == null) {
            return;
        }
        showSaveDialog();
    }

    private void loadBitmapSource(Bitmap bitmap) {
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                Bitmap thresholdBitmap = DitherProcessor.getInstance().threshold(bitmap, 128);
                showBitmapOnUi(thresholdBitmap);
            }

            @Override
            public void onError(int progress) {

            }
        });
    }

    final void showBitmapOnUi(Bitmap bitmap) {
        runOnUiThread(() -> showBitmapInDoodle(bitmap));
    }

    final void loadBitmap(Bitmap bitmap) {
        // A crop whose file could not be decoded arrives here as null and is ignored.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Thresholding runs on the background executor, and only setBitmap is posted to the UI
        // thread, the same split as the first load.
        BackgroundExecutor.getInstance().execute(() -> loadBitmapSource(bitmap));
    }

    private void showBitmapInDoodle(Bitmap bitmap) {
        // Replaces the image under the existing DoodleView, which the first load must have
        // created.
        doodleView.setBitmap(bitmap);
    }

    private void showBrushDialog() {
        // The dialog and its listener are built once and reused; each opening reads pen size and
        // undo/redo state from the view again.
        if (brushSizeDialog == null) {
            brushSizeDialog = new DoodlePenDialog(context);
            brushSizeDialog.setListener(new DoodlePenDialog.PenListener() {
                @Override
                public void onUndo() {
                    doodleView.undo();
                }

                @Override
                public void onSizeChanged(int currentProgress) {
                    // Slider progress is counted in unit sizes, the inverse of the division used
                    // for setPenSize: progress 10 with a unit size of 2 gives a size of 20.
                    doodleView.setSize(currentProgress * doodleView.getUnitSize());
                }

                @Override
                public void onRedo() {
                    doodleView.redo();
                }
            });
            brushSizeDialog.setOnDismissListener(this::onBrushDialogDismissed);
        }
        doodleView.setPen(PenType.BRUSH);
        brushSizeDialog.setPenSize((int) (doodleView.getSize() / doodleView.getUnitSize()));
        brushSizeDialog.setUndoRedoState(doodleView.canUndo(), doodleView.canRedo());
        brushSizeDialog.show();
    }

    private void onBrushDialogDismissed(DialogInterface dialog) {
        // Closing the dialog turns drawing off again, so touches no longer paint.
        doodleView.setPen(PenType.NONE);
    }

    private void showAdjustDialog() {
        if (adjustDialog == null) {
            adjustDialog = new ImageAdjustDialog(context);
            adjustDialog.setListener((saturation, contrast, brightness) -> {
                applyAdjustment(saturation, contrast, brightness);
            });
        }
        adjustDialog.show();
    }

    private void applyAdjustment(float saturation, float contrast, float brightness) {
        // A new task starts only when none exists or the last one has finished; a change made
        // while a task is running is dropped, not queued.
        if (adjustTask == null || adjustTask.getStatus() == AsyncTask.Status.FINISHED) {
            postShowLoadingDialog();
            adjustTask = new ColorFilterTask();
            adjustTask.setSaturation(saturation);
            adjustTask.setContrast(contrast);
            adjustTask.setBrightness(brightness);
            adjustTask.setSource(bitmap);
            adjustTask.setListener((source, result) -> onAdjustFinished(source, result));
            adjustTask.execute();
        }
    }

    /**
     * Only the displayed image changes; the bitmap field keeps the original decode.
     */
    private void onAdjustFinished(Bitmap source, Bitmap result) {
        dismissLoading();
        loadBitmap(result);
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new InputConfirmDialog(context);
            saveDialog.setListener(title -> {
                saveAsync(title);
            });
        }
        // When an existing record is being edited, its stored name, kept in path, pre-fills the
        // input.
        if (imageRecord != null) {
            saveDialog.setInputText(imageRecord.getPath());
        }
        saveDialog.show();
    }

    /**
     * The file write and database insert run on the background executor; saveBitmapToFile
     * dismisses the loading dialog on both success and write failure.
     */
    private void saveAsync(String fileName) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> {
            saveBitmapToFile(fileName);
        });
    }

    private void saveBitmapToFile(String fileName) {
        Bitmap bitmap = doodleView.getDoodleBitmap();
        String filePath = AppDirectories.getInstance().getSaveDir();
        FileUtils.createOrExistsDir(filePath);
        File file = new File(filePath, fileName + ".jpg");
        // Any earlier file with the same name is removed first, so saving under an existing name
        // replaces that image.
        FileUtils.deleteDir(file);
        // With no usable bitmap no file is written, yet the record below is still inserted.
        if (bitmap != null && !bitmap.isRecycled()) {
            FileOutputStream fs = null;
            try {
                fs = new FileOutputStream(file);
                // compress reports a failed write (a full storage) by returning false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fs)) {
                    throw new IOException("JPEG not written");
                }
                fs.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write returns before the database insert, so no record is added and the
                // screen stays open.
                dismissLoading();
                return;
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The bitmap obtained for saving is recycled after every write attempt, whether it
                // succeeded or failed.
                bitmap.recycle();
            }
        }
        if (imageRecord == null) {
            imageRecord = new LidlLocalFile();
        }
        // Status 0 is the value LocalFileListActivity queries, so the record appears in that list;
        // onNewIntent later decodes the path kept in title.
        imageRecord.setStatus(0);
        imageRecord.setTitle(file.getAbsolutePath());
        imageRecord.setPath(fileName);
        imageRecord.setTimestamp(System.currentTimeMillis());
        LIDLDatabase.getInstance(context).getEditorDataDao().insert(imageRecord);
        dismissLoading();
        // The screen closes only after the insert, so the list, which reloads in onResume, already
        // contains this record.
        finish();
    }

    public static void startWithRecord(Activity activity, LidlLocalFile data) {
        Intent intent = new Intent(activity, ImagePreViewActivity.class);
        // The record travels as a Serializable extra under "data", which onNewIntent prefers over
        // "path".
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }


    public static void startWithPath(Activity activity, String path) {
        Intent intent = new Intent(activity, ImagePreViewActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }
}
