/*
 * Lists cloud receipt documents, with one tab per cloud folder after a leading "all" tab. Loading
 * is driven by onResume. The first resume, and any resume after the folder list screen, fetches
 * the folders and rebuilds the tab titles; other resumes reload the selected tab's documents.
 * skipNextResume suppresses one reload when the editor is opened. A long press stores
 * selectedDocument and opens a menu to rename, copy, move or delete it. Each successful server
 * change reloads the current tab. In callback mode, tapping a record returns its id to the caller
 * instead of opening the editor.
 */
package com.pelvelix.newlabelprint.label;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.EditorActivity;
import com.pelvelix.newlabelprint.label.adapter.ReceiptCloudRecordAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import activityresult.IntentListener;

import app.dialog3.FolderFileDialog;
import app.dialog3.InputConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class ReceiptCloudRecordActivity extends InitActivity
{
    /**
     * Folder at index i backs tab i + 1, because tab 0 is the "all" tab.
     */
    private final List<CloudFolder> folders = new ArrayList<>();
    private ConstraintTabLayout tabLayout;
    private ReceiptCloudRecordAdapter adapter;
    private InputConfirmDialog renameDialog;
    private FolderFileDialog menuDialog;
    /**
     * Set from the "callback" extra in onNewIntent. It hides the logo button and makes a tapped
     * record be returned as a result.
     */
    private boolean callbackMode;
    /**
     * The document last long-pressed. The menu actions rename, copy, move and delete all act on
     * it.
     */
    private CloudData selectedDocument;
    /**
     * Becomes true only after a successful folder fetch. onFileClick clears it so that the next
     * resume refetches the folders.
     */
    private boolean foldersLoaded = false;
    /**
     * Set just before the editor is opened, so the resume on returning does not reload. onResume
     * always clears it, so only one resume is skipped.
     */
    private boolean skipNextResume = false;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_receipt_cloud_record;
    }

    @Override
    public void initData()
    {
        // The logo button starts the editor, which has no place in callback mode.
        findViewById(R.id.iv_logo).setVisibility(callbackMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListeners()
    {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_logo).setOnClickListener(this::onLogoClick);
        findViewById(R.id.iv_file).setOnClickListener(this::onFileClick);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Every tab change reloads the documents for that tab's position.
                refreshRecords(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        // onItemLongClick returns true, which consumes the long press.
        adapter.setOnItemLongClickListener((adapter, view, position) -> ReceiptCloudRecordActivity.this.onItemLongClick(adapter, view, position));
        adapter.setListener(ReceiptCloudRecordActivity.this::openRecord);
    }

    @Override
    public void initViews()
    {
        tabLayout = findViewById(R.id.tab_layout);
        adapter = new ReceiptCloudRecordAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Shown whenever the list is empty, including the moment after refreshRecords clears it
        // and before the load finishes.
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    /**
     * Saves a copy of the item. It uploads the item's scene under the given name into the item's
     * own folder, then reloads the current tab. A null item makes no request.
     */
    private void uploadDocument(CloudData item, String name)
    {
        if (item == null) return;
        postShowLoadingDialog();
        ApiHelper.getInstance().putCloudDocument(context, item.getScene(), null, name, item.getFolderId(), new OnResultCallback<CloudData>()
        {
            @Override
            public void onResult(int code, CloudData result)
            {
                dismissLoading();
                refreshRecords(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onError(int code, String msg)
            {
                dismissLoading();
            }
        });
    }

    /**
     * On success it reloads the current tab. On error it only dismisses the loading dialog.
     */
    private void deleteDocument(String id)
    {
        postShowLoadingDialog();
        ApiHelper.getInstance().deleteCloudDocument(context, id, new OnResultCallback<Object>()
        {
            @Override
            public void onError(int code, String msg)
            {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result)
            {
                refreshRecords(tabLayout.getSelectedTabPosition());
            }
        });
    }

    /**
     * Sends the selected document's id and scene with a name and folder. Rename passes the new
     * name and the unchanged folder; move passes an empty name and the chosen folder. Nothing is
     * sent when no document is selected. On success the current tab is reloaded.
     */
    private void editDocument(String name, String folderId)
    {
        if (selectedDocument != null)
        {
            postShowLoadingDialog();
            ApiHelper.getInstance().editCloudDocument(context, selectedDocument.getId(), selectedDocument.getScene(), name, folderId, new OnResultCallback<Object>()
            {
                @Override
                public void onError(int code, String msg)
                {
                    dismissLoading();

                }

                @Override
                public void onResult(int code, Object result)
                {
                    refreshRecords(tabLayout.getSelectedTabPosition());
                }
            });
        }
    }

    /**
     * A null id loads all documents, and a folder id loads only that folder's documents. On
     * success the adapter list is replaced with the returned records.
     */
    private void loadDocuments(String id)
    {
        postShowLoadingDialog();
        ApiHelper.getInstance().getCloudDocument(context, "1", null, id, new OnResultCallback<PageList<CloudData>>()
        {
            @Override
            public void onResult(int code, PageList<CloudData> result)
            {
                dismissLoading();
                adapter.setList(result.getRecords());
            }

            @Override
            public void onError(int code, String msg)
            {
                dismissLoading();
            }
        });
    }

    private void loadFolders()
    {
        // Replaced only when the request succeeds, so a reload cannot duplicate tabs. On error the
        // list and the tab titles are left unchanged and foldersLoaded stays false, so the next
        // onResume fetches again.
        postShowLoadingDialog();
        // "1" is the same type value passed to the folder list screen and to getCloudDocument.
        ApiHelper.getInstance().getCloudFolder(context, "1", new OnResultCallback<List<CloudFolder>>()
        {
            @Override
            public void onResult(int code, List<CloudFolder> result)
            {
                foldersLoaded = true;
                dismissLoading();
                folders.clear();
                if (result != null && !result.isEmpty())
                {
                    folders.addAll(result);
                }
                updateTabTitles();
            }

            @Override
            public void onError(int code, String msg)
            {
                dismissLoading();
            }
        });
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onLogoClick(View view)
    {
        EditorActivity.start(activity);
    }

    private void onFileClick(View view)
    {
        // After the folder list screen closes, onResume sees this flag cleared and fetches the
        // folders again instead of only reloading records.
        foldersLoaded = false;
        Intent intent = new Intent(activity, FolderListActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The field is named explicitly because the adapter parameter shadows it.
        selectedDocument = this.adapter.getItem(position);
        showItemMenu();
        return true;
    }

    private void openRecord(CloudData item)
    {
        // In callback mode the record id goes back under "recordId" with RESULT_OK and the screen
        // closes. Otherwise the editor opens on that record.
        if (callbackMode)
        {
            Intent intent = new Intent();
            intent.putExtra("recordId", item.getId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        {
            // the next onResume comes back from the editor and must not reload
            skipNextResume = true;
            EditorActivity.startWithRecord(context, item.getId());
        }
    }

    private void onRenameResult(String renameText, Object tag)
    {
        // a true tag means the dialog was opened to save a copy
        if (tag instanceof Boolean && ((Boolean) tag).booleanValue())
        {
            uploadDocument(selectedDocument, renameText);
        }
        else
        {
            renameRecord(renameText);
        }
    }

    /**
     * Clears the list first, so the previous tab's documents are not shown while loading. Position
     * 0 loads all documents; any other position maps to folders.get(position - 1). For example,
     * tab 2 loads the second folder. The position must not exceed folders.size().
     */
    private void refreshRecords(@IntRange(from = 0) int position)
    {
        adapter.setList(null);
        if (position == 0)
        {
            loadDocuments(null);
        }
        else
        {
            loadDocuments(folders.get(position - 1).getId());
        }
    }

    /**
     * Updates the local object and its scene name to the new name before the server call. The
     * folder is passed unchanged, so only the name changes.
     */
    private void renameRecord(String newName)
    {
        if (selectedDocument != null)
        {
            selectedDocument.setName(newName);
            if (selectedDocument.getScene() != null)
            {
                selectedDocument.getScene().setName(newName);
            }
            editDocument(newName, selectedDocument.getFolderId());
        }
    }

    /**
     * Builds one title more than there are folders. For example, two folders give the "all" string
     * followed by their two names, matching the index mapping used in refreshRecords.
     */
    private void updateTabTitles()
    {
        String[] titles = new String[folders.size() + 1];
        titles[0] = getString(R.string.txt_all);
        for (int i = 0; i < folders.size(); i++)
        {
            titles[i + 1] = folders.get(i).getName();
        }
        tabLayout.setTabTexts(0, titles);
    }

    /**
     * The dialog and its listener are created once and reused. Each action reads selectedDocument
     * at the moment it runs, so it acts on the latest long-pressed item.
     */
    private void showItemMenu()
    {
        if (menuDialog == null)
        {
            menuDialog = new FolderFileDialog(context);
            menuDialog.setListener(new FolderFileDialog.FolderFileListener()
            {
                @Override
                public void onRename()
                {
                    if (selectedDocument != null)
                    {
                        showRenameDialog(false);
                    }
                }

                @Override
                public void onCopy()
                {
                    if (selectedDocument != null)
                    {
                        showRenameDialog(true);
                    }
                }

                @Override
                public void onMove()
                {
                    Intent intent = new Intent(context, FolderListActivity.class);
                    intent.putExtra("type", "1");
                    // Opens the folder list to pick a destination, which comes back in the
                    // "folderId" extra.
                    launchActivityForResult(intent, new IntentListener()
                    {
                        @Override
                        public void handleIntentStart(Intent intent)
                        {

                        }

                        @Override
                        public void handleIntentEnd(Intent result)
                        {
                            if (result != null)
                            {
                                String folderId = result.getStringExtra("folderId");
                                // Picking the folder the document is already in sends no request.
                                if (folderId != null && !folderId.equals(selectedDocument.getFolderId()))
                                {
                                    editDocument("", folderId);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onDelete()
                {
                    if (selectedDocument != null)
                    {
                        deleteDocument(selectedDocument.getId());
                    }
                }
            });
        }
        menuDialog.show();
    }

    /**
     * The dialog is created once and reused. Title, input text and tag are reset on every call, so
     * a previous rename or copy does not carry over. The tag carries the copy flag to
     * onRenameResult, and the current name is shown as the hint only when the document has a
     * scene.
     */
    private void showRenameDialog(boolean copy)
    {
        if (renameDialog == null)
        {
            renameDialog = new InputConfirmDialog(context);
            renameDialog.setTaggedListener((renameText, tag) -> onRenameResult(renameText, tag));
        }
        renameDialog.setTitle(getString(R.string.txt_rename));
        if (selectedDocument != null && selectedDocument.getScene() != null)
        {
            renameDialog.setHint(selectedDocument.getName());
        }
        renameDialog.setInputText("");
        renameDialog.setTag(copy);
        renameDialog.show();
    }

    /**
     * A null intent leaves callbackMode as it was; a missing extra sets it to false.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (intent != null)
        {
            callbackMode = intent.getBooleanExtra("callback", false);
        }
    }

    /**
     * Three cases. When skipNextResume is set, nothing loads. When folders were never loaded, or
     * were invalidated by onFileClick, they are fetched. Otherwise the selected tab's documents
     * reload. For example, after returning from the editor opened by openRecord, this resume
     * skips, and the next one reloads.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (!skipNextResume)
        {
            if (!foldersLoaded)
            {
                loadFolders();
            }
            else
            {
                refreshRecords(tabLayout.getSelectedTabPosition());
            }
        }
        skipNextResume = false;
    }
}
