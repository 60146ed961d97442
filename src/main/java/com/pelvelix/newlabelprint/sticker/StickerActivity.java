/*
 * Shows sticker groups in a vertical list and the labels of the selected group in a four-column
 * grid, then returns the chosen label's local image path to the caller. initData loads the groups
 * and then the first group's labels. Tapping a group reloads the grid through loadStickerLabels.
 * Tapping a label either returns the cached file at once or enqueues a download, whose result
 * arrives in onDownloadResult and returns the same path. The adapters built in initViews are used
 * by initListeners and by every network callback, so they must exist before those run.
 */
package com.pelvelix.newlabelprint.sticker;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.sticker.adapter.StickerAdapter;
import com.pelvelix.newlabelprint.sticker.adapter.StickerGroupAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.Sticker;
import com.dorvivia.api.bean.Stickerlabel;
import com.dorvivia.api.bean.common.PageList;

import download.DownloadHelper;
import download.DownloadTask;

import util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import app.cache.AppDirectories;

public class StickerActivity extends InitActivity implements DownloadHelper.DownloadListener {

    /**
     * Filled by setList from the group request; its click listener drives loadStickerLabels.
     */
    private StickerGroupAdapter groupAdapter;
    /**
     * Replaced wholesale on every label load, so switching groups never mixes labels from two
     * groups.
     */
    private StickerAdapter stickerAdapter;

    /**
     * The cache key is the last segment of the image URL inside the sticker directory. The label
     * is passed as the download tag so onDownloadResult can rebuild the same path.
     */
    private void handleStickerLabel(Stickerlabel stickerlabel) {
        String url = stickerlabel.getImage();
        String fileName = FileUtils.getFileName(url);
        String path = AppDirectories.getInstance().getStickerFile(fileName);
        // The loading dialog is shown only on the download branch; onDownloadResult dismisses it
        // whether the download succeeds or fails.
        if (!FileUtils.isFileExists(path)) {
            postShowLoadingDialog();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setTitle("DownLoad");
            request.setMimeType("file/*");
            request.setDescription(fileName);
            request.setAllowedOverRoaming(false);
            // onDownloadResult looks the file up through getStickerFile, so this destination and that
            // lookup must name the same file.
            request.setDestinationInExternalFilesDir(context, "sticker", fileName);
            // The label goes in as the task tag because onDownloadResult gets only the task and
            // must rebuild the file name from it.
            DownloadHelper.getInstance(context).enqueue(request, stickerlabel);
        } else {
            returnSelectedPath(path);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initData() {
        ApiHelper.getInstance().getStickerGroup(context, new OnResultCallback<List<Sticker>>() {
            @Override
            public void onResult(int code, List<Sticker> result) {
                // The group list is set even when the result is null, and only a non-empty result
                // triggers loading labels for the first group; this matches StickerGroupAdapter,
                // which starts with index 0 selected.
                groupAdapter.setList(result);
                if (result != null && result.size() > 0) {
                    loadStickerLabels(result.get(0).getId());
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void onGroupSelected(Sticker sticker) {
        loadStickerLabels(sticker.getId());
    }

    private void loadStickerLabels(String id) {
        ApiHelper.getInstance().getStickerLabels(context, id, new OnResultCallback<PageList<Stickerlabel>>() {
            @Override
            public void onResult(int code, PageList<Stickerlabel> result) {
                // A null page, null records or an empty record list all end in an empty grid
                // rather than leaving the previous group's stickers on screen.
                if (result == null || result.getRecords() == null || result.getRecords().size() <= 0) {
                    stickerAdapter.setList(new ArrayList<>());
                    return;
                }
                stickerAdapter.setList(result.getRecords());
            }

            @Override
            public void onError(int code, String message) {
                // A failed request also empties the grid, so stale labels from another group are
                // not shown under the newly selected one.
                stickerAdapter.setList(new ArrayList<>());
            }
        });
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        stickerAdapter.setOnItemClickListener(this::handleStickerLabel);
        groupAdapter.setOnGroupClickListener(this::onGroupSelected);
        // The download listener is registered on the instance returned by getInstance; onDestroy
        // clears that instance's pending work and removes the listener.
        DownloadHelper.getInstance(context).setListener(this);
    }

    @Override
    public void initViews() {
        RecyclerView groupRecyclerView = findViewById(R.id.recycler_view_group);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new StickerGroupAdapter();
        groupRecyclerView.setAdapter(groupAdapter);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        stickerAdapter = new StickerAdapter();
        recyclerView.setAdapter(stickerAdapter);
    }

    /**
     * The caller reads the file path from the "path" extra together with RESULT_OK, and finish
     * closes this screen right after the result is set.
     */
    private void returnSelectedPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDownloadResult(DownloadTask task, boolean success) {
        // Any result dismisses the dialog; on failure nothing else happens and the user stays on
        // the grid to try again.
        dismissLoading();
        // The instanceof check also skips tasks whose tag is not a sticker label. Only a
        // successful task carrying a label returns a path.
        if (success && task.getTag() instanceof Stickerlabel) {
            String fileName = FileUtils.getFileName(((Stickerlabel) task.getTag()).getImage());
            returnSelectedPath(AppDirectories.getInstance().getStickerFile(fileName));
        }
    }

    @Override
    protected void onDestroy() {
        // Both calls run before super.onDestroy so this activity stops being the helper's listener
        // and its queued downloads are dropped before it is torn down.
        DownloadHelper.getInstance(context).clearPending();
        DownloadHelper.getInstance(context).setListener(null);
        super.onDestroy();
    }
}
