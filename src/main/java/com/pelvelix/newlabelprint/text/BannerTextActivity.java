/*
 * Edits one banner text and renders it as a live preview inside container, either as a single
 * horizontal line or as one stacked view per character, optionally slanted. The entity to edit
 * comes from the "data" extra read in onNewIntent, and initData copies its skew flag, orientation
 * and first line into the controls. Save writes the text, the flags and a JPEG thumbnail of the
 * preview to the database on a background thread, then closes the screen. Print renders the
 * preview to an image file and opens PrintActivity. Both saving and printing draw the preview
 * views, so they capture whatever refreshPreview last built.
 */
package com.pelvelix.newlabelprint.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.RotateTextView;

import app.cache.AppDirectories;
import app.data.entity.LidlMicroText;
import app.dialog3.InputConfirmDialog;
import app.dialog3.SaveTypeDialog;
import util.BackgroundExecutor;
import util.FileUtils;
import util.ImageSaveTask;
import utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BannerTextActivity extends InitActivity {

    private DrawableEditTextView input;
    private DrawableTextView horizontalButton;
    private DrawableTextView verticalButton;
    private DrawableTextView skewButton;

    private SaveTypeDialog choiceDialog;
    private InputConfirmDialog nameDialog;

    /**
     * Orientation and skew state; the stored entity keeps horizontal as offset 1 and skew as its
     * locked flag.
     */
    private boolean horizontal = false;
    private boolean skewed = false;

    private LinearLayout container;

    /**
     * Null means a new label: saving then asks for a name and creates a fresh entity.
     */
    private LidlMicroText labelData;

    public static void start(Context context, LidlMicroText dataBean) {
        Intent intent = new Intent(context, BannerTextActivity.class);
        // onNewIntent reads this back with getSerializableExtra under the same "data" key.
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_text;
    }

    @Override
    public void initData() {
        if (labelData != null) {
            skewed = labelData.isLocked();
            skewButton.setCheck(skewed);

            // The field is set before calling setHorizontal, so that call only updates the two
            // buttons; refreshPreview below builds the preview.
            horizontal = labelData.getOffset() == 1;
            setHorizontal(horizontal);

            List<String> lines = labelData.getLines();
            String text = "";
            if (lines != null && !lines.isEmpty() &&
                    !TextUtils.isEmpty(lines.get(0))) {
                // Only the first stored line is used, and a missing or empty first line leaves the
                // input empty.
                text = lines.get(0);
            }
            input.setText(text);
            input.setSelection(text.length());
            refreshPreview(text);
        } else {
            // Default mode horizontal
            setHorizontal(true);
        }
    }

    @Override
    public void initListeners() {
        input.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onTextUpdated(String text) {
                refreshPreview(text);
            }

            @Override
            public void onSubmit(String text) {

            }

            @Override
            public void onFilledChanged(boolean isFilled) {

            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.iv_save).setOnClickListener(this::onSaveClick);
        findViewById(R.id.tv_skew).setOnClickListener(this::onSkewClick);
        findViewById(R.id.tv_horizontal).setOnClickListener(this::onHorizontalClick);
        findViewById(R.id.tv_vertical).setOnClickListener(this::onVerticalClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrintClick(View view) {
        printLabel();
    }

    private void onSaveClick(View view) {
        if (labelData != null) {
            // Show overwriting dialog
            showChoiceDialog();
        } else {
            // Enter name and save
            showNameDialog();
        }
    }

    private void onSkewClick(View view) {
        // Toggling rebuilds the preview from the current input so the slant shows at once.
        skewed = !skewed;
        skewButton.setCheck(skewed);
        refreshPreview(input.getText().toString());
    }

    private void onHorizontalClick(View view) {
        setHorizontal(true);
    }

    private void onVerticalClick(View view) {
        setHorizontal(false);
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.ll_container);
        input = findViewById(R.id.et_input);
        horizontalButton = findViewById(R.id.tv_horizontal);
        verticalButton = findViewById(R.id.tv_vertical);
        skewButton = findViewById(R.id.tv_skew);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            labelData = (LidlMicroText) intent.getSerializableExtra("data");
        }
    }

    /**
     * Runs on a background thread started by saveInBackground. The name is used only when a new
     * entity is created; an existing entity keeps its label, and on overwrite onChoiceSelected
     * passes that label anyway.
     */
    private void saveToDatabase(String name) {
        if (labelData == null) {
            labelData = new LidlMicroText();
            labelData.setLabel(name);
        }
        List<String> lines = new ArrayList<>();
        lines.add(input.getText().toString());
        labelData.setLines(lines);

        labelData.setLocked(skewed);
        labelData.setLineCount(2);
        labelData.setOffset(horizontal ? 1 : 0);
        labelData.setTimestamp(System.currentTimeMillis());

        // The thumbnail is the preview drawn over white, since RGB_565 has no alpha, then
        // compressed as JPEG at quality 60.
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        container.draw(canvas);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        labelData.setThumbnail(baos.toByteArray());

        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmap.recycle();

        // After the entity is saved, the loading dialog is dismissed and the screen closes.
        LIDLDatabase.getInstance(context).getMicroTextDao().save(labelData);

        dismissLoading();
        finish();
    }

    private void onChoiceSelected(boolean saveAs) {
        if (saveAs) {
            // Save-as drops the current entity, so saveToDatabase creates a new one under the name
            // entered next. The name dialog then opens with no prefilled text.
            labelData = null;
            showNameDialog();
        } else {
            saveInBackground(labelData.getLabel());
        }
    }

    private void printLabel() {
        // An empty preview, from empty input, makes printing do nothing.
        if (container.getChildCount() > 0) {
            postShowLoadingDialog();

            Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            container.draw(canvas);

            String parentPath = AppDirectories.getInstance().getPrintDir();
            // The print directory is emptied before each print, so only the newest image stays
            // there; the file is named by the current time in milliseconds.
            FileUtils.deleteDir(parentPath);
            FileUtils.createOrExistsDir(parentPath);
            String path = parentPath + System.currentTimeMillis() + ".jpg";

            ImageSaveTask task = new ImageSaveTask(context,
                    ImageUtils.compressBitmap(90, bitmap, true), path, true,
                    new ImageSaveTask.SaveListener() {
                        @Override
                        public void onSaved(String absolutePath) {
                            dismissLoading();
                            PrintActivity.startWithImage(activity,
                                    absolutePath, 1);
                        }
                    });
            task.execute();
        }
    }

    private void saveInBackground(String name) {
        String inputText = input.getText().toString();
        // Empty input skips saving silently, without showing the loading dialog.
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> saveToDatabase(name));
    }


    /**
     * Rebuilds the preview from scratch; because all views are removed first, empty text leaves
     * the container empty.
     */
    private synchronized void refreshPreview(String inputText) {
        container.removeAllViews();

        if (TextUtils.isEmpty(inputText)) {
            return;
        }

        if (!horizontal) {
            // Vertical mode inflates one row per UTF-16 char, so each letter sits in its own
            // RotateTextView stacked in the container.
            for (int i = 0; i < inputText.length(); i++) {
                char character = inputText.charAt(i);
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_baner_text, null, false);
                RotateTextView textView = view.findViewById(R.id.tv_sub_title);

                // Skew applies a -0.5 horizontal shear to the paint and appends a trailing space
                // to the text while skewed.
                textView.getPaint().setTextSkewX(skewed ? -0.5f : 0f);
                textView.setText(MessageFormat.format("{0}{1}", String.valueOf(character),
                        skewed ? " " : ""));

                container.addView(view);
            }
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_baner_text, null, false);
            TextView textView = view.findViewById(R.id.tv_title);
            RotateTextView rotateTextView = view.findViewById(R.id.tv_sub_title);
            // Horizontal mode shows the plain title view and hides the rotated one within the
            // single row.
            textView.setVisibility(View.VISIBLE);
            rotateTextView.setVisibility(View.GONE);

            textView.getPaint().setTextSkewX(skewed ? -0.5f : 0f);
            textView.setText(MessageFormat.format("{0}{1}", inputText, skewed ? " " : ""));
            container.addView(view);
        }
    }

    private void setHorizontal(boolean horizontal) {
        horizontalButton.setCheck(horizontal);
        verticalButton.setCheck(!horizontal);
        // The buttons are always synced, but the preview is rebuilt only when the orientation
        // actually changes.
        if (this.horizontal != horizontal) {
            this.horizontal = horizontal;
            refreshPreview(input.getText().toString());
        }
    }

    private void showNameDialog() {
        // Built once and reused; its confirm sends the entered name to saveInBackground.
        if (nameDialog == null) {
            nameDialog = new InputConfirmDialog(context);
            nameDialog.setListener(this::saveInBackground);
        }
        if (labelData != null) {
            nameDialog.setInputText(labelData.getLabel());
        }
        nameDialog.show();
    }

    private void showChoiceDialog() {
        // Built once and reused; onChoiceSelected receives true for save-as and false for
        // overwrite.
        if (choiceDialog == null) {
            choiceDialog = new SaveTypeDialog(context);
            choiceDialog.setListener(this::onChoiceSelected);
        }
        choiceDialog.show();
    }
}
