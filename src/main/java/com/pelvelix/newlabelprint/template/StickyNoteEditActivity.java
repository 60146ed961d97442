/*
 * Lets the user draw and type on a sticky-note template image, then renders the result to a JPEG
 * and opens the print screen with it. onNewIntent stores the template. initData sets the brush
 * size and the drawing mode, then calls loadCover, which caches the cover if needed and gives
 * StickyNoteView the decoded bitmap and the template's center rectangle. The view reports undo and
 * redo availability back through setUndoRedoState.
 */
package com.pelvelix.newlabelprint.template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.template.view.StickyNoteView;
import com.dorvivia.api.bean.Template;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;

import app.cache.AppDirectories;
import app.download.ImageSaver;
import util.FileUtils;
import util.ImageSaveTask;
import util.KeyboardUtils;

import java.io.File;
import java.text.MessageFormat;

public class StickyNoteEditActivity extends InitActivity {

    private StickyNoteView stickyNoteView;
    private DrawableEditTextView noteInput;
    private DrawableTextView undoView;
    private DrawableTextView redoView;
    private DrawableTextView editView;
    private DrawableTextView eraserView;
    private AutoSeekBar paintSizeBar;
    /**
     * Set only in onNewIntent; loadCover finishes the activity when it is still null.
     */
    private Template template;

    /**
     * True only when the name is non-empty and no file with that name exists in the template's
     * stickyNote folder. An empty name reports false, so no download is attempted for it.
     */
    private boolean isCoverMissing(int templateId, String cover) {
        if (!TextUtils.isEmpty(cover)) {
            return !FileUtils.isFileExists(AppDirectories.getInstance().getTemplateSubFile("stickyNote", templateId, cover));
        }
        return false;
    }

