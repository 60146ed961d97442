/*
 * Lists the cloud folders of one type and lets the user pick, create, rename, delete and reorder
 * them. The type comes from the launching intent and is reused for loading and creating. Each
 * create, rename or delete request reloads the whole list from the server on success, and that
 * reload's callback hides the loading dialog. Picking a folder returns its id as the activity
 * result under "folderId" and closes the screen. Dragging records the start position and, if the
 * item lands elsewhere, sends the new order of all folder ids.
 */
package com.pelvelix.newlabelprint.label;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.InputConfirmDialog;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.label.adapter.FolderAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.common.view.HLineItemDecoration;

import java.util.List;

public class FolderListActivity extends InitActivity {

    private String type;
    private FolderAdapter adapter;
    //拖拽排序原来的位置
    private int dragFromPosition = 0;

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // The callback writes into adapter, so initViews must have created it before the folder
        // request returns.
        loadFolders();
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new FolderAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HLineItemDecoration(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1), getColor(R.color.color_f5f5f5), HLineItemDecoration.LineMode.Center));
        // Drag turns on reordering through the listener set in initListeners; swipe is enabled
        // here but no swipe listener is registered.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setSwipeEnabled(true);
    }

    private void loadFolders() {
        ApiHelper.getInstance().getCloudFolder(context, type, new OnResultCallback<List<CloudFolder>>() {
            @Override
            public void onResult(int code, List<CloudFolder> result) {
                dismissLoading();
                // Replaces the adapter's data with the server list; loadFolders shows no loading
                // dialog itself but always dismisses one, so the create, edit and delete calls
                // rely on it to hide theirs.
                adapter.setList(result);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_new_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolderDialog(null);
            }
        });
        // Uses adapter, so this needs initViews to have run first.
        adapter.setListener(new FolderAdapter.OnFolderActionListener() {
            @Override
            public void onItemClick(CloudFolder folder) {
                Intent data = new Intent();
                // The caller receives the chosen folder id as "folderId" with RESULT_OK, and this
                // screen then closes.
                data.putExtra("folderId", folder.getId());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onItemEdit(CloudFolder folder) {
                showFolderDialog(folder);
            }

            @Override
            public void onItemDelete(CloudFolder folder) {
                deleteFolder(folder.getId());
            }
        });
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.e("drag", "onItemDragEnd: " + pos);
                // Example: a drag from position 2 that ends at 2 is ignored, while one ending at 0
                // triggers a sort.
                if (pos != dragFromPosition) {
                    sortFolders(pos);
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.e("drag", "onItemDragStart: " + pos);
                dragFromPosition = pos;
            }
        });
    }

    private void deleteFolder(String id) {
        postShowLoadingDialog();
        ApiHelper.getInstance().deleteCloudFolder(context, id, new OnResultCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result) {
                // Success does not dismiss the loading dialog here; the reload's callback does.
                loadFolders();
            }
        });
    }

    private void editFolder(String id, String name) {
        postShowLoadingDialog();
        ApiHelper.getInstance().editCloudFolder(context, id, name, new OnResultCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result) {
                loadFolders();
            }
        });
    }

    private void createFolder(String name) {
        postShowLoadingDialog();
        ApiHelper.getInstance().putCloudFolder(context, type, name, new OnResultCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result) {
                loadFolders();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_list;
    }

    private InputConfirmDialog editDialog;

    private void showFolderDialog(CloudFolder folder) {
        // One dialog is built lazily and reused; its listener reads the tag set on each show
        // rather than capturing the folder.
        if (editDialog == null) {
            editDialog = new InputConfirmDialog(context);
            editDialog.setTaggedListener((text, tag) -> {
                // A null tag (new folder) fails the instanceof test, so the dialog's text creates
                // a folder; a CloudFolder tag renames that folder.
                if (tag instanceof CloudFolder) {
                    editFolder(((CloudFolder) tag).getId(), text);
                } else {
                    createFolder(text);
                }
            });
        }
        editDialog.setTitle(getString(folder == null ? R.string.txt_add_folder : R.string.txt_rename));
        editDialog.setHint(getString(R.string.hint_new_folder));
        // Renaming pre-fills the current name, while creating starts from an empty field.
        editDialog.setInputText(folder == null ? "" : folder.getName());
        editDialog.setTag(folder);
        editDialog.show();
    }

    /**
     * 拖动排序文件夹
     */
    private void sortFolders(int pos) {
        // An end position outside the list sends nothing, and the loading dialog is never shown.
        if (pos < 0 || pos >= adapter.getItemCount()) {
            return;
        }
        postShowLoadingDialog();
        StringBuilder ids = new StringBuilder();
        // Builds a comma-separated list of every folder id in the adapter's current order, e.g.
        // ids a, b, c give "a,b,c".
        for (CloudFolder item : adapter.getData()) {
            if (ids.length() != 0) {
                ids.append(",");
            }
            ids.append(item.getId());
        }
        adapter.getItem(pos).getId();
        ApiHelper.getInstance().sortCloudFolder(context, ids.toString(), new OnResultCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onResult(int code, Object result) {
                // Only the dialog is hidden; the list is not reloaded, so the on-screen order
                // stays as dragged.
                dismissLoading();
            }
        });
    }
}
