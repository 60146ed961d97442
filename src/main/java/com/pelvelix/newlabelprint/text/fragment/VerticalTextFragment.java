/*
 * Edits a label as one free-text editor and saves it either as a printable image or as a stored
 * record. Style settings live in fields and are pushed to the editor by the setters whenever it
 * exists. The font size, and any record set before the views exist, are applied in
 * afterViewsCreated. Printing draws the editor on the main thread and hands the bitmap to
 * ImageSaveTask, whose path goes to the ResultCallback. Saving uses the same overwrite-or-copy and
 * naming dialogs, stores a record with a thumbnail and finishes the activity.
 */
package com.pelvelix.newlabelprint.text.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.cache.AppDirectories;
import app.data.entity.LidlMicroText;
import app.dialog3.InputConfirmDialog;
import app.dialog3.SaveTypeDialog;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.common.view.DrawableEditTextView;

import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;
import util.KeyboardUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import callback.TextPageController;

import sticker.font.DisplayUtils;

/**
 * 标签打印——竖版
 */
public class VerticalTextFragment extends InitFragment implements TextPageController {
    /**
     * The only text surface: both the printed image and the thumbnail are drawings of this view.
     */
    private DrawableEditTextView editText;

    private SaveTypeDialog saveDialog;
    private InputConfirmDialog nameDialog;
    private ResultCallback resultCallback;

    // 行间距
    private float lineSpacing = 0;

    // 字间距
    private float letterSpacing = 0;

    /**
     * Record being edited. Null means a new label, and onSaveChoice sets it to null to save a
     * copy.
     */
    private LidlMicroText labelData;
    /**
     * Font id as given to setFontPath, saved as the typeface id.
     */
    private String fontPath;
    /**
     * Gravity last set; it is saved into the record's rotation field.
     */
    private int gravity;

    /**
     * Style fields mirror what was last set, so saveLabelRecord writes them without reading back
     * from the editor.
     */
    private int fontSize;
    private boolean bold;
    private boolean underline;
    private boolean italic;

    /**
     * Defaults are 24 size, plain style and left gravity until a record or the setters change
     * them.
     */
    public VerticalTextFragment() {
        fontSize = 24;
        bold = false;
        underline = false;
        italic = false;
        gravity = Gravity.LEFT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vertical_text;
    }

    @Override
    public void initViews() {
        editText = (DrawableEditTextView) findView(R.id.et_input);
    }

    @Override
    public void afterViewsCreated() {
        // A font size set before the views existed is applied here, and a record then overrides
        // it.
        editText.setTextSize(fontSize);
        if (labelData != null) applyLabelData();
    }

    /**
     * Tapping anywhere in the item area focuses the editor and opens the keyboard.
     */
    @Override
    public void initListeners() {
        //点击区域时让输入框获取焦点
        findView(R.id.cl_item).setOnClickListener(this::focusEditor);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initVars() {

    }

    private void focusEditor(View view) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(context, editText);
    }

    /**
     * Works on the main thread up to ImageSaveTask. Focus is cleared before the editor is drawn
     * into an ARGB_8888 bitmap of its current size. Empty text returns without showing loading or
     * calling the callback.
     */
    public void saveImageAsync(String directoryPath) {
        if (TextUtils.isEmpty(editText.getText().toString())) return;

        showLoading();

        editText.clearFocus();
        Bitmap bitmap = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        editText.draw(canvas);

        // The directory is emptied and recreated before the image is written.
        FileUtils.deleteDir(directoryPath);
        FileUtils.createOrExistsDir(directoryPath);

        // The name is directoryPath followed directly by the timestamp, so directoryPath must end
        // with a separator for the file to land inside it.
        String imageName = directoryPath + System.currentTimeMillis() + ".jpg";

        ImageSaveTask saveTask = new ImageSaveTask(context, bitmap, imageName, true, path -> finishWithPath(path));
        saveTask.execute();
    }

    /**
     * Wraps the single saved path in a list, giving the callback the same shape the horizontal
     * page sends.
     */
    private void finishWithPath(String result) {
        dismissLoading();

        if (resultCallback != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(result);
            resultCallback.onSuccess(paths);
        }
    }

    /**
     * Runs on the main thread; only the insert goes to the background executor. The whole text is
     * stored as one line; applyLabelData reads back only the first. Page width, height and line
     * count are written as 0 for this layout.
     */
    private void saveLabelRecord(String result) {
        if (labelData == null) {
            labelData = new LidlMicroText();
            labelData.setLabel(result);
        }

        labelData.setEnabled(bold);
        labelData.setVisible(underline);
        labelData.setLocked(italic);
        labelData.setRotation(gravity);
        labelData.setTextSize(fontSize);
        List<String> strings = new ArrayList<>();
        strings.add(editText.getText().toString());
        labelData.setLines(strings);
        labelData.setLetterSize(letterSpacing);
        labelData.setLineSize(lineSpacing);
        labelData.setTypefaceId(fontPath);
        labelData.setPageWidth(0);
        labelData.setPageHeight(0);
        labelData.setLineCount(0);
        labelData.setTimestamp(System.currentTimeMillis());

        // The thumbnail is the editor as drawn at its on-screen size.
        Bitmap bitImage = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitImage);
        canvas.drawColor(Color.WHITE);
        editText.draw(canvas);

