/*
 * Edits one photo before printing. The base bitmap is kept if already set, or else taken from the
 * gallery picker, and shown on a sticker panel. Dialogs change the color filter, the saturation,
 * contrast and brightness, mirroring and rotation, the split lines, text and image stickers, and a
 * crop screen. Each image edit rebuilds the shown picture by running a ColorFilterTask on
 * currentBitmap with the saved strengths and filter index; while one task runs, no new one is
 * started. Printing exports the panel, cuts it into vertical strips by the split-line count, saves
 * them as JPEGs and hands their paths to the print screen.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.sticker.StickerActivity;
import com.dorvivia.sticker.panel.view.AutoHeightStickerPanelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.cache.AppDirectories;
import app.dialog3.InputLineDialog;
import app.imaging.DitherProcessor;
import app.image.ColorFilterTask;
import app.image.FilterItem;
import app.image.GridOverlay;
import app.label.dialog2.ImageAdjustDialog;
import app.label.dialog2.ImageClipDialog;
import app.label.dialog2.ImageEditDialog;
import app.label.dialog2.ImageFilterDialog;
import app.label.dialog2.ImageTextDialog;
import app.overlay.DragTouchHandler;
import app.overlay.TouchEventAdapter;
import app.picture.PictureSelectorHelper;
import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.ImageSticker;
import app.sticker.TextOverlay;
import app.util.BackgroundExecutor;
import util.FileUtils;
import app.util.ImageSaveTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;

public class ImageHomeActivity extends InitActivity {
    /**
     * Brightness (A), contrast (B) and saturation (C) as last set by applyAdjust, starting at 0, 1
     * and 1. Every filter run, including the crop listener's, reapplies all three.
     */
    float filterStrengthA = 0F;
    float filterStrengthB = 1F;
    float filterStrengthC = 1F;
    /**
     * Index of the last FilterItem picked, or -1 until one is picked; it is passed to every
     * ColorFilterTask.
     */
    int filterIndex = -1;
    /**
     * Unfiltered base that every filter run reads, while the panel shows the task's output. Mirror
     * and rotate results replace it with the task's source bitmap.
     */
    Bitmap currentBitmap;
    AutoHeightStickerPanelView stickerPanel;
    private ImageFilterDialog colorDialog;
    private ImageEditDialog effectDialog;
    private InputLineDialog textDialog;
    private ImageTextDialog textStyleDialog;
    private ImageAdjustDialog adjustDialog;
    private ImageClipDialog opacityDialog;
    private GridOverlay splitter;
    /**
     * Last started filter run. Every start site first checks that this is null or FINISHED, so at
     * most one task works on the base at a time.
     */
    ColorFilterTask filterTask;

    /**
     * The "path" extra is read only by onNewIntent; initData decides by whether currentBitmap is
     * already set.
     */
    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, ImageHomeActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_home;
    }

    @Override
    public void initData() {
        DitherProcessor.getInstance().init(context, null);
        // A bitmap already in place is shown directly; otherwise the gallery opens, and cancelling
        // it closes the screen.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            stickerPanel.setPanelBitmap(currentBitmap);
        } else {
            PictureSelectorHelper.openGallery(context)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first picked item is used.
                            LocalMedia item = result.get(0);
                            currentBitmap = BitmapFactory.decodeFile(item.getAvailablePath());
                            stickerPanel.setPanelBitmap(currentBitmap);
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void initListeners() {
        stickerPanel.setOnStickerDoubleClickListener(this::onStickerDoubleClick);
        stickerPanel.setOnStickerClickListener(this::onStickerClick);
        stickerPanel.setOnStickerCheckListener(this::onStickerCheck);
        findViewById(R.id.tv_text).setOnClickListener(this::onTextClick);
        findViewById(R.id.tv_emoji).setOnClickListener(this::onEmojiClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.tv_adjust).setOnClickListener(this::onAdjustClick);
        findViewById(R.id.tv_clip).setOnClickListener(this::onClipClick);
        findViewById(R.id.tv_rotation).setOnClickListener(this::onRotationClick);
        findViewById(R.id.tv_filter).setOnClickListener(this::onFilterClick);
        findViewById(R.id.tv_crop).setOnClickListener(this::onCropClick);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    /**
     * Double-clicking a text sticker opens the input dialog with its current text; the result is
     * false in every case.
     */
    private boolean onStickerDoubleClick(BaseShape sticker) {
        if (sticker instanceof TextOverlay) {
            showTextInputDialog(((TextOverlay) sticker).getText());
        }
        return false;
    }

    /**
     * Returns true only for text stickers, after opening the style dialog for that sticker.
     */
    private boolean onStickerClick(BaseShape sticker) {
        if (sticker instanceof TextOverlay) {
            showTextStyleDialog((TextOverlay) sticker);
            return true;
        }
        return false;
    }

    /**
     * Receives the path written by ImageSaveTask; the cropped image returns through
     * ImageCropListener.
     */
    private void startCrop(String path) {
        FreeCropActivity.start(activity, path, new ImageCropListener(this));
    }

    private void onCropClick(View view) {
        // The crop folder is emptied first, so it holds only the new file, named CROP_ plus the
        // current milliseconds with a .png ending. The base is saved there and its path goes to
        // startCrop.
        String dirPath = AppDirectories.getInstance().getCropDir();
        FileUtils.clearDir(dirPath);
        FileUtils.createOrExistsDir(dirPath);
        ImageSaveTask task = new ImageSaveTask(context, currentBitmap, dirPath + "CROP_" + System.currentTimeMillis() + ".png", false, this::startCrop);
        task.execute();
    }

    private void onStickerCheck(LinkedList<BaseShape> stickers, boolean fromClick) {
        // The style dialog opens only when the check came from a click and the last sticker in the
        // list is text. In every other case, including an empty list, an open style dialog is
        // closed.
        if (!stickers.isEmpty()) {
            BaseShape last = stickers.getLast();
            if (fromClick && last instanceof TextOverlay) {
                showTextStyleDialog((TextOverlay) last);
                return;
            }
        }
        if (textStyleDialog != null) textStyleDialog.dismiss();
    }

    private void onTextClick(View view) {
        TextOverlay text = new TextOverlay(getString(R.string.double_click), getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.sp_16));
        text.setAnchors(true, false, true, false);
        text.setTextColor(0xff888888);
        text.setHintColor(0xff888888);//灰色
        stickerPanel.addSticker(text);
    }

    private void onEmojiClick(View view) {
        // The chosen image path comes back through StickerPickListener into onStickerImagePicked.
        launchActivityForResult(new Intent(context, StickerActivity.class), new StickerPickListener(this));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrintClick(View view) {
        runSliceTask();
    }

    private void onAdjustClick(View view) {
        showAdjustDialog();
    }

    private void onClipClick(View view) {
        showOpacityDialog();
    }

    private void onRotationClick(View view) {
        showEffectDialog();
    }

    /**
     * Absolute paths of the strips written by the last saveSlices, left to right; they are passed
     * to the print screen.
     */
    private final ArrayList<String> savedPaths = new ArrayList<>();

    /**
     * Runs on the background executor via runSliceTask. It exports the panel and cuts it into
     * lines + 1 vertical strips of equal rounded-up width, the last strip taking what remains.
     */
    private void saveSlices() {
        savedPaths.clear();
        String dirPath = AppDirectories.getInstance().getPrintDir();
        FileUtils.clearDir(dirPath);
        FileUtils.createOrExistsDir(dirPath);
        Bitmap bitmap = stickerPanel.exportBitmap(true);
        if (bitmap != null && !bitmap.isRecycled()) {
            int lines = splitter.getLines();
            // Example: a 1000 px wide export with 2 lines gives ceil(1000 / 3) = 334, so strips
            // start at x 0, 334 and 668, with widths 334, 334 and 332.
            final int width = (int) Math.ceil(bitmap.getWidth() * 1F / (lines + 1));
            for (int i = 0; i <= lines; i++) {
                Bitmap temp = Bitmap.createBitmap(bitmap, i * width, 0, Math.min(width, bitmap.getWidth() - i * width), bitmap.getHeight());
                // Each strip's name joins the current milliseconds with its index. A strip that
                // fails to write is logged and left out of savedPaths, and each strip bitmap is
                // recycled in the finally block.
                File file = new File(dirPath, System.currentTimeMillis() + "_" + i + ".jpg");
                if (temp != null && !temp.isRecycled()) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        temp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        savedPaths.add(file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        temp.recycle();
                    }
                }
            }
            // The export is recycled only after all strips are written; the print screen then
            // opens with the paths that were saved.
            bitmap.recycle();
            printSlices();
        } else {
            dismissLoading();
        }
    }

    /**
     * Result of an adjust run: the output goes to the panel, and currentBitmap stays the
     * unfiltered base.
     */
    private void onFilterApplied(Bitmap srcBmp, Bitmap dstBmp) {
        dismissLoading();
        stickerPanel.setPanelBitmap(dstBmp);
    }

    /**
     * The values are stored even while a run is busy, so the next run of any edit or crop picks
     * them up; a new task starts here only when none is running.
     */
    private void applyAdjust(float saturation, float contrast, float brightness) {
        filterStrengthC = saturation;
        filterStrengthB = contrast;
        filterStrengthA = brightness;
        if (filterTask == null || filterTask.getStatus() == AsyncTask.Status.FINISHED) {
            postShowLoadingDialog();
            filterTask = new ColorFilterTask();
            filterTask.setSaturation(saturation);
            filterTask.setContrast(contrast);
            filterTask.setBrightness(brightness);
            filterTask.setSource(currentBitmap);
            filterTask.setFilterType(filterIndex);
            filterTask.setListener(this::onFilterApplied);
            filterTask.execute();
        }
    }

    /**
     * The clip dialog's value sets how many split lines the grid overlay draws; saveSlices later
     * uses the same count for strips. Invalidate redraws the panel so the lines show.
     */
    private void applyOpacity(int alpha) {
        splitter.setLines(alpha);
        stickerPanel.invalidate();
    }

    /**
     * Result of a color filter run; like adjust, it leaves the base untouched.
     */
    private void onEffectApplied(Bitmap srcBmp, Bitmap dstBmp) {
        dismissLoading();
        stickerPanel.setPanelBitmap(dstBmp);
    }

    private void applyColor(FilterItem item) {
        // The index is kept even when the run is skipped, so a later run applies it.
        filterIndex = item.getIndex();
        if (filterTask == null || filterTask.getStatus() == AsyncTask.Status.FINISHED) {
            postShowLoadingDialog();
            filterTask = new ColorFilterTask();
            filterTask.setSaturation(filterStrengthC);
            filterTask.setContrast(filterStrengthB);
            filterTask.setBrightness(filterStrengthA);
            filterTask.setSource(currentBitmap);
            filterTask.setFilterType(filterIndex);
            filterTask.setListener(this::onEffectApplied);
            filterTask.execute();
        }
    }

    private void setStickerText(String text) {
        stickerPanel.setStickerText(text);
    }

    /**
     * Dialogs close and loading shows before the save. printSlices hides the loading again, or
     * saveSlices does when the panel exports no bitmap.
     */
    private void runSliceTask() {
        dismissDialogs();
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(this::saveSlices);
    }

    /**
     * Checks null and already-recycled. Afterwards the field still points at the recycled bitmap,
     * so each caller either assigns a new one right after or is in onDestroy.
     */
    final void recycleCurrentBitmap() {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }

    private void showAdjustDialog() {
        // Every show method first closes the other dialogs, so at most one editing dialog is open.
        // Each dialog is built on first use and then reused with its listener.
        dismissDialogs();
        if (adjustDialog == null) {
            adjustDialog = new ImageAdjustDialog(context);
            adjustDialog.setListener(this::applyAdjust);
        }
        adjustDialog.show();
    }

    private void showOpacityDialog() {
        dismissDialogs();
        if (opacityDialog == null) {
            opacityDialog = new ImageClipDialog(context);
            opacityDialog.setListener(this::applyOpacity);
        }
        opacityDialog.show();
    }

    private void showEffectDialog() {
        dismissDialogs();
        if (effectDialog == null) {
            effectDialog = new ImageEditDialog(context);
            effectDialog.setListener(new ImageEditDialog.EditListener() {
                @Override
                public void onMirror(float x, float y) {
                    // Mirror passes x and y as scale factors, and the run reapplies the saved
                    // strengths and filter too.
                    if (filterTask == null || filterTask.getStatus() == AsyncTask.Status.FINISHED) {
                        postShowLoadingDialog();
                        filterTask = new ColorFilterTask();
                        filterTask.setSaturation(filterStrengthC);
                        filterTask.setContrast(filterStrengthB);
                        filterTask.setBrightness(filterStrengthA);
                        filterTask.setScaleX(x);
                        filterTask.setScaleY(y);
                        filterTask.setSource(currentBitmap);
                        filterTask.setFilterType(filterIndex);
                        filterTask.setListener(this::applyMirrorResult);
                        filterTask.execute();
                    }
                }

                // Unlike adjust and color results, the old base is recycled and the task's source
                // bitmap becomes the new base, which later runs then read.
                private void applyMirrorResult(Bitmap srcBmp, Bitmap dstBmp) {
                    dismissLoading();
                    recycleCurrentBitmap();
                    currentBitmap = srcBmp;
                    stickerPanel.setPanelBitmap(dstBmp);
                }

                @Override
                public void onRotate(float degree) {
                    // Rotation sets an angle on the task in the same way that mirror sets scale
                    // factors.
                    if (filterTask == null || filterTask.getStatus() == AsyncTask.Status.FINISHED) {
                        postShowLoadingDialog();
                        filterTask = new ColorFilterTask();
                        filterTask.setSaturation(filterStrengthC);
                        filterTask.setContrast(filterStrengthB);
                        filterTask.setBrightness(filterStrengthA);
                        filterTask.setRotation(degree);
                        filterTask.setSource(currentBitmap);
                        filterTask.setFilterType(filterIndex);
                        filterTask.setListener(this::applyRotateResult);
                        filterTask.execute();
                    }
                }

                private void applyRotateResult(Bitmap srcBmp, Bitmap dstBmp) {
                    dismissLoading();
                    recycleCurrentBitmap();
                    currentBitmap = srcBmp;
                    stickerPanel.setPanelBitmap(dstBmp);
                }
            });
        }
        effectDialog.show();
    }

    private void showFilterDialog() {
        dismissDialogs();
        if (colorDialog == null) {
            colorDialog = new ImageFilterDialog(context);
            colorDialog.setOnFilterClickListener(this::applyColor);
        }
        colorDialog.show();
    }

    private void showTextStyleDialog(TextOverlay sticker) {
        dismissDialogs();
        if (textStyleDialog == null) {
            textStyleDialog = new ImageTextDialog(context);
            textStyleDialog.setListener(new ImageTextDialog.TextStyleListener() {
                @Override
                public void onTextSizeChanged(int size) {
                    // The slider value is a third of the font size, with the panel's sticker scale
                    // divided out. For example, slider 20 at scale 2 gives 20 * 3 / 2 = 30.
                    stickerPanel.setSelectStickerTextSize(size * 3 / stickerPanel.getStickerScale());
                }

                @Override
                public void onLineSpaceChanged(float space) {
                    // Line spacing uses a factor of 5 in the same way: slider 2 at scale 1 gives
                    // 10.
                    stickerPanel.setSelectStickerLineSpacingExtra(space * 5 / stickerPanel.getStickerScale());
                }

                @Override
                public void onLetterSpaceChanged(float space) {
                    stickerPanel.setSelectStickerLetterSpacing(space);
                }

                @Override
                public void onColorChanged(int color) {
                    stickerPanel.setSelectStickerColor(color);
                }
            });
        }
        // The dialog is reseeded from the sticker on each show with the same factors: font size 48
        // shows as 16, and line spacing extra 10 shows as 2.
        textStyleDialog.setColor(sticker.getTextColor());
        textStyleDialog.setTextSize((int) (sticker.getFontSize() / 3F));
        textStyleDialog.setLineSpace(sticker.getLineSpacingExtra() / 5F);
        textStyleDialog.setLetterSpace(sticker.getLetterSpacing());
        textStyleDialog.show();
    }

    private void showTextInputDialog(String text) {
        dismissDialogs();
        if (textDialog == null) {
            textDialog = new InputLineDialog(context);
            // Submitted text goes to the panel through setStickerText.
            textDialog.setListener(this::setStickerText);
        }
        textDialog.setText(text);
        textDialog.show();
    }

    @Override
    public void initViews() {
        stickerPanel = findViewById(R.id.panel_view);
        // The delete and scale handles are transparent circles with a 24dp radius that carry their
        // icons. The scale handle drags through DragTouchHandler, and the delete handle uses a
        // plain TouchEventAdapter.
        CircleSticker deleteSticker = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_sticker_delete),
                0, new TouchEventAdapter());
        deleteSticker.setPaint(Color.TRANSPARENT, 1F, Paint.Style.FILL);
        deleteSticker.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));
        CircleSticker scaleSticker = new CircleSticker(ContextCompat.getDrawable(this, R.drawable.icon_sticker_scale),
                2, new DragTouchHandler());
        scaleSticker.setPaint(Color.TRANSPARENT, 1F, Paint.Style.FILL);
        scaleSticker.setRadius(getResources().getDimension(com.dorvivia.common.R.dimen.dp_24));
        stickerPanel.setStickerIcons(scaleSticker, deleteSticker);
        stickerPanel.setShowScale(false);
        // The overlay draws the split lines over the panel, and saveSlices reads its line count.
        splitter = new GridOverlay();
        stickerPanel.setOnCustomDrawListener(splitter);
    }

    private void dismissDialogs() {
        // The null checks cover dialogs never opened, since each one is created on first show.
        if (textStyleDialog != null) {
            textStyleDialog.dismiss();
        }
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
        if (effectDialog != null) {
            effectDialog.dismiss();
        }
        if (textDialog != null) {
            textDialog.dismiss();
        }
        if (adjustDialog != null) {
            adjustDialog.dismiss();
        }
        if (opacityDialog != null) {
            opacityDialog.dismiss();
        }
    }

    private void printSlices() {
        // Hides the loading that runSliceTask showed, then opens the print screen with the saved
        // strip paths.
        dismissLoading();
        PrintActivity.startWithImages(context, savedPaths, 0);
    }

    final void onStickerImagePicked(String path) {
        // Decoding the sticker file runs on the background executor.
        BackgroundExecutor.getInstance().execute(() -> addImageSticker(path));
    }

    @Override
    protected void onDestroy() {
        // Dialogs close before the base bitmap is recycled and before the superclass teardown.
        dismissDialogs();
        recycleCurrentBitmap();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-empty "path" extra is decoded into currentBitmap; a null intent or an empty path
        // leaves it as is.
        if (intent != null) {
            String path = intent.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                currentBitmap = BitmapFactory.decodeFile(path);
            }
        }
    }

    private void addImageSticker(String path) {
        //sticker load
        Bitmap stickerBitmap = BitmapFactory.decodeFile(path);
        ImageSticker sticker = new ImageSticker(new BitmapDrawable(getResources(), stickerBitmap));
        sticker.setAnchors(true, false, true, false);
        //adjust size
        float scale = stickerPanel.getWidth() / 2F / sticker.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, 0, 0);
        sticker.setTransform(matrix);
        stickerPanel.addSticker(sticker);
    }
}
