/*
 * Lets the user preview an image as a printable label, edit it, print it or save it. Extras from
 * the delivered intent set the image path, saved record and print mode, and initData decodes the
 * source bitmap and builds the doodle view. Each mode change or adjustment sends the bitmap to a
 * background executor, which resizes and filters it through DitherProcessor and posts the result
 * to the doodle view as a preview. Printing renders the doodle view, then scales and thresholds
 * that render before handing it to PrinterManager. Bitmaps are shared across worker and UI threads
 * through fields, and onDestroy recycles the two that are kept.
 */
package com.pelvelix.newlabelprint.print;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.print.view.ImageAdjustView;
import com.pelvelix.newlabelprint.print.view.PrintParamView;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.BitmapCallback;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.ImageTextStatusView;
import com.dorvivia.doodle.DoodleView;

import util.BackgroundExecutor;
import util.FileUtils;
import util.SpUtils;

import app.cache.AppDirectories;
import app.data.entity.LidlLocalFile;
import app.dialog3.InputConfirmDialog;
import app.image.ColorFilterTask;
import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;
import app.label.dialog2.DoodlePenDialog;
import app.label.dialog2.ImageAdjustDialog;

import activityresult.IntentListener;
import callback.PlaybackListener;
import sticker.font.DisplayUtils;

import doodle.DoodleCallback;
import doodle.DoodleColor;
import doodle.DoodleGestureHelper;
import doodle.DoodlePen;
import doodle.DoodleShape;
import doodle.DoodleTouchDetector;
import doodlecore.DoodleItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.List;

public class PrintTitleActivity extends InitActivity implements ConnectionListener {
    /**
     * Print job outcome. A separate object, because the listener's onPause would otherwise take
     * the place of the activity's lifecycle onPause.
     */
    private final PlaybackListener printListener = new PlaybackListener() {
        @Override
        public void onEnd() {
            PrintTitleActivity.this.onEnd();
        }

        @Override
        public void onProgress(int progress) {
            PrintTitleActivity.this.onProgress(progress);
        }

        @Override
        public void onPause() {
            onReady();
        }
    };


    /**
     * Values for printMode. They choose the filter in prepareAndPrint: auto exposure, a fixed
     * threshold, or server-side conversion.
     */
    private static final int IMAGE_MODE = 0;
    private static final int TEXT_MODE = 1;
    private static final int PENCIL_MODE = 2;

    private DrawableTextView imageModeView;
    private DrawableTextView textModeView;
    private DrawableTextView pencilModeView;
    private DrawableTextView printButton;
    private TextView subTitleView;

    private PrintParamView printParamView;
    private ImageAdjustView imageAdjustView;
    private ImageTextStatusView printSetView;
    private ImageTextStatusView printEditView;
    private DoodleView doodleView;
    private LinearLayout doodleContainer;

    /**
     * Decoded from imagePath. It is the input for every preview refresh and for the colour adjust
     * task, and it is replaced after a crop.
     */
    private Bitmap sourceBitmap;
    /**
     * Last thresholded bitmap sent to the printer. It is recycled in onDestroy.
     */
    Bitmap printBitmap;

    private InputConfirmDialog textInputDialog;
    private DoodlePenDialog brushSizeDialog;
    private ImageAdjustDialog imageAdjustDialog;

    private LidlLocalFile labelRecord;
    private String imagePath;
    /**
     * Kept zero-based. The parameter panel shows it plus one, and onDensityChanged subtracts one
     * again.
     */
    private int printDensity = 1;

    int printCopies = 1;
    /**
     * Starts as TEXT_MODE, but onNewIntent overwrites it with the "printMode" extra, which
     * defaults to 0 (IMAGE_MODE).
     */
    int printMode = TEXT_MODE;
    int paperMode = 0;

    private int canvasWidth;
    /**
     * printLabel comes only from the intent. labelPrintEnabled starts equal to it and then follows
     * the panel toggle. processForPrint uses printBitmapSafe only when both are true.
     */
    boolean printLabel;
    boolean labelPrintEnabled;

