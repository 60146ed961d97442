/*
 * Shows scanned page images in a three-column grid and lets the user edit them one by one. With
 * raw paths and no saved record, loadScans waits for DitherProcessor to initialise, runs
 * ImageCompressTask over the paths into the threshold directory and swaps both the list and the
 * grid to its output. Tapping a page opens A4ScanFixActivity for a result that replaces only that
 * entry; a long press enters edit mode and Done leaves it. Save copies every page into the save
 * directory on a background thread and inserts a record through the database DAO.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.camera.TakePhotosTypeActivity;
import com.pelvelix.newlabelprint.export.SelectToExportActivity;
import com.pelvelix.newlabelprint.image.adapter.ScanImageAdapter;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import app.data.entity.LidlLocalFile;
import app.cache.AppDirectories;
import app.download.ImageCompressTask;
import app.dialog3.InputConfirmDialog;
import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

import activityresult.IntentListener;

import util.BackgroundExecutor;
import util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of scanned A4 pages, opened with either raw image paths or a saved LidlLocalFile. The images
 * list feeds print, export, replace and save.
 */
public class A4ScanEditActivity extends InitActivity {

    private ImageView saveButton;
    private ImageView printButton;
    private TextView doneButton;

    private ScanImageAdapter adapter;
    /**
     * The shared page list: the grid, the fix-result handler, delete, and the print, export and
     * replace screens all use it. loadScans replaces its contents in place rather than assigning a
     * new list.
     */
    private ArrayList<String> images;
    private InputConfirmDialog savePathDialog;
    /**
     * Non-null when the screen was opened with a saved record; loadScans is then skipped, and a
     * later save reuses and re-inserts this same object.
     */
    private LidlLocalFile scanData;

