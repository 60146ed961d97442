/*
 * Lists locally saved scan records of one type in a RecyclerView, with two tabs switching between
 * type 1 and type 2 records. Each database access runs on BackgroundExecutor and hands its result
 * to a step that updates the adapter on the UI thread. Loading goes loadItems → loadItemsFromDb →
 * showItems → setAdapterData, and delete and rename follow the same three stages. Rename relies on
 * shared state: showItemMenu stores the chosen position and record, and the dialog listener
 * renameItem reads them back. initData and initListeners use tabLayout and adapter, so initViews
 * must have run before them.
 */
package com.pelvelix.newlabelprint.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.adapter.LocalFileAdapter;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.data.entity.LidlLocalFile;

import app.dialog3.InputConfirmDialog;

import util.BackgroundExecutor;

import java.util.List;

/**
 * A4 扫描文档、证件首页
 */
public class A4ScanHomeActivity extends InitActivity {

    /**
     * Left package-visible because CameraPermissionCallback reads its selected tab position.
     */
    ConstraintTabLayout tabLayout;

    private LocalFileAdapter adapter;

    /**
     * Row position and record last opened for rename; they stay -1 and null until showItemMenu
     * first runs.
     */
    private int selectedPosition = -1;
    /**
     * Created on the first edit click and reused afterwards, so its listener is attached only
     * once.
     */
    private InputConfirmDialog renameDialog;
    private LidlLocalFile selectedFile;

    /**
     * Tab index handed to setTabTexts; it stays 0 unless onNewIntent receives type 2, which sets
     * it to 1.
     */
    private int tabIndex = 0;

    /**
     * The position is captured together with the record; the UI-side removal is skipped if the
     * list has since shrunk below that position.
     */
    private void deleteItem(int position, LidlLocalFile item) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> removeItemFromDb(item, position));
    }

    private void renameItem(String value) {
        // Nothing happens if no record was selected. Copying the selection into locals ties this
        // rename to the current record and position, so a later edit click that overwrites
        // selectedFile cannot redirect the background update.
        if (selectedFile != null) {
            LidlLocalFile file = selectedFile;
            int position = selectedPosition;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() -> renameItemInDb(file, position, value));
        }
    }

    private void loadItems(int type) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> loadItemsFromDb(type));
    }

    /**
     * Runs on the background thread; the adapter is touched only later, through removeItemOnUi.
     */
    private void removeItemFromDb(LidlLocalFile data, int position) {
        LIDLDatabase.getInstance(context).getEditorDataDao().delete(data);
        removeItemOnUi(position);
    }

    /**
     * The entered name is stored through setPath on the same record, which is then updated in
     * place. The row at the position captured with it is refreshed afterwards.
     */
    private void renameItemInDb(LidlLocalFile file, int position, String value) {
        file.setPath(value);
        LIDLDatabase.getInstance(context).getEditorDataDao().update(file);
        refreshItemOnUi(position);
    }

    /**
     * type is 1 or 2 from the tab mapping, or whatever value the intent carried; the query result
     * replaces the whole adapter list.
     */
    private void loadItemsFromDb(int type) {
        List<LidlLocalFile> items = LIDLDatabase.getInstance(context).getEditorDataDao().queryByType(type);
        showItems(items);
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * The camera screen opens only from CameraPermissionCallback, after the permission is granted.
     */
    private void onLogoClick(View v) {
        requestPermissionsDefault(new CameraPermissionCallback(this), Manifest.permission.CAMERA);
    }

    /**
     * When the position is in range, only that row is redrawn. An out-of-range position, e.g. 5
     * after a reload left 3 rows, falls back to redrawing the whole list.
     */
    private void refreshItemAt(int position) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range positions are ignored, so a stale index left over after a reload removes
     * nothing.
     */
    private void removeAdapterItem(int position) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setAdapterData(List<LidlLocalFile> items) {
        adapter.replaceData(items);
    }

    /**
     * Called from the background thread; the adapter change itself is posted to the UI thread,
     * because RecyclerView adapters must be changed there.
     */
    private void refreshItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> refreshItemAt(position));
    }

    private void removeItemOnUi(int position) {
        dismissLoading();
        runOnUiThread(() -> removeAdapterItem(position));
    }

    private void showItems(List<LidlLocalFile> items) {
        dismissLoading();
        runOnUiThread(() -> setAdapterData(items));
    }

    /**
     * A null record still overwrites the selection but opens no dialog. The dialog is prefilled
     * with the record's path, which renameItemInDb later overwrites with the entered text.
     */
    private void showItemMenu(int position, LidlLocalFile data) {
        selectedPosition = position;
        selectedFile = data;

        if (renameDialog == null) {
            renameDialog = new InputConfirmDialog(context);
            renameDialog.setListener(this::renameItem);
        }

        if (data != null) {
            renameDialog.setInputText(data.getPath());
            renameDialog.show();
        }
    }

    /**
     * The "type" extra is read back in onNewIntent. Type 2 selects tab index 1; any other value
     * keeps index 0 but is still passed to loadItems unchanged.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, A4ScanHomeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // ===========================只用初始化的时候调用或者重写的方法，不能从外部调用类方法===========================
    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_scan_home;
    }

    @Override
    public void initData() {
        tabLayout.setTabTexts(tabIndex, getString(R.string.txt_doc_scan), getString(R.string.txt_cert_sccan));
    }

    @Override
    public void initListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 1 maps to record type 2 and every other position to type 1; e.g.
                // tapping the first tab (position 0) loads type 1.
                int type = tab.getPosition() == 1 ? 2 : 1;
                loadItems(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onLogoClick);


        adapter.setLocalFileActionListener(new LocalFileAdapter.LocalFileActionListener() {
            @Override
            public void onItemClick(int position, LidlLocalFile item) {
                // Records with status 1 reopen in the document editor; every other status goes
                // back to the certificate photo flow.
                if (item.getStatus() == 1) {
                    A4ScanEditActivity.startWithData(context, item);
                } else {
                    TakeCertPhotoActivity.startWithRecord(context, item);
                }
            }

            @Override
            public void onDeleteClick(int position, LidlLocalFile item) {
                deleteItem(position, item);
            }

            @Override
            public void onEditClick(int position, LidlLocalFile item) {
                showItemMenu(position, item);
            }
        });
    }

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tab_layout);

        adapter = new LocalFileAdapter();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.view_empty_data);
    }

    // ===========================可重写的方法===========================
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // With no intent, or an intent without the "type" extra (which defaults to 1), type 1
        // records are loaded.
        if (intent != null) {
            int type = intent.getIntExtra("type", 1);
            if (type == 2) {
                tabIndex = 1;
            }
            loadItems(type);
        } else {
            loadItems(1);
        }
    }

    /**
     * 生命周期方法
     * ===========================不要在生命周期方法内部执行过多的IO操作===========================
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
