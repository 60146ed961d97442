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
import com.pelvelix.newlabelprint.template.view.ToDoListView;
import com.dorvivia.api.bean.Template;
import com.dorvivia.common.view.DrawableEditTextView;

import app.cache.AppDirectories;
import app.download.ImageSaver;
import util.FileUtils;
import util.ImageSaveTask;

import java.io.File;
import java.util.Objects;

public class ToDoListEditActivity extends InitActivity {

    private ToDoListView toDoListView;
    private DrawableEditTextView noteInput;
    private Template template;
    /**
     * Row the next submission edits; -1 means none. Because it starts at 0, the first submission
     * fills row 0 without a tap.
     */
    private int selectedIndex = 0;

    /**
     * Downloads at most one missing cover per call, checking top, center, then bottom. The
     * download callback calls back in, so covers are fetched one at a time until all are cached
     * and the template renders. For example, with top and bottom missing: download top, rerun,
     * download bottom, rerun, render. Missing parts or a download that leaves no file close the
     * screen.
     */
    private void loadTemplateCovers() {
        if (template != null && template.getTop() != null && template.getCenter() != null && template.getBottom() != null) {
            String topCover = FileUtils.getFileName(template.getTop().getCover());
            String centerCover = FileUtils.getFileName(template.getCenter().getCover());
            String bottomCover = FileUtils.getFileName(template.getBottom().getCover());
            if (isCoverMissing(template.getId(), topCover)) {
                downloadCover(template.getId(), topCover, template.getTop().getCover());
            } else if (isCoverMissing(template.getId(), centerCover)) {
                downloadCover(template.getId(), centerCover, template.getCenter().getCover());
            } else if (isCoverMissing(template.getId(), bottomCover)) {
                downloadCover(template.getId(), bottomCover, template.getBottom().getCover());
            } else {
                renderTemplate(template);
            }
        } else {
            finish();
        }
    }

    private boolean isCoverMissing(int templateId, String cover) {
        if (!TextUtils.isEmpty(cover)) {
            return !FileUtils.isFileExists(AppDirectories.getInstance().getTemplateSubFile("todoList", templateId, cover));
        }
        return false;
    }

    private void downloadCover(int templateId, String cover, String url) {
        postShowLoadingDialog();
        ImageSaver.saveToFile(context, url, AppDirectories.getInstance().getTemplateVersionDir("todoList", templateId), cover, new ImageSaver.SaveCallback() {
            @Override
            public void onSaved(File file) {
                dismissLoading();
                if (file.exists()) {
                    loadTemplateCovers();
                } else {
                    finish();
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrintClick(View view) {
        exportAndPrint();
    }

    /**
     * Throws if the field returns null text.
     */
    private void onDoneClick(View view) {
        addItem(Objects.requireNonNull(noteInput.getText()).toString());
    }

    private void openPrint(String path) {
        dismissLoading();
        PrintActivity.startWithImage(activity, path, 1);
    }

    /**
     * Draws the list over a white fill, since RGB_565 keeps no alpha. It then empties the print
     * folder so only this capture remains and saves the image under a millisecond timestamp;
     * openPrint gets the path.
     */
    private void exportAndPrint() {
        postShowLoadingDialog();
        Bitmap bitmap = Bitmap.createBitmap(toDoListView.getWidth(), toDoListView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-1);
        toDoListView.draw(canvas);
        String dir = AppDirectories.getInstance().getPrintDir();
        FileUtils.deleteDir(dir);
        FileUtils.createOrExistsDir(dir);
        new ImageSaveTask(context, bitmap, dir + System.currentTimeMillis() + ".jpg", true, this::openPrint).execute();
    }

    /**
     * Replaces the chosen row's text, or sets the hint when no row is chosen. Either way the
     * selection resets to -1 and the field clears, so further submissions go to the hint until
     * another row is tapped.
     */
    private void addItem(String text) {
        if (selectedIndex >= 0) {
            toDoListView.updateItem(selectedIndex, text);
        } else {
            toDoListView.setHint(text);
        }
        selectedIndex = -1;
        noteInput.setText("");
    }

    /**
     * The center section's numbers double as layout values. Bottom sets the logo margin, top is
     * passed as both logo size arguments, and left and right set the title margins; line height is
     * fixed at 10.
     */
    private void renderTemplate(Template data) {
        if (data != null) {
            String top = AppDirectories.getInstance().getTemplateSubFile("todoList", data.getId(), FileUtils.getFileName(data.getTop().getCover()));
            String center = AppDirectories.getInstance().getTemplateSubFile("todoList", data.getId(), FileUtils.getFileName(data.getCenter().getCover()));
            String bottom = AppDirectories.getInstance().getTemplateSubFile("todoList", data.getId(), FileUtils.getFileName(data.getBottom().getCover()));

            if (FileUtils.isFileExists(top) && FileUtils.isFileExists(center) && FileUtils.isFileExists(bottom)) {
                toDoListView.setBackgrounds(
                        BitmapFactory.decodeFile(top),
                        BitmapFactory.decodeFile(center),
                        BitmapFactory.decodeFile(bottom)
                );

                toDoListView.setLogo(BitmapFactory.decodeResource(getResources(), R.drawable.icon_template_logo));
                toDoListView.setLogoMargin(data.getCenter().getBottom());
                toDoListView.setLogoSize(data.getCenter().getTop(), data.getCenter().getTop());
                toDoListView.setTitleMargins(data.getCenter().getLeft(), data.getCenter().getRight());
                toDoListView.setLineHeight(10);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public static void start(Context context, Template data) {
        Intent intent = new Intent(context, ToDoListEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_do_list_edit;
    }

    @Override
    public void initData() {
        loadTemplateCovers();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.tv_done).setOnClickListener(this::onDoneClick);
        noteInput.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String inputText) {
                addItem(inputText);
            }

            @Override
            public void onTextUpdated(String inputText) {
            }

            @Override
            public void onFilledChanged(boolean filled) {
            }
        });

        // Tapping a row loads its text into the field with the cursor at the end. Deleting a row
        // clears the selection so no later submission targets a removed index.
        toDoListView.setCallback(new ToDoListView.ToDoListCallback() {
            @Override
            public void onItemClick(int index, String text) {
                selectedIndex = index;
                noteInput.setText(text);
                if (!TextUtils.isEmpty(text)) {
                    noteInput.setSelection(text.length());
                }
            }

            @Override
            public void onDelete(int index) {
                selectedIndex = -1;
            }
        });
    }

    @Override
    public void initViews() {
        toDoListView = findViewById(R.id.to_do_list);
        noteInput = findViewById(R.id.et_input);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The only assignment of template; loadTemplateCovers closes the screen while it is
            // null.
            template = intent.getParcelableExtra("data");
        }
    }
}
