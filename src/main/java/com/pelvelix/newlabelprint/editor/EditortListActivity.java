/*
 * Lists saved editor entries of one type from the local database and lets the user rename or
 * delete them. Each database task runs on BackgroundExecutor after a loading dialog is posted. The
 * task then dismisses the loading dialog and posts its adapter change to the UI thread. The list
 * reloads on every onResume, so returning from another screen shows the current rows. The type
 * comes from the intent's type extra and defaults to "0"; a true callback extra hides the button
 * that opens the size editor.
 */
package com.pelvelix.newlabelprint.editor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.adapter.EditorListAdapter;
import com.pelvelix.newlabelprint.operation.GuideOperationActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import app.data.entity.EditorData;

import util.BackgroundExecutor;

import java.util.List;

import app.dialog3.InputConfirmDialog;

public class EditortListActivity extends InitActivity {
    private EditorListAdapter adapter;

    private String typeId;

    private boolean hasCallback;

    /**
     * Position and entry of the rename in progress; both are recorded when the dialog opens and
     * read when its text is submitted.
     */
    private int position = -1;

    private EditorData selectedItem;

    /**
     * Created on first use and then reused; its listener reads selectedItem at submit time, so it
     * renames the entry most recently passed to showRenameDialog.
     */
    private InputConfirmDialog renameDialog;


    /**
     * The type id travels as a string and is parsed to an int when the list is queried, so it must
     * hold an integer such as "2".
     */
    public static void start(Context context, String typeId) {
        Intent intent = new Intent(context, EditortListActivity.class);
        intent.putExtra("type", typeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor_list;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_op_video).setOnClickListener(this::openGuide);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        findViewById(R.id.iv_logo).setOnClickListener(this::openEditor);

        adapter.setOnActionListener(new EditorListAdapter.OnItemActionListener() {

            @Override
            public void onItemClick(int position, EditorData data) {

            }

            @Override
            public void onItemEdit(int position, EditorData data) {
                showRenameDialog(position, data);
            }

            @Override
            public void onItemDelete(int position, EditorData data) {
                deleteInBackground(position, data);
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new EditorListAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.typeId = intent.getStringExtra("type");
            if (this.typeId == null) {
                // A missing type falls back to "0", so the later Integer.parseInt always has a
                // value.
                this.typeId = "0";
            }
            this.hasCallback = intent.getBooleanExtra("callback", false);
        }
        // This runs even for a null intent, in which case it uses the previous hasCallback value.
        findViewById(R.id.iv_logo).setVisibility(this.hasCallback ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first display and every return to the screen.
        loadDataInBackground();
    }

    private void showRenameDialog(int position, EditorData data) {
        this.position = position;
        this.selectedItem = data;

        if (renameDialog == null) {
            renameDialog = new InputConfirmDialog(context);
            renameDialog.setListener((text) ->
                    renameInBackground(text)
            );
        }

        // A null entry still records position and selection but opens no dialog.
        if (data != null) {
            // The dialog is prefilled with the entry's font family value, the same field that
            // renameItem writes.
            renameDialog.setInputText(data.getFontFamily());
            renameDialog.show();
        }

    }

    private void refreshItem(int position) {
        // An out-of-range position, such as the initial -1, falls back to refreshing the whole
        // list instead of one row.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void removeItem(int position) {
        // Out-of-range positions, such as -1 or the list size, are ignored and the list is left as
        // it is.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setItems(List<EditorData> list) {
        adapter.setList(list);
    }

    private void refreshItemOnUi(final int position) {
        dismissLoading();
        // Loading is dismissed first; the adapter itself is only touched inside runOnUiThread.
        runOnUiThread(() -> refreshItem(position));
    }

    private void removeItemOnUi(final int position) {
        dismissLoading();
        runOnUiThread(() -> removeItem(position));
    }

    private void showItemsOnUi(List<EditorData> list) {
        dismissLoading();
        runOnUiThread(() -> setItems(list));
    }

    private void deleteInBackground(int position, EditorData data) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() ->
                deleteItem(data, position)
        );
    }

    private void renameInBackground(String text) {
        if (selectedItem != null) {
            // Copies the selection into locals, so the background task keeps this entry and
            // position even if a later dialog overwrites the fields.
            EditorData item = selectedItem;
            int itemPosition = position;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() ->
                    renameItem(item, itemPosition, text)
            );
        }
    }

    private void loadDataInBackground() {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(this::queryDataByType);
    }

    /**
     * Runs on the background thread; the row leaves the adapter only after the database delete
     * returns.
     */
    private void deleteItem(EditorData data, int position) {
        LIDLDatabase.getInstance(context).getLocalDocumentDao().delete(data);

        removeItemOnUi(position);
    }

    private void renameItem(EditorData item, int position, String text) {
        // The new value is set on the entity before update, so the stored row carries it.
        item.setFontFamily(text);
        LIDLDatabase.getInstance(context).getLocalDocumentDao().update(item);
        refreshItemOnUi(position);
    }

    private void queryDataByType() {
        // Throws NumberFormatException if typeId is not an integer string, and the task then never
        // reaches showItemsOnUi.
        int type = Integer.parseInt(this.typeId);
        List<EditorData> list = LIDLDatabase.getInstance(context).getLocalDocumentDao().getAllByType(type);
        showItemsOnUi(list);
    }

    private void openGuide(View view) {
        startActivityTo(GuideOperationActivity.class);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openEditor(View view) {
        startActivityTo(EditorSizeActivity.class);
    }

}
