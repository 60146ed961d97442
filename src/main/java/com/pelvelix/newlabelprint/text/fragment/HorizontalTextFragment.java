/*
 * Edits label text as a list of rows in a RecyclerView and renders those rows into bitmaps for
 * printing and for saved records. The label width in millimetres and the print scale give
 * lineHeightPx, the pixel length each row is laid out to, while labelWidthPx is the screen width
 * less a fixed margin. A loaded LidlMicroText restores its settings into the adapter; without one,
 * a 21 mm width and the printer's scale are used. Printing runs saveImagesToDir on a background
 * executor and posts the file paths to the ResultCallback on the main thread. Saving runs
 * saveLabelRecord on the executor, which stores a record with a thumbnail and finishes the
 * activity.
 */
package com.pelvelix.newlabelprint.text.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppDirectories;
import app.data.entity.LidlMicroText;
import app.dialog3.InputConfirmDialog;
import app.dialog3.SaveTypeDialog;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.pelvelix.newlabelprint.text.adapter.TextEditAdapter;
import com.dorvivia.common.view.DrawableEditTextView;

import util.BackgroundExecutor;
import util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import callback.TextPageController;

import sticker.font.DisplayUtils;

/**
 * 标签打印——横版
 */
public class HorizontalTextFragment extends InitFragment implements TextPageController {
    /**
     * Its paint is reused for every StaticLayout in saveImagesToDir and saveLabelRecord, so its
     * size and typeface decide the rendered glyphs.
     */
    private DrawableEditTextView editText;
    /**
     * Holds the rows and every text style; the fragment reads style back from it when rendering
     * and saving.
     */
    private TextEditAdapter adapter;

    // 标签宽度，mm
    private float labelWidthMm;

    // 标签宽度，px
    private int labelWidthPx;

    // 打印比例
    private float printerDpi;

    // 每行文字宽度，px
    private int lineHeightPx;

    private SaveTypeDialog saveDialog;
    private InputConfirmDialog nameDialog;
    private ResultCallback resultCallback;

    /**
     * Record being edited. Null means a new label, and onSaveChoice sets it to null to save a
     * copy.
     */
    private LidlMicroText labelData;
    /**
     * Font id as passed to setFontPath, not the resolved file path; it is saved as the typeface
     * id.
     */
    private String fontPath;

    /**
     * Cached full text, refreshed only in applyLabelSize, applyLabelData and setInitialText;
     * onLoadingChanged reads this copy, not the live adapter text.
     */
    private String text;

    private int fontSize = 24;
    /**
     * Carries the result of background rendering back to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_horizontal;
    }

    @Override
    public void initViews() {
        editText = (DrawableEditTextView) findView(R.id.et_input);
        editText.setTextSize(fontSize);

        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        adapter = new TextEditAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter is given the editor and the starting size before any label data is applied.
        adapter.setEditView(editText);
        adapter.setTextSize(fontSize);
    }

    @Override
    public void afterViewsCreated() {
        // Views exist by now, so label data set earlier through setLabelData is applied here.
        applyLabelData();
    }

    @Override
    public void initListeners() {
        adapter.setListener(new TextEditAdapter.TextEditListener() {
            @Override
            public void onLoadingChanged(boolean loading) {
                // Callbacks can arrive after the fragment is detached; nothing is shown then.
                if (context == null) return;

                // The indicator is shown only for cached text over 2000 characters; every other
                // call dismisses it.
                if (loading && text != null && text.length() > 2000) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onRemove(int position) {
                adapter.removeAt(position);
                // With one row left, that row is rebound so it redraws for the new item count.
                if (adapter.getItemCount() == 1) adapter.notifyItemChanged(0);
            }

            @Override
            public void onAdd(int position) {
                // A blank row is inserted after the tapped one, and rows from the tapped position
                // to the end are rebound because their positions shifted.
                adapter.addData(position + 1, "");
                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initVars() {

    }

    /**
     * Recomputes the row length for a new width and re-feeds the current full text so the adapter
     * lays it out again. Example: 21 mm with labelWidthPx 1000 and printerDpi 100 gives 21 * (1000
     * / 100) = 210 px. The division is in float because printerDpi is a float.
     */
    private void applyLabelSize(float labelWidthMm) {
        //计算打印宽度
        this.labelWidthMm = labelWidthMm;
        lineHeightPx = (int) (labelWidthMm * (labelWidthPx / printerDpi));
        text = adapter.getFullText();
        applyText();
    }