    private ColorFilterTask imageProcessTask;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_title;
    }

    @Override
    public void initData() {
        // The listener is registered under the PrintActivity.class key and tied to this lifecycle.
        // onDestroy removes it with the same key.
        PrinterManager.getInstance().addListener(
                PrintActivity.class, this, getLifecycle());

        final boolean connected = PrinterManager.getInstance().isConnected();
        // When a printer is connected, its reported type is taken as the density and sent back to
        // the printer, so the stored preference and the device stay in step.
        if (connected) {
            printDensity = PrinterManager.getInstance()
                    .getDeviceInfo().getType();
            setPrinterDensity(printDensity);
        }

        if (!TextUtils.isEmpty(imagePath)) {
            sourceBitmap = BitmapFactory.decodeFile(imagePath);
        }

        // printMode already holds this value, so the call only syncs the three mode check states
        // without starting a second preview refresh. refreshPreview follows explicitly.
        setPrintMode(printMode);
        scheduleLengthUpdate();
        postDoodleView(sourceBitmap);
        refreshPreview();
    }

    /**
     * Reads the image bounds off the UI thread, because the decode touches the file. setLengthText
     * posts the text back to the UI thread.
     */
    private void scheduleLengthUpdate() {
        if (imagePath != null) {
            BackgroundExecutor.getInstance().execute(() -> {
                updateLengthFromImage();
            });
        }
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it re-filters the source bitmap and
     * schedules a reset of the adjust dialog, because its sliders no longer match the new preview.
     */
    private void setPrintMode(int mode) {
        if (printMode != mode) {
            printMode = mode;
            refreshPreview();
            if (imageAdjustDialog != null) {
                imageAdjustDialog.resetDelayed();
            }
        }
        // The check states are always refreshed, even when the mode did not change.
        pencilModeView.setCheck(mode == PENCIL_MODE);
        textModeView.setCheck(mode == TEXT_MODE);
        imageModeView.setCheck(mode == IMAGE_MODE);
    }

    @Override
    public void initListeners() {
        imageAdjustView.setOnActionListener(new ImageAdjustView.ActionListener() {
            @Override
            public void onCrop() {
                imageAdjustView.setVisibility(View.GONE);
                printEditView.setChecked(false);

                // The crop screen returns the cropped file under the "path" extra. The old source
                // bitmap is recycled before the new file is decoded, and the preview is rebuilt
                // from it.
                FreeCropActivity.start(activity, imagePath, new IntentListener() {
                    @Override
                    public void handleIntentStart(Intent intent) {

                    }

                    @Override
                    public void handleIntentEnd(Intent intent) {
                        if (intent != null) {
                            if (imageAdjustDialog != null) {
                                imageAdjustDialog.resetDelayed();
                            }

                            imagePath = intent.getStringExtra("path");
                            recycleSourceBitmap();
                            sourceBitmap = BitmapFactory.decodeFile(imagePath);
                            refreshPreview();
                        }
                    }
                });
            }

            @Override
            public void onAdjust() {
                imageAdjustView.setVisibility(View.GONE);
                printEditView.setChecked(false);

                showAdjustDialog();
            }

            @Override
            public void onEraser() {
                imageAdjustView.setVisibility(View.GONE);
                printEditView.setChecked(false);

                showBrushDialog();
            }
        });

        // The panel reports density one-based. For example, 3 in the panel becomes printDensity 2,
        // and the printer is updated only when the value actually changes.
        printParamView.setCallback(new PrintParamView.Callback2() {
            @Override
            public void onDensityChanged(int density) {
                if (printDensity != density - 1) {
                    printDensity = density - 1;
                    setPrinterDensity(printDensity);
                }
            }

            @Override
            public void onPrintNumChanged(int printNum) {
                printCopies = printNum;
            }

            @Override
            public void onPrintModeChanged(int printMode) {

            }

            @Override
            public void onPaperTypeChanged(int paperType) {
                paperMode = paperType;
            }

            @Override
            public void onPrintLabelChanged(boolean printLabel) {
                labelPrintEnabled = printLabel;
            }
        });

        findViewById(R.id.iv_back)
                .setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_print_set)
                .setOnClickListener(this::onPrintSetClick);
        findViewById(R.id.tv_print_edit)
                .setOnClickListener(this::onPrintEditClick);
        findViewById(R.id.iv_save)
                .setOnClickListener(this::onSaveClick);
        findViewById(R.id.tv_mode_image)
                .setOnClickListener(this::onImageModeClick);
        findViewById(R.id.tv_mode_text)
                .setOnClickListener(this::onTextModeClick);
        findViewById(R.id.tv_mode_pencil)
                .setOnClickListener(this::onPencilModeClick);
        findViewById(R.id.tv_print)
                .setOnClickListener(this::onPrintClick);
    }

    /**
     * Fills the parameter panel from the current fields and then toggles its visibility, so a
     * second tap hides it. The set tab is checked only while the panel is showing, and the adjust
     * panel is always closed.
     */
    private void refreshPrintParams() {
        printParamView.updatePrintLabel(false, false);
        printParamView.updatePaperType(
                PrinterManager.getInstance().isA4Printer(), paperMode);
        printParamView.setPrintNum(printCopies);
        printParamView.setPrintMode(printMode);
        printParamView.setDensity(printDensity + 1);
        printParamView.setPrintModeVisible(false);
        printParamView.toggleVisibility();

        imageAdjustView.setVisibility(View.GONE);
        printSetView.setChecked(printParamView.getVisibility() == View.VISIBLE);
        printEditView.setChecked(false);
    }

    @Override
    public void initViews() {
        printSetView = findViewById(R.id.tv_print_set);
        printEditView = findViewById(R.id.tv_print_edit);
        subTitleView = findViewById(R.id.tv_sub_title);
        printParamView = findViewById(R.id.print_param);
        imageAdjustView = findViewById(R.id.image_adjust);

        imageModeView = findViewById(R.id.tv_mode_image);
        pencilModeView = findViewById(R.id.tv_mode_pencil);
        textModeView = findViewById(R.id.tv_mode_text);

        doodleContainer = findViewById(R.id.ll_container);
        printButton = findViewById(R.id.tv_print);

        // The screen width minus 48dp of horizontal inset.
        canvasWidth = DisplayUtils.getScreenWidth() -
                getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_48);
    }

    /**
     * Opens a saved record in image mode. onNewIntent takes the image path from the record's
     * title.
     */
    public static void startWithData(Context context, LidlLocalFile data) {
        Intent intent = new Intent(context, PrintTitleActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("printMode", IMAGE_MODE);
        context.startActivity(intent);
    }

    /**
     * Mode 0 is IMAGE_MODE.
     */
    public static void startWithImage(Context context, String imagePath) {
        startWithImageMode(context, imagePath, 0);
    }

    public static void startWithImageMode(Context context, String imagePath, int mode) {
        Intent intent = new Intent(context, PrintTitleActivity.class);
        intent.putExtra("image", imagePath);
        intent.putExtra("printMode", mode);
        context.startActivity(intent);
    }

    /**
     * Derives the printed length from the image's aspect ratio and the printer's print scale. For
     * example, a scale of 48 with a 384×800 image gives a ratio of 48/384 = 0.125 and a length of
     * 0.125 × 800 = 100.
     */
    private void updateLengthFromImage() {
        final float scale = PrinterManager.getInstance().getPrintScale();
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // only the image size is needed here
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bitmapOptions);

        final float ratio = scale * 1.0f / bitmapOptions.outWidth;
        float length = ratio * bitmapOptions.outHeight;

        setLengthText(length + 0);
    }

    public void setLengthText(float length) {
        runOnUiThread(() -> subTitleView.setText(MessageFormat.format(
                getString(R.string.format_print_length),
                length)));
    }

    private void postDoodleView(Bitmap bitmap) {
        runOnUiThread(() -> setupDoodle(bitmap));
    }

    /**
     * Builds the doodle view around the source bitmap and adds it to the container. The pen starts
     * as NONE, so touches do not draw until the brush dialog switches it to BRUSH. The white
     * colour makes brush strokes paint over the picture in white for the eraser action.
     */
    private void setupDoodle(Bitmap bitmap) {
        doodleView = new DoodleView(context, bitmap, new DoodleCallback() {
            // The supplied runnable runs first, and then the rendered bitmap goes down the print
            // path.
            @Override
            public void onRendered(DoodleItem item, Bitmap output, Runnable r) {
                r.run();
                onDoodleRendered(output);
            }

            @Override
            public void onItemAdded(DoodleItem item) {
                // New items take ten times the unit size, which matches a brush dialog size of 10.
                item.setSize(item.getUnitSize() * 10);
            }
        });

        DoodleGestureHelper touchHelper = new DoodleGestureHelper(doodleView, null);
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(context, touchHelper);
        doodleView.setDefaultTouchDetector(touchDetector);

        doodleView.setOnDoodleItemChangedListener((undo, redo) -> onDoodleItemChanged(undo, redo));
        doodleView.setPen(DoodlePen.NONE);
        doodleView.setShape(DoodleShape.HAND_WRITE);
        doodleView.setColor(new DoodleColor(Color.WHITE));

        doodleContainer.addView(doodleView);
    }

    /**
     * Keeps the brush dialog's undo and redo buttons in line with the doodle history. Nothing
     * happens while that dialog has never been created.
     */
    private void onDoodleItemChanged(List undo, List redo) {
        if (brushSizeDialog != null) {
            brushSizeDialog.setUndoRedoState(!undo.isEmpty(), !redo.isEmpty());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrintSetClick(View view) {
        refreshPrintParams();
    }

    /**
     * Toggles the adjust panel despite the method's name. The parameter panel is hidden, and the
     * edit tab is checked only while the adjust panel is open.
     */
    private void onPrintEditClick(View view) {
        closeImageAdjust();
    }

    /**
     * The save button asks for a name first. applyText then writes the doodle image and the
     * database record.
     */
    private void onSaveClick(View view) {
        showTextDialog();
    }

    private void onImageModeClick(View view) {
        setPrintMode(IMAGE_MODE);
    }

    private void onTextModeClick(View view) {
        setPrintMode(TEXT_MODE);
    }

    private void onPencilModeClick(View view) {
        setPrintMode(PENCIL_MODE);
    }

    /**
     * With a printer connected, this starts the render-then-print flow. Without one, it opens the
     * device list.
     */
    private void onPrintClick(View view) {
        final boolean connected = PrinterManager.getInstance().isConnected();
        if (connected) {
            clearDoodle();
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    private void closeImageAdjust() {
        // Only one of the two bottom panels is shown at a time.
        imageAdjustView.toggleVisibility();
        printParamView.setVisibility(View.GONE);
        printSetView.setChecked(false);
        printEditView.setChecked(imageAdjustView.getVisibility() == View.VISIBLE);
    }

    private void showTextDialog() {
        if (textInputDialog == null) {
            textInputDialog = new InputConfirmDialog(context);
            textInputDialog.setListener(this::applyText);
        }
        // The stored name of a record being edited is used as the default text.
        if (labelRecord != null) {
            textInputDialog.setInputText(labelRecord.getPath());
        }
        textInputDialog.show();
    }

    /**
     * The dialog and its listener are created once and reused. Each showing switches the pen to
     * BRUSH, and dismissing it switches the pen back to NONE. The dialog size is counted in units.
     * For example, a brush size of 30 with a unit of 3 shows as 10, and choosing 12 sets 36.
     */
    private void showBrushDialog() {
        if (brushSizeDialog == null) {
            brushSizeDialog = new DoodlePenDialog(context);
            brushSizeDialog.setListener(new DoodlePenDialog.PenListener() {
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
            brushSizeDialog.setOnDismissListener(this::onBrushDismiss);
        }
        doodleView.setPen(DoodlePen.BRUSH);
        brushSizeDialog.setPenSize((int) (doodleView.getSize() / doodleView.getUnitSize()));
        brushSizeDialog.setUndoRedoState(doodleView.canUndo(), doodleView.canRedo());
        brushSizeDialog.show();
    }

    private void showAdjustDialog() {
        if (imageAdjustDialog == null) {
            imageAdjustDialog = new ImageAdjustDialog(context);
            imageAdjustDialog.setListener((a, b, c) -> onAdjustChanged(a, b, c));
        }
        imageAdjustDialog.show();
    }

    /**
     * Starts a colour filter task only when none exists or the last one has finished. Slider
     * changes that arrive while a task is running are dropped. The task always reads the
     * unadjusted source bitmap, so the values are not applied on top of each other.
     */
    private void onAdjustChanged(float alpha, float contrast, float rgb) {
        if (imageProcessTask == null || imageProcessTask.getStatus() == AsyncTask.Status.FINISHED) {
            postShowLoadingDialog();
            imageProcessTask = new ColorFilterTask();
            imageProcessTask.setSaturation(alpha);
            imageProcessTask.setContrast(contrast);
            imageProcessTask.setBrightness(rgb);
            imageProcessTask.setSource(sourceBitmap);
            imageProcessTask.setListener((s, t) -> {
                onAdjustDone(s, t);
            });
            imageProcessTask.execute();
        }
    }

    /**
     * The adjusted bitmap goes through the same mode filter as the plain preview.
     */
    private void onAdjustDone(Bitmap source, Bitmap result) {
        dismissLoading();
        processBitmap(result);
    }

    private void onBrushDismiss(DialogInterface dialog) {
        doodleView.setPen(DoodlePen.NONE);
    }

    /**
     * Writing the file and the database row runs on the background executor. The loading dialog is
     * shown first and closed by saveLabel.
     */
    private void applyText(String title) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> {
            saveLabel(title);
        });
    }

    /**
     * Saves the current doodle render as "<name>.jpg" in the save directory at JPEG quality 100,
     * after deleting any existing entry with that name. The render is recycled once written. On a
     * write error, loading is dismissed and no record is stored. When the render is null or
     * already recycled, the record is still written.
     */
    private void saveLabel(String path) {
        Bitmap output = doodleView.getDoodleBitmap();
        String folder = AppDirectories.getInstance().getSaveDir();
        FileUtils.createOrExistsDir(folder);

        File file = new File(folder, path + ".jpg");
        FileUtils.deleteDir(file);

        if (output != null && !output.isRecycled()) {
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                output.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                dismissLoading();
                return;
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                output.recycle();
            }
        }

        // Without a record from the intent, a new one is created, so a save from a plain image
        // adds a row instead of updating one.
        if (labelRecord == null) {
            labelRecord = new LidlLocalFile();
        }

        // The file path is stored as the title and the typed name as the path. onNewIntent and
        // showTextDialog read the fields back in that same way.
        labelRecord.setStatus(3);
        labelRecord.setTitle(file.getAbsolutePath());
        labelRecord.setPath(path);
        labelRecord.setTimestamp(System.currentTimeMillis());
        LIDLDatabase.getInstance(context).getEditorDataDao().insert(labelRecord);

        dismissLoading();
        finish();
    }

    private void setPrinterDensity(int density) {
        PrinterManager.getInstance().setPrintDensity(density,
                (ok, d) -> onDensityChanged(ok, d));
    }

    /**
     * Only a confirmed change is kept. It is saved to preferences under "print_density" and
     * mirrored into the device info type, which initData reads back as the density.
     */
    private void onDensityChanged(boolean ok, int density) {
        if (ok) {
            SpUtils.putInt(context, "print_density", density);
            PrinterManager.getInstance().getDeviceInfo().setType(density);
        }
    }

    private void refreshPreview() {
        processBitmap(sourceBitmap);
    }

    /**
     * Null or recycled bitmaps are ignored. The filtering runs on the background executor.
     */
    private void processBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;

        BackgroundExecutor.getInstance().execute(() -> {
            prepareAndPrint(bitmap);
        });
    }

    /**
     * Scales the bitmap to the label width while keeping its aspect ratio, then filters it by
     * mode. For example, a width of 384 from getLabelMaxHeight and a 768×1000 image give 384/768 ×
     * 1000 = 500 rows.
     */
    private void prepareAndPrint(Bitmap bitmap) {
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                Bitmap output;
                Bitmap resized;
                postShowLoadingDialog();

                final int labelWidth = PrinterManager.getInstance()
                        .getLabelMaxHeight();

                final int destHeight = (int) (labelWidth * 1.0f /
                        bitmap.getWidth() * bitmap.getHeight());

                resized = DitherProcessor.getInstance().resize(bitmap, labelWidth, destHeight);
                // Image mode uses auto exposure, text mode a fixed threshold of 128, and any other
                // mode the server conversion.
                if (printMode == IMAGE_MODE) {
                    output = DitherProcessor.getInstance().autoExposure(resized);
                } else if (printMode == TEXT_MODE) {
                    output = DitherProcessor.getInstance().threshold(resized, 128);
                } else {
                    // pencil mode is converted by the server
                    fixImage(resized);
                    // fixImage shows the preview and dismisses loading itself, so this path skips
                    // the code below.
                    return;
                }

                // When the filter returns nothing usable, the resized bitmap is shown instead.
                // Otherwise the intermediate bitmap is recycled.
                if (output == null || output.isRecycled()) {
                    output = resized;
                } else {
                    resized.recycle();
                }
                showPreview(output);
                dismissLoading();
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Posted to the UI thread because callers run on background threads.
     */
    void showPreview(Bitmap bitmap) {
        runOnUiThread(() -> setDoodleBitmap(bitmap));
    }

    private void setDoodleBitmap(Bitmap bitmap) {
        doodleView.setBitmap(bitmap);
    }

    /**
     * A blank message is passed to the loading dialog. The print pipeline continues from the
     * onRendered callback registered in setupDoodle, which reaches onDoodleRendered.
     */
    private void clearDoodle() {
        postShowLoadingDialog("");
        doodleView.save();
    }

    private void recycleSourceBitmap() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
    }

    private void recycleCachedBitmap() {
        if (printBitmap != null && !printBitmap.isRecycled()) {
            printBitmap.recycle();
        }
    }

    /**
     * Sends the bitmap as JPEG bytes to the image API. On failure, the unconverted bitmap is
     * previewed. On success, the input is recycled and the returned bitmap is previewed.
     */
    void fixImage(Bitmap bitmap) {
        postShowLoadingDialog();
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        final byte[] data = output.toByteArray();
        ApiHelperOld.getInstance().getFixImage(context, data, new BitmapCallback() {
            @Override
            public void onError() {
                dismissLoading();
                showPreview(bitmap);
            }

            @Override
            public void onSuccess(Bitmap result) {
                dismissLoading();
                bitmap.recycle();
                showPreview(result);
            }
        });
    }

    private void enablePrintButton() {
        printButton.setEnabled(true);
    }

    private void disablePrintButton() {
        printButton.setEnabled(false);
    }

    /**
     * An unusable render ends the flow and closes the loading dialog opened by clearDoodle. A
     * usable one is scaled and printed on the background executor.
     */
    void onDoodleRendered(Bitmap output) {
        if (output == null || output.isRecycled()
                || output.getWidth() == 0 || output.getHeight() == 0) {
            dismissLoading();
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            processForPrint(output);
        });
    }

    /**
     * Builds the printer bitmap from the doodle render and sends it to the printer with the chosen
     * number of copies. On an A4 printer with paper mode 1, the render is fitted onto a full white
     * page. Otherwise it is scaled to the label width, as in prepareAndPrint. The adaptive
     * threshold then reduces it to the final print image.
     */
    private void processForPrint(Bitmap bitmap) {
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                Bitmap output;
                final boolean usePrintDriver = PrinterManager.getInstance().isA4Printer()
                        && paperMode == 1;
                if (usePrintDriver) {
                    // For the page, the width comes from getLabelHeight and the height from
                    // getLabelWidth.
                    final int a4Width = PrinterManager.getInstance().getLabelHeight();
                    final int a4Height = PrinterManager.getInstance().getLabelWidth();

                    // fit the image into the page, centered horizontally
                    final float scale = Math.min(
                            a4Width * 1.0f / bitmap.getWidth(),
                            a4Height * 1.0f / bitmap.getHeight());

                    final Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // The horizontal gap is split to centre the image, and the image stays at the
                    // top. For example, a 1200×1700 page and a 600×1000 image give a scale of
                    // min(2, 1.7) = 1.7, a scaled width of 1020 and dx = (1200 − 1020)/2 = 90.
                    final float dx = (a4Width - (bitmap.getWidth() * scale)) / 2.0f;
                    matrix.postTranslate(dx, 0);

                    output = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.RGB_565);
                    final Canvas canvas = new Canvas(output);
                    final DrawFilter df = new PaintFlagsDrawFilter(0,
                            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    canvas.setDrawFilter(df);
                    // The white fill makes any area not covered by the image print blank.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));

                } else {
                    final int labelWidth = PrinterManager.getInstance()
                            .getLabelMaxHeight();

                    final int destHeight = (int) (labelWidth * 1.0f /
                            bitmap.getWidth() * bitmap.getHeight());

                    output = DitherProcessor.getInstance().resize(bitmap, labelWidth, destHeight);
                }

                // The render is no longer needed once it has been scaled onto a new bitmap.
                bitmap.recycle();
                if (output != null && !output.isRecycled()) {
                    printBitmap = DitherProcessor.getInstance().adaptiveThreshold(output);
                }

                dismissLoading();
                // Without a thresholded bitmap, nothing is printed.
                if (printBitmap == null || printBitmap.isRecycled()) return;
                // The A4 page mode takes precedence. The label flags matter only for the other
                // paper modes.
                if (PrinterManager.getInstance().isA4Printer() && paperMode == 1) {
                    PrinterManager.getInstance().printBitmapFast(printBitmap, printCopies, printListener);
                    return;
                }

                if (printLabel && labelPrintEnabled) {
                    PrinterManager.getInstance().printBitmapSafe(printBitmap, printCopies, printListener);
                } else {
                    PrinterManager.getInstance().printBitmap(printBitmap, printCopies, printListener);
                }
            }

            @Override
            public void onError(int code) {
                dismissLoading();
            }
        });
    }

    public void onReady() {
        runOnUiThread(() -> onPrinterReady());
    }

    private void onPrinterReady() {
        printButton.setEnabled(true);
    }

    /**
     * Loads the launch extras. A record's title replaces any "image" extra as the image path. Both
     * label flags start from the "printLabel" extra, which defaults to false.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            labelPrintEnabled = printLabel = intent.getBooleanExtra("printLabel", false);
            printMode = intent.getIntExtra("printMode", 0);
            imagePath = intent.getStringExtra("image");
            labelRecord = (LidlLocalFile) intent.getSerializableExtra("data");
            if (labelRecord != null) {
                imagePath = labelRecord.getTitle();
            }
        }
    }

    /**
     * A finished job disables the print button. onProgress and onReady enable it again.
     */
    public void onEnd() {
        runOnUiThread(() -> disablePrintButton());
    }

    /**
     * The button is enabled for every progress report. Codes 0 to 3 each show a printer warning
     * toast, and any other code shows nothing.
     */
    public void onProgress(int progress) {
        runOnUiThread(() -> enablePrintButton());
        switch (progress) {
            case 1:
                showToast(getString(R.string.hint_open_cover));
                break;
            case 2:
                showToast(getString(R.string.hint_over_heat));
                break;
            case 0:
                showToast(getString(R.string.hint_out_paper));
                break;
            case 3:
                showToast(getString(R.string.hint_low_val));
                break;
        }
    }

    /**
     * On each new connection, the current density is sent to the printer.
     */
    @Override
    public void onConnected(String mac, String name) {
        setPrinterDensity(printDensity);
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * The listener is removed with the same class key used when it was added, the printer manager
     * is reset, pending handler work is cleared, and both kept bitmaps are recycled before the
     * superclass teardown.
     */
    @Override
    protected void onDestroy() {
        PrinterManager.getInstance().removeListener(PrintActivity.class);
        PrinterManager.getInstance().reset();
        mainHandler.removeCallbacksAndMessages(null);
        recycleSourceBitmap();
        recycleCachedBitmap();
        super.onDestroy();
    }
}