        ByteArrayOutputStream thumbnailStream = new ByteArrayOutputStream();
        bitImage.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailStream);
        labelData.setThumbnail(thumbnailStream.toByteArray());
        try {
            thumbnailStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitImage.recycle();

        LidlMicroText updateData = labelData;
        BackgroundExecutor.getInstance().execute(() -> {
            LIDLDatabase.getInstance(context).getMicroTextDao().insert(updateData);

            dismissLoading();
            activity.finish();
        });
    }

    /**
     * A copy choice drops the record so the name prompt creates a new one; otherwise the existing
     * label is reused.
     */
    private void onSaveChoice(boolean save2) {
        if (save2) {
            labelData = null;
            showNameDialog();
        } else {
            onNameEntered(labelData.getLabel());
        }
    }

    private void onNameEntered(String result) {
        showLoading();

        // Focus is dropped on the main thread before the editor is drawn for the thumbnail.
        editText.clearFocus();
        saveLabelRecord(result);
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new SaveTypeDialog(context);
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
            nameDialog.setInputText(labelData.getLabel());
        }

        nameDialog.show();
    }

    /**
     * Goes through the public setters so each field and the editor are updated together. Text is
     * set last, and only if the editor is empty. Page width, height and line count are not read.
     */
    public void applyLabelData() {
        if (labelData != null) {
            setBold(labelData.isEnabled());
            setUnderline(labelData.isVisible());
            setItalic(labelData.isLocked());
            setFontSize(labelData.getTextSize());
            setLineSpacing(labelData.getLineSize());
            setLetterSpacing(labelData.getLetterSize());
            setFontPath(labelData.getTypefaceId());
            setGravity(labelData.getRotation());
            List<String> lines = labelData.getLines();
            // Only the first stored line is used.
            setInitialText(lines != null && !lines.isEmpty() ? lines.get(0) : "");
        }
    }

    public void setLabelData(LidlMicroText data) {
        labelData = data;
        // Before initViews editText is null, and afterViewsCreated applies the data instead.
        if (editText != null) applyLabelData();
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void showSaveOrName() {
        if (labelData != null) {
            showSaveDialog();
        } else {
            showNameDialog();
        }
    }

    @Override
    public void setBold(boolean bold) {
        this.bold = bold;

        if (editText != null) {
            // Setting the same text again makes the editor lay out with the new paint, and the
            // cursor is then moved to the end.
            editText.setTextWeight(bold ? 2 : 0);
            String text = editText.getText().toString();

            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void setUnderline(boolean underline) {
        this.underline = underline;

        if (editText != null) {
            editText.getPaint().setUnderlineText(underline);
            String text = editText.getText().toString();

            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void setItalic(boolean italic) {
        this.italic = italic;

        if (editText != null) {
            // A negative skew leans glyphs to the right; 0 restores upright text.
            editText.getPaint().setTextSkewX(italic ? -0.5f : 0);
            String text = editText.getText().toString();

            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }
    }

    @Override
    public void setFontPath(String path) {
        fontPath = path;

        if (editText != null) {
            String fontPath = AppDirectories.getInstance().getTextFontFile(path);
            File file = new File(fontPath);

            Typeface mTypeface;
            if (file.exists()) {
                mTypeface = Typeface.createFromFile(fontPath);
            } else {
                mTypeface = Typeface.DEFAULT;
            }

            // Keeps the editor's current style flags while swapping the face.
            editText.setTypeface(mTypeface, editText.getTypeface().getStyle());
        }
    }

    @Override
    public void setFontSize(int size) {
        fontSize = size;
        // The field is always updated, so the size still applies in afterViewsCreated if the
        // editor is not ready yet.
        if (editText != null) editText.setTextSize(size);
    }

    @Override
    public void setLetterSpacing(float spacing) {
        letterSpacing = spacing;
        if (editText != null) editText.setLetterSpacing(spacing);
    }

    @Override
    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
        // The field keeps dp, which is what saveLabelRecord stores; only the editor gets pixels.
        if (editText != null) editText.setLineSpacing(DisplayUtils.dpToPx(spacing), 1.0f);
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (editText != null) editText.setGravity(gravity);
    }

    @Override
    public String getText() {
        return editText == null ? "" : editText.getText().toString();
    }

    @Override
    public void setInitialText(String text) {
        // Only fills an empty editor with non-empty text, so typed text is never replaced.
        if (editText != null && TextUtils.isEmpty(editText.getText().toString()) && !TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    @Override
    public float getLabelWidthMm() {
        // This layout has no label width, so 0 is reported.
        return 0;
    }

    /**
     * Size changes have no effect on this layout.
     */
    @Override
    public void onSizeChanged(float width, float height) {

    }
}