    private void loadScans() {
        // Compression starts only after DitherProcessor reports success; onError is empty, so on
        // failure the grid keeps the unprocessed paths that initData set.
        DitherProcessor.getInstance().init(context, new BitmapProcessCallback() {
            @Override
            public void onSuccess() {
                postShowLoadingDialog();
                // The task reads the current paths and hands back new ones; those replace the
                // contents of images, so every handler holding that list sees the processed pages.
                ImageCompressTask task = new ImageCompressTask(context, 0, AppDirectories.getInstance().getThresholdDir(), new ImageCompressTask.CompressCallback() {
                    @Override
                    public void onResult(ArrayList<String> paths) {
                        images.clear();
                        images.addAll(paths);
                        adapter.setList(paths);
                        dismissLoading();
                    }
                }, images);

                task.execute();
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    private void onDoneClick(View v) {
        setEditMode(false);
    }

    private void onReplaceClick(View object) {
        TakePhotosTypeActivity.start(context, images);
    }

    private void onExportClick(View object) {
        SelectToExportActivity.start(context, images);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPrintClick(View v) {
        PrintActivity.startWithImages(context, images, 0);
    }

    private void onSaveClick(View v) {
        showSavePathDialog();
    }

    /**
     * This runs on the background executor. With no pages it only hides the loading dialog. The
     * text typed in the dialog is stored as the record's path, and the record's title is set to
     * the first copied file. For example, pages /a/p1.jpg and /a/p2.jpg become saveDir/p1.jpg and
     * saveDir/p2.jpg, and the title is saveDir/p1.jpg.
     */
    private void saveScanData(String title) {
        if (images == null || images.isEmpty()) {
            dismissLoading();
            return;
        }

        if (scanData == null) {
            scanData = new LidlLocalFile();
        }

        scanData.setStatus(1);
        scanData.setPath(title);
        scanData.setTimestamp(System.currentTimeMillis());

        ArrayList<String> temp = new ArrayList<>();
        String saveDir = AppDirectories.getInstance().getSaveDir();

        // The directory must exist before copying, and each copy keeps its source file name.
        FileUtils.createOrExistsDir(saveDir);
        for (String image : images) {
            File srcFile = new File(image);
            File destFile = new File(saveDir, srcFile.getName());
            FileUtils.copyFile(srcFile, destFile);
            temp.add(destFile.getAbsolutePath());
        }

        scanData.setTitle(temp.get(0));
        scanData.setPaths(temp);

        // The record points at the copies, so later changes to the working files do not alter what
        // was saved.
        LIDLDatabase.getInstance(context).getEditorDataDao().insert(scanData);
        dismissLoading();
    }

    private void saveScanDataAsync(String title) {
        postShowLoadingDialog();

        // File copying and the database insert run off the main thread; the loading dialog posted
        // here is hidden at the end of saveScanData on both of its paths.
        BackgroundExecutor.getInstance().execute(() -> saveScanData(title));
    }

    /**
     * Edit mode turns on load-more and selection in the adapter and swaps the Save and Print
     * buttons for Done; initData starts the screen in view mode.
     */
    private void setEditMode(boolean b) {
        adapter.getLoadMoreModule().setEnableLoadMore(b);
        adapter.setSelectMode(b);
        saveButton.setVisibility(b ? View.GONE : View.VISIBLE);
        printButton.setVisibility(b ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is created once and reused, and the confirmed text becomes the record's path.
     * When a saved record is being edited, its previous path is prefilled.
     */
    private void showSavePathDialog() {
        if (savePathDialog == null) {
            savePathDialog = new InputConfirmDialog(context);
            savePathDialog.setListener((text) -> saveScanDataAsync(text));
        }

        if (scanData != null) {
            savePathDialog.setInputText(scanData.getPath());
        }

        savePathDialog.show();
    }

    /**
     * Passes the record as a Serializable extra under "data"; onNewIntent reads it back and takes
     * the record's paths as the page list.
     */
    public static void startWithData(Context context, LidlLocalFile data) {
        Intent intent = new Intent(context, A4ScanEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Paths go under "images". Without "data" the screen treats them as fresh scans, and initData
     * runs loadScans.
     */
    public static void startWithImages(Context context, ArrayList<String> images) {
        Intent intent = new Intent(context, A4ScanEditActivity.class);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_scan_edit;
    }

    /**
     * Reads images and scanData, which in this class only onNewIntent assigns, so both must be set
     * before this runs.
     */
    @Override
    public void initData() {
        adapter.setNewInstance(images);
        setEditMode(false);

        if (scanData == null) {
            loadScans();
        }
    }

    @Override
    public void initViews() {
        saveButton = findViewById(R.id.iv_save);
        printButton = findViewById(R.id.iv_print);
        doneButton = findViewById(R.id.tv_done);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        adapter = new ScanImageAdapter();
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the tapped page's path to A4ScanFixActivity. On a result, the returned path takes that
     * same position: replacing position 2 in a list of four keeps pages 0, 1 and 3 where they
     * were. The adapter is emptied and then given the list again, so the grid is rebuilt from the
     * updated list.
     */
    private void editPage(int position) {
        Intent intent = new Intent(context, A4ScanFixActivity.class);
        intent.putExtra("path", adapter.getItem(position));

        launchActivityForResult(intent, new IntentListener() {
            @Override
            public void handleIntentStart(Intent intent) {
            }

            @Override
            public void handleIntentEnd(Intent resultIntent) {
                adapter.setNewInstance(null);
                String path = resultIntent.getStringExtra("path");
                images.remove(position);
                images.add(position, path);
                adapter.setNewInstance(images);
            }
        });
    }

    @Override
    public void initListeners() {
        adapter.setScanImageActionListener(new ScanImageAdapter.ScanImageActionListener() {
            @Override
            public void onSelectModeClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the page from the list that print, export, replace and save read.
                images.remove(position);
            }

            @Override
            public void onSelectableClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                // A long press is the only way into edit mode, and Done is the only way out.
                setEditMode(true);
            }

            @Override
            public void onItemClick(int position) {
                editPage(position);
            }
        });

        doneButton.setOnClickListener(this::onDoneClick);
        findViewById(R.id.tv_replace).setOnClickListener(this::onReplaceClick);
        findViewById(R.id.tv_export).setOnClickListener(this::onExportClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        printButton.setOnClickListener(this::onPrintClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    /**
     * A saved record takes priority over a raw path list, because its getPaths replaces images.
     * With neither extra, images stays null, and a missing "data" extra also clears scanData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        images = intent.getStringArrayListExtra("images");

        LidlLocalFile data = (LidlLocalFile) intent.getSerializableExtra("data");
        scanData = data;
        if (scanData != null) {
            images = data.getPaths();
        }
    }
}
