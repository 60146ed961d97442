/*
 * Lists saved image records of status 0 and lets the user open, delete or rename them. Each
 * database call runs on BackgroundExecutor between a loading dialog and an OnUi helper that
 * dismisses it and posts the adapter change to the UI thread. The list is reloaded on every
 * onResume, so records saved by ImagePreViewActivity appear on return. Rename uses selectedRecord
 * and selectedPosition, which showRenameDialog sets before the shared dialog's listener fires.
 */
package com.pelvelix.newlabelprint.image;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.adapter.LocalFileAdapter;
import com.pelvelix.newlabelprint.operation.GuideOperationActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import app.dialog3.InputConfirmDialog;

import app.data.entity.LidlLocalFile;

import util.BackgroundExecutor;

import java.util.List;

public class LocalFileListActivity extends InitActivity {
    private LocalFileAdapter adapter;
    /**
     * -1 means no row has been picked for renaming yet.
     */
    private int selectedPosition = -1;
    private LidlLocalFile selectedRecord;
    private InputConfirmDialog renameDialog;

    private void deleteRecordAsync(int position, LidlLocalFile data) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> deleteRecord(data, position));
    }

    private void renameRecordAsync(String title) {
        if (selectedRecord != null) {
            // The selection is copied into locals before the background work starts, so reopening
            // the dialog cannot change which record this task updates.
            LidlLocalFile record = selectedRecord;
            int position = selectedPosition;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() -> renameRecord(record, position, title));
        }
    }

    private void loadRecordsAsync() {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(this::queryRecords);
    }

    private void deleteRecord(LidlLocalFile record, int position) {
        LIDLDatabase.getInstance(context).getEditorDataDao().delete(record);
        removeItemOnUi(position);
    }

    private void renameRecord(LidlLocalFile record, int position, String title) {
        // The display name lives in path, matching how ImagePreViewActivity saves records.
        record.setPath(title);
        LIDLDatabase.getInstance(context).getEditorDataDao().update(record);
        refreshItemOnUi(position);
    }

    private void queryRecords() {
        List<LidlLocalFile> records = LIDLDatabase.getInstance(context).getEditorDataDao().queryByStatus(0);
        showRecordsOnUi(records);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_file_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        adapter = new LocalFileAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_op_video).setOnClickListener(this::onGuideClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onCameraClick);
        adapter.setLocalFileActionListener(new LocalFileAdapter.LocalFileActionListener() {
            @Override
            public void onItemClick(int position, LidlLocalFile data) {
                ImagePreViewActivity.startWithRecord(activity, data);
            }

            @Override
            public void onDeleteClick(int position, LidlLocalFile data) {
                deleteRecordAsync(position, data);
            }

            @Override
            public void onEditClick(int position, LidlLocalFile data) {
                showRenameDialog(position, data);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGuideClick(View v) {
        startActivityTo(GuideOperationActivity.class);
    }

    private void onCameraClick(View v) {
        // PermissionCallback opens the camera screen only if CAMERA is granted.
        requestPermissionsDefault(new PermissionCallback(this), "android.permission.CAMERA");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecordsAsync();
    }

    private void refreshItem(int position) {
        // A position outside the current list falls back to refreshing every row.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void removeItem(int position) {
        // Out-of-range positions leave the list untouched, even though the database delete has
        // already happened.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setRecords(List<LidlLocalFile> records) {
        adapter.setList(records);
    }

    private void refreshItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> refreshItem(position));
    }

    private void removeItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> removeItem(position));
    }

    private void showRecordsOnUi(List<LidlLocalFile> records) {
        dismissLoading();
        runOnUiThread(() -> setRecords(records));
    }


    private void showRenameDialog(int position, LidlLocalFile data) {
        // The selection is stored even when data is null, but the dialog opens only for a real
        // record, pre-filled with its stored name.
        selectedPosition = position;
        selectedRecord = data;
        if (renameDialog == null) {
            renameDialog = new InputConfirmDialog(context);
            renameDialog.setListener(title -> renameRecordAsync(title));
        }
        if (data != null) {
            renameDialog.setInputText(data.getPath());
            renameDialog.show();
        }
    }
}
