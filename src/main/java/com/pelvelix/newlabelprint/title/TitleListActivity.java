/*
 * Lists the saved records of one type, lets the user print, delete or rename each one, and reloads
 * the whole list every time the screen resumes. Each database action shows a loading dialog and
 * then runs on BackgroundExecutor. When the worker finishes, it closes the dialog and posts the
 * adapter change to the UI thread through the *OnUi helpers. A rename takes two steps:
 * showEditDialog remembers the record and its row, and the dialog's confirm callback later reads
 * them. The print and camera actions open the device list instead whenever the printer is not
 * connected.
 */
package com.pelvelix.newlabelprint.title;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.camera.TakePhotosActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.image.adapter.LocalFileAdapter;
import com.pelvelix.newlabelprint.operation.GuideOperationActivity;
import com.pelvelix.newlabelprint.print.PrintTitleActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.common.easypermissions.EasyPermissions;

import app.data.entity.LidlLocalFile;

import app.dialog3.InputConfirmDialog;

import util.BackgroundExecutor;

import java.util.List;

public class TitleListActivity extends InitActivity {

    /**
     * Created in initViews and dereferenced in initListeners, so initViews must have run first.
     * After a background task, it is changed only inside runOnUiThread.
     */
    private LocalFileAdapter adapter;
    private LidlLocalFile selectedTitle;
    /**
     * Stays -1 until the first edit. Together with selectedTitle, it is overwritten on every edit
     * click and read only when the dialog confirms.
     */
    private int selectedPosition = -1;
    /**
     * Built once on first use and reused. Its listener is attached only at creation, and it always
     * routes to renameTitleInBackground.
     */
    private InputConfirmDialog editDialog;

    /**
     * The position is the row index at click time. The removal on the UI thread checks it against
     * the list size again.
     */
    private void deleteTitleInBackground(int position, LidlLocalFile item) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> deleteTitle(item, position));
    }

    /**
     * Does nothing when no record is selected, so no loading dialog is left open. renameTitle
     * dereferences the captured record unchecked, so this guard is its precondition.
     */
    private void renameTitleInBackground(String newName) {
        if (selectedTitle != null) {
            LidlLocalFile item = selectedTitle;
            int position = selectedPosition;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() -> renameTitle(item, position, newName));
        }
    }

    private void loadTitlesInBackground() {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(this::queryTitles);
    }

    /**
     * Runs on the background thread. The database row is deleted before the UI update is posted,
     * so the row disappears from the database even when the index is out of range.
     */
    private void deleteTitle(LidlLocalFile item, int position) {
        LIDLDatabase.getInstance(context).getEditorDataDao().delete(item);
        removeAdapterItemOnUi(position);
    }

    /**
     * The new name is written into the path field, the same field the dialog prefills.
     * The background task uses the record and position captured when it was queued, so opening
     * another edit first does not change which row is updated.
     */
    private void renameTitle(LidlLocalFile item, int position, String newName) {
        item.setPath(newName);
        LIDLDatabase.getInstance(context).getEditorDataDao().update(item);
        refreshAdapterItemOnUi(position);
    }

    /**
     * Replaces the whole adapter list with the query result rather than merging it, so any rows
     * changed elsewhere are picked up on each resume.
     */
    private void queryTitles() {
        List<LidlLocalFile> data = LIDLDatabase.getInstance(context).getEditorDataDao()
                .queryByType(3);
        setAdapterDataOnUi(data);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onVideoClick(View v) {
        startActivityTo(GuideOperationActivity.class);
    }

    /**
     * Asks for the camera permission first. When it is granted, the photo screen opens if the
     * printer is connected and the device list opens otherwise. A denial does nothing.
     */
    private void onLogoClick(View v) {
        requestPermissionsDefault(new EasyPermissions.PermissionListener() {
            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                if (PrinterManager.getInstance().isConnected()) {
                    TakePhotosActivity.start(context, 1);
                } else {
                    startActivityTo(DeviceListActivity.class);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

            }
        }, "android.permission.CAMERA");
    }

    /**
     * An index inside the list redraws just that row. Any other index falls back to a full redraw,
     * for example position 3 with only 3 items, or -1.
     */
    private void refreshAdapterItem(int position) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An out-of-range index leaves the list untouched, so only the database loses the row.
     */
    private void removeAdapterItem(int position) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setAdapterData(List<LidlLocalFile> data) {
        adapter.setList(data);
    }

    /**
     * These three helpers are called from the worker thread. They close the loading dialog before
     * posting the adapter change to the UI thread.
     */
    private void refreshAdapterItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> refreshAdapterItem(position));
    }

    private void removeAdapterItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> removeAdapterItem(position));
    }

    private void setAdapterDataOnUi(List<LidlLocalFile> data) {
        dismissLoading();
        runOnUiThread(() -> setAdapterData(data));
    }

    /**
     * The selection is stored even when the item is null, which clears it. A later confirm then
     * does nothing, because renameTitleInBackground checks for null.
     */
    private void showEditDialog(int position, LidlLocalFile item) {
        selectedPosition = position;
        selectedTitle = item;

        if (editDialog == null) {
            editDialog = new InputConfirmDialog(context);
            editDialog.setListener(inputText -> renameTitleInBackground(inputText));
        }

        if (item != null) {
            // The dialog is prefilled with the path, the same field that renameTitle overwrites.
            editDialog.setInputText(item.getPath());
            editDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_list;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_op_video).setOnClickListener(this::onVideoClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onLogoClick);

        adapter.setLocalFileActionListener(new LocalFileAdapter.LocalFileActionListener() {
            @Override
            public void onItemClick(int position, LidlLocalFile item) {
                if (PrinterManager.getInstance().isConnected()) {
                    PrintTitleActivity.startWithData(activity, item);
                } else {
                    startActivityTo(DeviceListActivity.class);
                }
            }

            @Override
            public void onDeleteClick(int position, LidlLocalFile item) {
                deleteTitleInBackground(position, item);
            }

            @Override
            public void onEditClick(int position, LidlLocalFile item) {
                showEditDialog(position, item);
            }
        });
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
        // The empty layout is shown whenever the list set by queryTitles has no items.
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    /**
     * The list is queried again on every resume, so records added on other screens appear on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadTitlesInBackground();
    }
}
