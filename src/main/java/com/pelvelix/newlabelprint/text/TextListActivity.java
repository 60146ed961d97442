/*
 * Lists saved text labels of one type, chosen by a two-tab layout, and lets the user open, rename
 * or delete them. Each database action shows a loading dialog and runs on BackgroundExecutor. It
 * then dismisses the dialog and posts the adapter update with runOnUiThread. The list is reloaded
 * on every tab selection and in onResume, so edits made in TextEditorActivity appear on return.
 * Rename keeps the chosen row in selectedPosition and selectedData between opening the dialog and
 * confirming it.
 */
package com.pelvelix.newlabelprint.text;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.pelvelix.newlabelprint.text.adapter.TextListAdapter;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.data.entity.LidlMicroText;

import util.BackgroundExecutor;

import java.util.List;

import app.dialog3.InputConfirmDialog;

public class TextListActivity extends InitActivity {
    private TextListAdapter adapter;
    private ConstraintTabLayout tabLayout;

    private InputConfirmDialog renameDialog;
    /**
     * -1 until the first rename. It is set together with selectedData in showRenameDialog and read
     * when the rename is confirmed.
     */
    private int selectedPosition = -1;
    private LidlMicroText selectedData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_list;
    }

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tab_layout);

        adapter = new TextListAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty_data);

    }

    @Override
    public void initData() {
        // Tab 0 lists vertical prints and tab 1 landscape ones. The tab index is passed straight
        // to getByType as the type.
        tabLayout.setTabText(getString( R.string.txt_vertical_print), getString( R.string.txt_landscape_print));
    }

    @Override
    public void initListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 1 loads type 0.
                int pos = tab.getPosition() != 1 ? 0 : 1;
                loadItemsInBackground(pos);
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

        adapter.setListener(new TextListAdapter.TextActionListener() {
            @Override
            public void onDelete(int pos, LidlMicroText item) {
                // Delete goes to saveItemInBackground, which removes the row from the database.
                saveItemInBackground(pos, item);
            }

            @Override
            public void onEdit(int pos, LidlMicroText item) {
                showRenameDialog(pos, item);
            }

            @Override
            public void onItemClick(int pos, LidlMicroText item) {
                // Opens the editor with this row's data. The editor picks its page from the row's
                // line count.
                TextEditorActivity.start(context, item);
            }
        });
    }


    /**
     * Deletes the row off the UI thread. The loading dialog shown here is dismissed in
     * saveItem.
     */
    private void saveItemInBackground(int position, LidlMicroText item) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> saveItem(item, position));
    }

    private void renameSelectedItem(String content) {
        if (selectedData != null) {
            // The selection is copied to locals so the background task keeps this item and
            // position even if another rename dialog is opened before it runs.
            LidlMicroText item = selectedData;
            int position = selectedPosition;
            postShowLoadingDialog();
            BackgroundExecutor.getInstance().execute(() -> renameItem(item, position, content));
        }
    }

    private void loadItemsInBackground(int tabIndex) {
        postShowLoadingDialog();
        BackgroundExecutor.getInstance().execute(() -> queryItems(tabIndex));
    }


    private void saveItem(LidlMicroText item, int pos) {
        // The row is looked up again on the UI thread, since the list may have changed since the
        // click. A row no longer in the list is ignored by removeAdapterItem.
        LIDLDatabase.getInstance(context).getMicroTextDao().delete(item);
        dismissLoading();
        runOnUiThread(() -> removeAdapterItem(adapter.getData().indexOf(item)));
    }

    private void renameItem(LidlMicroText item, int position, String content) {
        // The label is set on the passed object, then update writes the row and refreshItemAsync
        // redraws the stored position.
        item.setLabel(content);
        LIDLDatabase.getInstance(context).getMicroTextDao().update(item);
        refreshItemAsync(position);
    }

    private void queryItems(int tabIndex) {
        // Runs on the executor thread. setListDataAsync hands the list to the UI thread.
        setListDataAsync(LIDLDatabase.getInstance(context).getMicroTextDao().getByType(tabIndex));
    }


    private void onBackClick(View ignored) {
        finish();
    }

    private void onLogoClick(View ignored) {
        // Opens the editor with no data extra.
        startActivityTo(TextEditorActivity.class);
    }

    private void refreshItemView(int position) {
        // A position inside the list refreshes only that row. Otherwise, e.g. position 5 with 3
        // rows, the whole list is redrawn.
        if (adapter.getData().size() > position && position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void removeAdapterItem(int position) {
        if (adapter.getData().size() > position && position >= 0) {
            adapter.removeAt(position);
        }
    }

    private void setAdapterData(List<LidlMicroText> items) {
        adapter.setList(items);
    }

    private void refreshItemAsync(int position) {
        // The methods ending in Async are called from executor tasks. Each one dismisses the
        // loading dialog and then posts the adapter change to the UI thread.
        dismissLoading();
        runOnUiThread(() -> refreshItemView(position));
    }

    private void removeItemAsync(int position) {
        dismissLoading();
        runOnUiThread(() -> removeAdapterItem(position));
    }


    private void setListDataAsync(List<LidlMicroText> items) {
        dismissLoading();
        runOnUiThread(() -> setAdapterData(items));
    }

    private void showRenameDialog(int position, LidlMicroText item) {
        this.selectedPosition = position;
        this.selectedData = item;
        if (renameDialog == null) {
            renameDialog = new InputConfirmDialog(context);
            renameDialog.setListener(this::renameSelectedItem);
        }
        // The selection fields are stored even when item is null, but the dialog is filled and
        // shown only for a non-null item.
        if (item != null) {
            renameDialog.setInputText(item.getLabel());
            renameDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getSelectedTabPosition returns -1 when no tab is selected, which maps to type 0 here.
        int position = tabLayout.getSelectedTabPosition() != 1 ? 0 : 1;
        loadItemsInBackground(position);
    }
}
