/*
 * Lays out one or more images on a paper-sized PaperImageView and prints or saves that
 * composition. The image paths come from an intent list or a stored record. Tapping an image crops
 * it in FreeCropActivity and swaps the new path into the list. Printing renders the paper view to
 * a fresh JPEG in the emptied print directory, and saving copies every image into the save
 * directory and inserts a record with status 2.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.view.PaperImageView;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import activityresult.IntentListener;

import app.dialog3.InputConfirmDialog;

import app.data.entity.LidlLocalFile;

import app.cache.AppDirectories;

import util.BackgroundExecutor;
import com.dorvivia.common.util.FastClickUtil;
import util.FileUtils;
import util.ImageSaveTask;

import java.io.File;
import java.util.ArrayList;

public class TakeCertPhotoActivity extends InitActivity {
    private PaperImageView paperView;
    /**
     * Ordered paths drawn on the paper; the index from the view's item click maps straight onto
     * this list.
     */
    private ArrayList<String> imagePaths;
    private int borderPadding;
    private InputConfirmDialog saveDialog;
    private LidlLocalFile imageRecord;

    private void cropImageAt(int index) {
        // Repeated taps in quick succession are ignored, so only one crop screen opens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        FreeCropActivity.start(activity, imagePaths.get(index), new IntentListener() {
            @Override
            public void handleIntentStart(Intent data) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                if (data != null) {
                    // Only the tapped slot changes, and the whole list is then handed back to the
                    // view to redraw.
                    imagePaths.set(index, data.getStringExtra("path"));
                    paperView.setPathList(imagePaths);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_take_cert_photo;
    }

    @Override
    public void initData() {
        // paperView must already be set by initViews; borderPadding is passed as the last argument
        // of configure.
        borderPadding = getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_15);
        // A4 210:297
        paperView.configure(210, 297, 86, 54, 203, borderPadding);
        showPaperImages();
    }

    private void showPaperImages() {
        if (imagePaths != null) {
            paperView.setPathList(imagePaths);
        }
    }

    @Override
    public void initViews() {
        paperView = findViewById(R.id.paper_view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        imagePaths = intent.getStringArrayListExtra("images");
        imageRecord = (LidlLocalFile) intent.getSerializableExtra("data");
        // A record's paths replace any list extra.
        if (imageRecord != null) {
            imagePaths = imageRecord.getPaths();
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        findViewById(R.id.iv_save).setOnClickListener(this::onSaveClick);
        paperView.setOnItemClickListener(index -> cropImageAt(index));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrintClick(View v) {
        String printImagePath = AppDirectories.getInstance().getPrintDir();
        // Emptying the print directory first leaves only the new timestamped JPEG there;
        // PrintResultCallback then opens the print screen with its path.
        FileUtils.deleteDir(printImagePath);
        FileUtils.createOrExistsDir(printImagePath);
        new ImageSaveTask(context, paperView.getBitmap(), printImagePath + System.currentTimeMillis() + ".jpg", true, new PrintResultCallback(this)).execute();
    }

    private void onSaveClick(View view) {
        showSaveDialog();
    }

    private void saveRecord(String title) {
        if (imageRecord == null) {
            imageRecord = new LidlLocalFile();
        }
        // Status 2 keeps these records out of LocalFileListActivity, which lists status 0 only.
        imageRecord.setStatus(2);
        imageRecord.setPath(title);
        imageRecord.setTimestamp(System.currentTimeMillis());
        ArrayList<String> savePaths = new ArrayList<>();
        String filePath = AppDirectories.getInstance().getSaveDir();
        FileUtils.createOrExistsDir(filePath);
        // imagePaths must be set and non-empty: each file is copied into the save directory under
        // its own name, and title takes the first copy's path, so an empty list makes get(0)
        // throw.
        for (String path : imagePaths) {
            File file = new File(path);
            File saveFile = new File(filePath, file.getName());
            FileUtils.copyFile(file, saveFile);
            savePaths.add(saveFile.getAbsolutePath());
        }
        imageRecord.setTitle(savePaths.get(0));
        imageRecord.setPaths(savePaths);
        LIDLDatabase.getInstance(context).getEditorDataDao().insert(imageRecord);
        // Unlike ImagePreViewActivity, the screen stays open after saving.
        dismissLoading();
    }

    private void saveRecordAsync(String title) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> saveRecord(title));
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new InputConfirmDialog(context);
            saveDialog.setListener(title -> saveRecordAsync(title));
        }
        if (imageRecord != null) {
            saveDialog.setInputText(imageRecord.getPath());
        }
        saveDialog.show();
    }

    public static void startWithRecord(Context context, LidlLocalFile data) {
        Intent intent = new Intent(context, TakeCertPhotoActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void startWithImages(Context context, ArrayList<String> images) {
        Intent intent = new Intent(context, TakeCertPhotoActivity.class);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }
}