    private void applyLabelData() {
        // Display width less the dp_80 dimension. It is computed before either branch because both
        // use it.
        labelWidthPx = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_80);
        // Saved records reuse LidlMicroText fields: page height holds the print scale,
        // enabled/visible/locked hold bold/underline/italic, and rotation holds the gravity.
        // saveLabelRecord writes the same mapping, so change both together.
        if (labelData != null) {
            //打印比例
            printerDpi = labelData.getPageHeight();
            labelWidthMm = labelData.getPageWidth();
            // Same derivation as in applyLabelSize.
            lineHeightPx = (int) (labelWidthMm * (labelWidthPx / printerDpi));

            adapter.setBold(labelData.isEnabled());
            adapter.setUnderline(labelData.isVisible());
            adapter.setItalic(labelData.isLocked());
            adapter.setTextSize(labelData.getTextSize());
            adapter.setLineSpacing(labelData.getLineSize());
            setFontPath(labelData.getTypefaceId());
            adapter.setLetterSpacing(labelData.getLetterSize());
            adapter.setItemSize(lineHeightPx, labelWidthPx);
            adapter.setGravity(labelData.getRotation());

            List<String> lines = labelData.getLines();
            // Rows are loaded directly and applyText is not called in this branch, so the stored
            // rows are kept as saved.
            if (lines != null) adapter.setList(lines);

            // Refreshes the cached text so onLoadingChanged and later resizes see the loaded
            // content.
            text = adapter.getFullText();
        } else {
            printerDpi = PrinterManager.getInstance().getPrintScale();
            // With no record, the default 21 mm width is used, and this also pushes the current
            // text through applyText.
            applyLabelSize(21);
        }
    }

    /**
     * Runs on the background executor. Each row is laid out in a strip lineHeightPx wide and
     * labelWidthPx tall, rotated 90 degrees and stacked down a page labelWidthPx wide, with
     * spaceHeight between rows. Example: 3 rows, lineHeightPx 210 and spaceHeight 36 give a page
     * height of 3*210 + 2*36 = 702, and row 2 starts at y = 2*(210+36) = 492.
     */
    private void saveImagesToDir(String dirPath) {
        ArrayList<String> result = new ArrayList<>();
        int count = adapter.getData().size();
        int spaceHeight = getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_12);

        Bitmap bitImage = Bitmap.createBitmap(labelWidthPx, lineHeightPx * count + (count - 1) * spaceHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitImage);
        canvas.drawColor(Color.WHITE);

        for (int i = 0; i < count; i++) {
            String textItem = adapter.getData().get(i);
            // Null rows render as empty text so the builder gets a valid range.
            if (textItem == null) textItem = "";

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(textItem, 0, textItem.length(), editText.getPaint(), lineHeightPx);
            builder.setLineSpacing(adapter.getLineSpacing(), 1.0f);

            //设置居左，居中，居右
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            // Any gravity other than CENTER_HORIZONTAL or RIGHT, LEFT included, keeps normal
            // alignment.
            if (adapter.getGravity() == Gravity.CENTER_HORIZONTAL) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (adapter.getGravity() == Gravity.RIGHT) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            builder.setAlignment(alignment);

            Bitmap textBitmap = Bitmap.createBitmap(lineHeightPx, labelWidthPx, Bitmap.Config.RGB_565);
            Canvas textCanvas = new Canvas(textBitmap);
            textCanvas.drawColor(Color.WHITE);
            StaticLayout staticLayout = builder.build();
            staticLayout.draw(textCanvas);

            // 旋转90度后逐行拼接
            Matrix matrix = new Matrix();
            // Rotating about the origin places the strip at x from -labelWidthPx to 0. Shifting by
            // labelWidthPx brings it back to 0..labelWidthPx, and each row moves down by its
            // height plus the gap.
            matrix.postRotate(90, 0, 0);
            matrix.postTranslate(labelWidthPx, (lineHeightPx + spaceHeight) * i);
            canvas.drawBitmap(textBitmap, matrix, null);

            // Each strip is freed once drawn, so only the page bitmap stays alive through the
            // loop.
            textBitmap.recycle();
        }

        //将生成的图片保存到目录
        File mImageFile = new File(dirPath, System.currentTimeMillis() + ".jpg");
        // On a write failure the path is not added, so the callback receives an empty list.
        if (bitImage != null && !bitImage.isRecycled()) {
            OutputStream fos = null;
            try {
                fos = new FileOutputStream(mImageFile);
                bitImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                result.add(mImageFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The page is recycled in finally, whether or not compress succeeded.
                bitImage.recycle();
            }
        }

        // Dismissing the indicator and the callback both run back on the main thread.
        mainHandler.post(() -> finishWithPaths(result));
    }

    /**
     * End of printing on the main thread. With no callback set, the paths are dropped after the
     * indicator closes.
     */
    private void finishWithPaths(ArrayList<String> result) {
        dismissLoading();

        if (resultCallback != null) {
            resultCallback.onSuccess(result);
        }
    }

    /**
     * Runs entirely on the background executor from saveLabelAsync, including the insert,
     * dismissLoading and activity.finish(). A new record takes the entered name; an existing one
     * keeps its label and only has its fields overwritten.
     */
    private void saveLabelRecord(String result) {
        if (labelData == null) {
            labelData = new LidlMicroText();
            labelData.setLabel(result);
        }

        labelData.setEnabled(adapter.isBold());
        labelData.setVisible(adapter.isUnderline());
        labelData.setLocked(adapter.isItalic());
        labelData.setRotation(adapter.getGravity());
        labelData.setTextSize(adapter.getTextSize());
        labelData.setLines(adapter.getData());
        labelData.setLetterSize(adapter.getLetterSpacing());
        // Line spacing is read in pixels, after setLineSpacing's dp conversion, and applyLabelData
        // passes it back to the adapter unconverted.
        labelData.setLineSize(adapter.getLineSpacing());
        labelData.setTypefaceId(fontPath);
        labelData.setPageWidth(labelWidthMm);
        labelData.setPageHeight(printerDpi);
        // Horizontal records get a line count of 1; page width and height carry millimetres and
        // print scale as noted in applyLabelData.
        labelData.setLineCount(1);
        labelData.setTimestamp(System.currentTimeMillis());

        int count = adapter.getData().size();
        // The thumbnail keeps rows unrotated and stacks them with no gap: lineHeightPx wide and
        // labelWidthPx tall per row. For example, 3 rows at 210 x 1000 give a 210 x 3000 image.
        Bitmap bitImage = Bitmap.createBitmap(lineHeightPx, labelWidthPx * count, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitImage);
        canvas.drawColor(Color.WHITE);

        for (int i = 0; i < count; i++) {
            String textItem = adapter.getData().get(i);
            if (textItem == null) textItem = "";

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(textItem, 0, textItem.length(), editText.getPaint(), lineHeightPx);
            builder.setLineSpacing(adapter.getLineSpacing(), 1.0f);

            //设置居左，居中，居右
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            if (adapter.getGravity() == Gravity.CENTER_HORIZONTAL) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (adapter.getGravity() == Gravity.RIGHT) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            builder.setAlignment(alignment);

            Bitmap textBitmap = Bitmap.createBitmap(lineHeightPx, labelWidthPx, Bitmap.Config.RGB_565);
            Canvas textCanvas = new Canvas(textBitmap);
            textCanvas.drawColor(Color.WHITE);
            StaticLayout staticLayout = builder.build();
            staticLayout.draw(textCanvas);

            Matrix matrix = new Matrix();
            matrix.postTranslate(0, labelWidthPx * i);
            canvas.drawBitmap(textBitmap, matrix, null);

            textBitmap.recycle();
        }

        ByteArrayOutputStream thumbnailStream = new ByteArrayOutputStream();
        // Quality 60 keeps the stored thumbnail small; the printed page uses 100.
        bitImage.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailStream);
        labelData.setThumbnail(thumbnailStream.toByteArray());
        try {
            thumbnailStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitImage.recycle();

        LidlMicroText updateData = labelData;
        // The same object is inserted whether it is new or loaded; how an existing row is handled
        // is up to the DAO.
        LIDLDatabase.getInstance(context).getMicroTextDao().insert(updateData);

        dismissLoading();
        activity.finish();
    }

    /**
     * Choosing a new copy drops the current record, so saveLabelRecord creates a new LidlMicroText
     * under the entered name. Otherwise the loaded record is saved under its own label. labelData
     * is non-null here because this dialog is only shown when it is.
     */
    private void onSaveChoice(boolean save2) {
        if (save2) {
            labelData = null;
            showNameDialog();
        } else {
            saveLabelAsync(labelData.getLabel());
        }
    }

    private void onNameEntered(String result) {
        saveLabelAsync(result);
    }

    /**
     * Null text becomes empty. The item size is set before the text update so the update is laid
     * out at the current row dimensions.
     */
    private void applyText() {
        if (text == null) text = "";
        adapter.setItemSize(lineHeightPx, labelWidthPx);
        adapter.postTextUpdate(text, 0, 0);
    }

    /**
     * Shows the indicator on the calling thread, then does all rendering and the insert off that
     * thread.
     */
    private void saveLabelAsync(String result) {
        showLoading();
        BackgroundExecutor.getInstance().execute(() -> saveLabelRecord(result));
    }

    @Override
    public String getText() {
        return adapter != null ? adapter.getFullText() : "";
    }

    @Override
    public void setInitialText(String text) {
        // Only fills an empty adapter with non-empty text, so loaded or typed rows are never
        // overwritten.
        if (adapter != null && TextUtils.isEmpty(adapter.getFullText()) && !TextUtils.isEmpty(text)) {
            this.text = text;
            applyText();
        }
    }

    @Override
    public void onSizeChanged(float width, float height) {
        // Only width matters for this layout; height is ignored.
        applyLabelSize(width);
    }

    @Override
    public void setFontSize(int size) {
        adapter.setTextSize(size);
    }

    @Override
    public void setUnderline(boolean underline) {
        adapter.setUnderline(underline);
    }

    @Override
    public void setBold(boolean bold) {
        adapter.setBold(bold);
    }

    @Override
    public void setItalic(boolean italic) {
        adapter.setItalic(italic);
    }

    @Override
    public void setLetterSpacing(float spacing) {
        adapter.setLetterSpacing(spacing);
    }

    @Override
    public void setLineSpacing(float spacing) {
        // Spacing arrives in dp and is stored in the adapter as pixels.
        adapter.setLineSpacing(DisplayUtils.dpToPx(spacing));
    }

    @Override
    public void setFontPath(String path) {
        fontPath = path;
        // This local shadows the field: the field keeps the id, and this holds the resolved file
        // path.
        String fontPath = AppDirectories.getInstance().getTextFontFile(path);
        File file = new File(fontPath);

        Typeface mTypeface;
        if (file.exists()) {
            mTypeface = Typeface.createFromFile(fontPath);
        } else {
            // A missing font file falls back to the default typeface.
            mTypeface = Typeface.DEFAULT;
        }

        adapter.setTypeface(mTypeface);
    }

    @Override
    public void setGravity(int gravity) {
        adapter.setGravity(gravity);
    }

    @Override
    public float getLabelWidthMm() {
        return labelWidthMm;
    }

    public void setLabelData(LidlMicroText data) {
        labelData = data;
        // Before initViews editText is null, and afterViewsCreated applies the data instead.
        if (editText != null) applyLabelData();
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void saveLabelWithFonts(String directoryPath) {
        // Empty text returns without showing loading or calling the callback.
        if (TextUtils.isEmpty(adapter.getFullText())) return;

        showLoading();

        // The directory is emptied and recreated on the calling thread, so it holds only this
        // run's image.
        FileUtils.deleteDir(directoryPath);
        FileUtils.createOrExistsDir(directoryPath);

        BackgroundExecutor.getInstance().execute(() -> saveImagesToDir(directoryPath));
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new SaveTypeDialog(context);
            // The dialog is built once and reused; its listener is bound on first creation.
            saveDialog.setListener(this::onSaveChoice);
        }

        saveDialog.show();
    }

    private void showNameDialog() {
        if (nameDialog == null) {
            nameDialog = new InputConfirmDialog(context);
            nameDialog.setListener(this::onNameEntered);
        }

        if (labelData != null) {
            // Prefilled with the current label when a record exists. After a copy choice labelData
            // is null, so there is no prefill.
            nameDialog.setInputText(labelData.getLabel());
        }

        nameDialog.show();
    }

    /**
     * Entry point for saving: an existing record asks whether to overwrite or copy, and a new one
     * goes straight to naming.
     */
    public void showSaveOrName() {
        if (labelData != null) {
            showSaveDialog();
        } else {
            showNameDialog();
        }
    }
}
