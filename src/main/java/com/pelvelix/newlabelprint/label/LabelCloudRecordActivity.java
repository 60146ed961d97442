/*
 * Shows the user's cloud label records in a two-column grid, with a tab per cloud folder plus a
 * leading "all" tab. Folder titles load once and then records load per selected tab; returning
 * from the folder manager forces the folders to load again. A long press stores the record in
 * selectedRecord, which the item menu and the name dialog both read, to rename, copy, move or
 * delete it. Every change that succeeds reloads the records of the current tab. Tapping a record
 * either returns its id as the result in pick mode or opens it in the editor, and the screen
 * closes in both cases.
 */
package com.pelvelix.newlabelprint.label;

import android.content.Intent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activityresult.IntentListener;
import app.dialog3.FolderFileDialog;
import app.dialog3.InputConfirmDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.label.adapter.LabelCloudRecordAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelCloudRecordActivity extends InitActivity {
    private ConstraintTabLayout tabLayout;
    private LabelCloudRecordAdapter recordAdapter;
    private FolderFileDialog itemMenuDialog;
    private final List<CloudFolder> folders = new ArrayList<>();
    /**
     * False until a folder load succeeds; onResume loads folders while it is false and only
     * records after that, and onFileClick clears it so the folders load again.
     */
    private boolean foldersLoaded = false;
    /**
     * Only set from the "callback" extra of an intent passed to onNewIntent; otherwise it keeps
     * its default of false.
     */
    private boolean pickMode;//回调模式：选中后返回记录ID
    /**
     * Record last long-pressed; the menu actions and the name dialog all act on it.
     */
    private CloudData selectedRecord;
    private InputConfirmDialog editNameDialog;

    private void showRenameDialog(boolean copy) {
        if (editNameDialog == null) {
            editNameDialog = new InputConfirmDialog(context);
            editNameDialog.setTaggedListener((text, tag) -> {
                // The tag holds the copy flag given to this call: true saves a new copy under the
                // typed name, false renames selectedRecord in place.
                if (tag instanceof Boolean && (Boolean) tag) {
                    saveRecord(selectedRecord, text);
                } else {
                    renameRecord(text);
                }
            });
        }
        editNameDialog.setTitle(getString(R.string.txt_rename));
        if (selectedRecord != null && selectedRecord.getScene() != null) {
            // The hint shows the record's scene name, and the field starts empty, so an empty
            // confirm passes "" as the name.
            editNameDialog.setHint(selectedRecord.getScene().getName());
        }
        editNameDialog.setInputText("");
        editNameDialog.setTag(copy);
        editNameDialog.show();
    }

    private void showItemMenu() {
        if (itemMenuDialog == null) {
            itemMenuDialog = new FolderFileDialog(context);
            itemMenuDialog.setListener(new FolderFileDialog.FolderFileListener() {
                @Override
                public void onRename() {
                    if (selectedRecord != null) {
                        showRenameDialog(false);
                    }
                }

                @Override
                public void onCopy() {
                    if (selectedRecord != null) {
                        showRenameDialog(true);
                    }
                }

                @Override
                public void onMove() {
                    Intent intent = new Intent(context, FolderListActivity.class);
                    intent.putExtra("type", "0");
                    launchActivityForResult(intent, new IntentListener() {
                        @Override
                        public void handleIntentEnd(Intent data) {
                            if (data != null) {
                                String folderId = data.getStringExtra("folderId");
                                // The record is moved only when a folder was picked and it differs
                                // from the record's current folder; the empty name argument goes
                                // to editRecord as the name.
                                if (folderId != null && !folderId.equals(selectedRecord.getFolderId())) {
                                    editRecord("", folderId);
                                }
                            }
                        }

                        @Override
                        public void handleIntentStart(Intent data) {

                        }
                    });
                }

                @Override
                public void onDelete() {
                    if (selectedRecord != null) {
                        deleteRecord(selectedRecord.getId());
                    }
                }
            });
        }
        itemMenuDialog.show();
    }

    private void deleteRecord(String id) {
        postShowLoadingDialog();
        ApiHelper.getInstance().deleteCloudDocument(context, id, new OnResultCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result) {
                // Success reloads the current tab, and loadRecords hides the loading dialog when
                // it finishes.
                loadRecordsForTab(tabLayout.getSelectedTabPosition());
            }
        });
    }

    private void renameRecord(String name) {
        if (selectedRecord != null) {
            // Both the record's name and its scene's name are changed locally before the request,
            // because editRecord sends the scene object along with the name.
            selectedRecord.setName(name);
            if (selectedRecord.getScene() != null) {
                selectedRecord.getScene().setName(name);
            }
            editRecord(name, selectedRecord.getFolderId());
        }
    }

    /**
     * The second argument is a folder id: rename passes the record's current folder and move
     * passes the new one.
     */
    private void editRecord(String name, String id) {
        if (selectedRecord != null) {
            postShowLoadingDialog();
            // Sends the record id, its scene, the name and the folder id in one request.
            ApiHelper.getInstance().editCloudDocument(context, selectedRecord.getId(), selectedRecord.getScene(), name, id, new OnResultCallback<Object>() {
                @Override
                public void onError(int code, String msg) {
                    dismissLoading();
                }

                @Override
                public void onResult(int code, Object result) {
                    loadRecordsForTab(tabLayout.getSelectedTabPosition());
                }
            });
        }
    }

    private void saveRecord(CloudData data, String name) {
        if (data == null) {
            return;
        }
        // Stays null when any step of the scene, print option or machine chain throws, and the
        // copy is then saved without a printer id.
        String printerId = null;
        try {
            printerId = data.getScene().getPrintOption().getMachine().getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        postShowLoadingDialog();
        // Creates a new cloud document from the same scene in the record's current folder, so the
        // original record is left unchanged.
        ApiHelper.getInstance().putCloudDocument(context, data.getScene(), printerId, name, data.getFolderId(), new OnResultCallback<CloudData>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, CloudData result) {
                dismissLoading();
                loadRecordsForTab(tabLayout.getSelectedTabPosition());
            }
        });
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_logo).setVisibility(pickMode ? View.GONE : View.VISIBLE);
    }

    private void loadRecords(String folderId) {
        postShowLoadingDialog();
        // A null folder id is the "all" tab; the list is replaced with the records of the returned
        // page.
        ApiHelper.getInstance().getCloudDocument(context, "0", null, folderId, new OnResultCallback<PageList<CloudData>>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, PageList<CloudData> result) {
                dismissLoading();
                recordAdapter.setList(result.getRecords());
            }
        });
    }

    /**
     * 加载云文件夹
     */
    private void loadFolders() {
        // Replaced only when the request succeeds. On error the list and the tab titles are left
        // unchanged.
        postShowLoadingDialog();
        ApiHelper.getInstance().getCloudFolder(context, "0", new OnResultCallback<List<CloudFolder>>() {
            @Override
            public void onResult(int code, List<CloudFolder> result) {
                // Set only on success, so a failed load is retried the next time the screen
                // resumes.
                foldersLoaded = true;
                dismissLoading();
                folders.clear();
                if (result != null && !result.isEmpty()) {
                    folders.addAll(result);
                }
                updateTabs();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * 更新标签栏
     */
    private void updateTabs() {
        // Index 0 is the "all" tab and folder i sits at index i + 1; e.g. two folders give three
        // titles. loadRecordsForTab reverses this mapping.
        String[] titles = new String[folders.size() + 1];
        titles[0] = getString(R.string.txt_all);
        for (int i = 0; i < folders.size(); i++) {
            titles[i + 1] = folders.get(i).getName();
        }
        tabLayout.setTabTexts(0, titles);
    }

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        recordAdapter = new LabelCloudRecordAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(recordAdapter);
        // The empty view is shown whenever the list is cleared, including during each reload.
        recordAdapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onLogoClick);
        findViewById(R.id.iv_file).setOnClickListener(this::onFileClick);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadRecordsForTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        recordAdapter.setOnItemLongClickListener(this::onItemLongClick);
        recordAdapter.setListener(this::onRecordSelected);
    }

    /**
     * 根据Tab加载数据
     */
    private void loadRecordsForTab(@IntRange(from = 0) int tab) {
        // Clears the grid first so records from the previous tab are not shown while the request
        // runs.
        recordAdapter.setList(null);
        if (tab == 0) {
            loadRecords(null);
        } else {
            // Tab n maps to folders[n - 1]; e.g. tab 2 loads the records of the second folder.
            CloudFolder folderId = folders.get(tab - 1);
            loadRecords(folderId.getId());
        }
    }

    private void onRecordSelected(CloudData data) {
        if (pickMode) {
            Intent intent = new Intent();
            intent.putExtra("recordId", data.getId());
            setResult(RESULT_OK, intent);
        } else {
            // Outside pick mode the record opens in the editor; finish below runs in both modes.
            LabelEditorActivity.startByRecordId(context, data.getId());
        }
        finish();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedRecord = recordAdapter.getItem(position);
        // Returning true consumes the long press.
        showItemMenu();
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLogoClick(View v) {
        //启动规格选择页
        Intent intent = new Intent(this, LabelEditorSizeActivity.class);
        startActivity(intent);
    }

    private void onFileClick(View v) {
        // Cleared before opening the folder manager, so the folder tabs load again when this
        // screen resumes.
        foldersLoaded = false;
        Intent intent = new Intent(activity, FolderListActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_cloud_record;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            pickMode = intent.getBooleanExtra("callback", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume and any resume after the folder manager load the folders; other resumes
        // reload only the records of the selected tab.
        if (!foldersLoaded) {
            loadFolders();
        } else {
            loadRecordsForTab(tabLayout.getSelectedTabPosition());
        }
    }
}
