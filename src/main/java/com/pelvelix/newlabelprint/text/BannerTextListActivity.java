/*
 * Lists saved banner texts, the entities the DAO returns for type 2, and lets the user open,
 * rename or delete them. The list reloads on every resume, so edits made in BannerTextActivity
 * show on return. Each database call runs on BackgroundExecutor behind a loading dialog. Its
 * result step dismisses the dialog and posts the adapter change to the UI thread with
 * runOnUiThread.
 */
package com.pelvelix.newlabelprint.text;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.pelvelix.newlabelprint.text.adapter.BannerTextListAdapter;

import app.data.entity.LidlMicroText;
import app.dialog3.InputConfirmDialog;
import util.BackgroundExecutor;

import java.util.List;

public class BannerTextListActivity extends InitActivity {

    private InputConfirmDialog nameDialog;
    private BannerTextListAdapter adapter;

    /**
     * Row chosen for rename. showNameDialog sets it and onNameConfirmed reads it; -1 means none
     * has been chosen yet.
     */
    private LidlMicroText selectedData;
    private int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_text_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onAddClick);
        // The adapter is created in initViews, so this needs initViews to have run first.
        adapter.setListener(new BannerTextListAdapter.BannerActionListener() {
            @Override
            public void onDelete(int position, LidlMicroText data) {
                deleteItemAsync(position, data);
            }

            @Override
            public void onEdit(int position, LidlMicroText data) {
                showNameDialog(position, data);
            }

            @Override
            public void onItemClick(int position, LidlMicroText data) {
                BannerTextActivity.start(context, data);
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new BannerTextListAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    private void deleteItemAsync(final int position, final LidlMicroText data) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> deleteItem(data, position));
    }

    private void onNameConfirmed(String inputText) {
        if (selectedData != null) {
            // Copied into locals so the background task keeps this selection even if another row
            // is chosen before it runs.
            LidlMicroText data = selectedData;
            int position = selectedPosition;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() -> renameItem(data, position, inputText));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }

    private void reloadData() {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(this::queryAllData);
    }

    private void deleteItem(LidlMicroText data, int position) {
        LIDLDatabase.getInstance(context).getMicroTextDao().delete(data);
        removeItemAsync(position);
    }

    private void renameItem(LidlMicroText data, int position, String inputText) {
        // The entity is changed in place and then updated in the database, and the row redraws
        // with the new label once notified.
        data.setLabel(inputText);
        LIDLDatabase.getInstance(context).getMicroTextDao().update(data);
        refreshItemAsync(position);
    }

    private void queryAllData() {
        // Replaces the whole adapter list with the query result.
        setListAsync(LIDLDatabase.getInstance(context).getMicroTextDao()
                .getByType(2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startActivityTo(BannerTextActivity.class);
    }

    private void refreshItemOnUi(int position) {
        // An in-range position redraws one row; any other position falls back to redrawing the
        // whole list.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void removeItemOnUi(int position) {
        // Out-of-range positions are ignored, so nothing is removed.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setListOnUi(List list) {
        adapter.setList(list);
    }

    private void refreshItemAsync(final int position) {
        dismissLoading();
        runOnUiThread(() -> refreshItemOnUi(position));
    }

    private void removeItemAsync(final int position) {
        dismissLoading();
        runOnUiThread(() -> removeItemOnUi(position));
    }

    private void setListAsync(final List<LidlMicroText> list) {
        dismissLoading();
        runOnUiThread(() -> setListOnUi(list));
    }

    private void showNameDialog(int position, LidlMicroText data) {
        this.selectedPosition = position;
        this.selectedData = data;
        if (nameDialog == null) {
            nameDialog = new InputConfirmDialog(context);
            nameDialog.setListener(this::onNameConfirmed);
        }
        // The selection is stored even for null data, but the dialog opens only for non-null data,
        // prefilled with its current label.
        if (data != null) {
            nameDialog.setInputText(data.getLabel());
            nameDialog.show();
        }
    }
}