    /**
     * A cached cover is shown at once. Otherwise the cover URL is saved under its own file name in
     * the template's version folder, and showTemplate runs from the save callback. A template
     * without media or a cover URL closes the screen, as does a download that leaves no file.
     */
    private void loadCover() {
        if (template != null && template.getMedia() != null && !TextUtils.isEmpty(template.getMedia().getCover())) {
            String cover = FileUtils.getFileName(template.getMedia().getCover());
            if (isCoverMissing(template.getId(), cover)) {
                postShowLoadingDialog();
                ImageSaver.saveToFile(context, template.getMedia().getCover(), AppDirectories.getInstance().getTemplateVersionDir("stickyNote", template.getId()), cover,
                        new ImageSaver.SaveCallback() {
                            @Override
                            public void onSaved(File file) {
                                dismissLoading();
                                if (file.exists()) {
                                    showTemplate(template);
                                } else {
                                    finish();
                                }
                            }
                        });
            } else {
                showTemplate(template);
            }
        } else {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onKeyboardInputClick(View view) {
        noteInput.requestFocus();
        KeyboardUtils.showSoftInput(context, noteInput);
    }

    /**
     * Bound to redoView in initListeners; wipes all graffiti from the note view.
     */
    private void onUndoClick(View view) {
        stickyNoteView.clearGraffiti();
    }

    /**
     * Bound to undoView in initListeners; steps the note view back one action.
     */
    private void onRedoClick(View view) {
        stickyNoteView.undo();
    }

    private void onEditClick(View view) {
        setPanMode(true);
    }

    private void onEraserClick(View view) {
        setPanMode(false);
    }

    /**
     * Supplies the text shown for the seek bar's value. MessageFormat applies locale number
     * formatting, so 1500 would read 1,500 in English locales.
     */
    private static String formatProgress(int progress) {
        return MessageFormat.format("{0}", progress);
    }

    private void onPrintClick(View view) {
        exportAndPrint();
    }

    /**
     * Run through the note view's callback; drops focus from the text field before hiding the
     * keyboard.
     */
    private void hideKeyboard() {
        noteInput.clearFocus();
        KeyboardUtils.hideSoftInput(activity);
    }

    private void setInputMode(boolean ignoredIsFocus) {
        stickyNoteView.setInput(ignoredIsFocus);
    }

    private void openPrint(String path) {
        dismissLoading();
        PrintActivity.startWithImage(activity, path, 1);
    }

    /**
     * Focus is cleared and the keyboard hidden before the view is drawn into a bitmap of its
     * current size. The bitmap is filled white first (-1 is opaque white) because RGB_565 has no
     * alpha. The print folder is emptied and recreated so it holds only this image, named by the
     * current time in milliseconds. A view not yet laid out has zero size, which createBitmap
     * rejects.
     */
    private void exportAndPrint() {
        postShowLoadingDialog();
        noteInput.clearFocus();
        KeyboardUtils.hideSoftInput(activity);
        Bitmap bitmap = Bitmap.createBitmap(stickyNoteView.getWidth(), stickyNoteView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-1);
        stickyNoteView.draw(canvas);
        String dir = AppDirectories.getInstance().getPrintDir();
        FileUtils.deleteDir(dir);
        FileUtils.createOrExistsDir(dir);
        new ImageSaveTask(context, bitmap, dir + System.currentTimeMillis() + ".jpg", true, this::openPrint).execute();
    }

    /**
     * Acts only when the requested mode's button is not already checked, so repeated taps do
     * nothing. For example, pan true with edit unchecked sets pan type true, unchecks eraser and
     * checks edit. A second pan true call then returns without change.
     */
    private void setPanMode(boolean pan) {
        if ((pan && !editView.isChecked()) || (!pan && !eraserView.isChecked())) {
            stickyNoteView.setPanType(pan);
            eraserView.setCheck(!pan);
            editView.setCheck(pan);
        }
    }

    /**
     * Relies on loadCover having checked the media. Decodes the cached cover and passes it with
     * the center rectangle's left, top, right and bottom, closing the screen if the file is gone.
     */
    private void showTemplate(Template template) {
        if (template != null) {
            String file = AppDirectories.getInstance().getTemplateSubFile("stickyNote", template.getId(), FileUtils.getFileName(template.getMedia().getCover()));
            if (FileUtils.isFileExists(file)) {
                stickyNoteView.setData(BitmapFactory.decodeFile(file), template.getCenter().getLeft(), template.getCenter().getTop(),
                        template.getCenter().getRight(), template.getCenter().getBottom());
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public static void start(Context context, Template data) {
        Intent intent = new Intent(context, StickyNoteEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticky_note_edit;
    }

    @Override
    public void initData() {
        stickyNoteView.setPaintSize(paintSizeBar.getProgress());
        setPanMode(true);
        loadCover();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_keyboard_input).setOnClickListener(this::onKeyboardInputClick);
        redoView.setOnClickListener(this::onUndoClick);
        undoView.setOnClickListener(this::onRedoClick);
        editView.setOnClickListener(this::onEditClick);
        eraserView.setOnClickListener(this::onEraserClick);
        paintSizeBar.setShowProgressChangedListener(StickyNoteEditActivity::formatProgress);
        paintSizeBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                stickyNoteView.setPaintSize(progress);
            }

            @Override
            public void onProgressChanging(int progress, int lastProgress) {
            }

            @Override
            public void onStartTrackingTouch(int progress) {
            }
        });
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);

        stickyNoteView.setOnPathChangeListener(this::setUndoRedoState);
        stickyNoteView.setCallback(this::hideKeyboard);

        noteInput.setOnFocusChangeListener(this::setInputMode);

    }

    @Override
    public void initViews() {
        stickyNoteView = findViewById(R.id.sticky_note);
        noteInput = findViewById(R.id.et_input);
        undoView = findViewById(R.id.tv_undo);
        redoView = findViewById(R.id.tv_redo);
        editView = findViewById(R.id.tv_edit);
        eraserView = findViewById(R.id.tv_eraser);
        paintSizeBar = findViewById(R.id.sb_paint_size);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            template = intent.getParcelableExtra("data");
        }
    }

    /**
     * The checked state of each button mirrors whether the note view can currently undo or redo.
     */
    public void setUndoRedoState(boolean canUndo, boolean canRedo) {
        undoView.setCheck(canUndo);
        redoView.setCheck(canRedo);
    }
}
