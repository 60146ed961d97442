/*
 * Shows a list of materials in an endless horizontal pager and lets the user download, edit or
 * print the cover of the material on screen. The list and start position arrive as intent extras
 * through start and onNewIntent, and initData fills the pager from them. Downloads go through the
 * shared DownloadHelper, which reports back through onDownloadResult to close the loading dialog
 * and show a result toast. Edit and print first fetch the cover as a local file through Glide,
 * then hand its path to another screen.
 */
package com.pelvelix.newlabelprint.material;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.material.adapter.MaterialDetailAdapter;
import com.dorvivia.api.bean.Material;

import download.DownloadHelper;
import download.DownloadTask;

import util.FileUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MaterialDetailActivity extends InitActivity implements DownloadHelper.DownloadListener {

    private ArrayList<Material> materials;
    private int position;

    private ViewPager2 viewPager;
    private MaterialDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_detail;
    }

    @Override
    public void initData() {
        // With no materials received, the pager stays empty, but this screen is still registered
        // as the download listener.
        if (this.materials != null) {
            adapter.setList(this.materials);
            // Start far from page 0 so the endless pager can scroll in both directions
            viewPager.setCurrentItem(position + this.materials.size() * 500);
        }
        DownloadHelper.getInstance(context).setListener(this);
    }

    @Override
    public void initListeners() {
        // A tap on the image closes the screen.
        adapter.setListener(this::finish);
        findViewById(R.id.iv_download).setOnClickListener(this::onDownloadClick);
        findViewById(R.id.iv_edit).setOnClickListener(this::onEditClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        adapter = new MaterialDetailAdapter();
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setStatusBarDefault() {
        setStatusBarColor(Color.BLACK, false);
    }

    @Override
    public void onDownloadResult(DownloadTask task, boolean success) {
        // Closes the loading dialog opened in downloadCover before the outcome toast.
        dismissLoading();
        if (success) {
            showToast(getString(R.string.txt_download_success));
        } else {
            showToast(getString(R.string.txt_download_failed));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.materials = intent.getParcelableArrayListExtra("data");
            this.position = intent.getIntExtra("position", 0);
        }
    }

    /**
     * Checks for the file under DCIM/pelvelix; an empty or null name counts as already present, so
     * no download is started for it.
     */
    private boolean isNotDownloaded(String name) {
        if (!TextUtils.isEmpty(name)) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + MessageFormat.format("/pelvelix/{0}", name);
            return !FileUtils.isFileExists(path);
        }
        return false;
    }

    /**
     * Downloads the cover into DCIM/pelvelix under its file name unless a file with that name
     * already exists there; an empty URL does nothing.
     */
    private void downloadCover(String cover) {
        if (!TextUtils.isEmpty(cover)) {
            String name = FileUtils.getFileName(cover);
            // A name without an extension gets one, so "abc" is saved as "abc.png".
            if (name != null && !name.contains(".")) {
                name = name + ".png";
            }
            if (isNotDownloaded(name)) {
                postShowLoadingDialog();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(cover));
                // Allowed over mobile data and Wi-Fi but not while roaming, with no system
                // notification shown.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                request.setTitle("DownLoad");
                request.setMimeType("*/*");
                request.setDescription(name);
                request.setAllowedOverRoaming(false);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, MessageFormat.format("pelvelix/{0}", name));
                DownloadHelper.getInstance(context).enqueue(request, null);
            }
        }
    }

    private void onDownloadClick(View view) {
        // The pager position is mapped back into the data by the adapter's modulo lookup.
        Material material = adapter.getItem(viewPager.getCurrentItem());
        downloadCover(material.getMedia().getCover());
    }

    private void onEditClick(View view) {
        Material material = adapter.getItem(viewPager.getCurrentItem());
        Glide.with(context).asFile().load(material.getMedia().getCover()).into(new OpenImageTarget(this));
    }

    private void onPrintClick(View view) {
        Material material = adapter.getItem(viewPager.getCurrentItem());
        Glide.with(context).asFile().load(material.getMedia().getCover()).into(new PrintImageTarget(this));
    }

    /**
     * The list is cast to ArrayList for the Parcelable extra, so callers must pass an ArrayList or
     * the cast throws ClassCastException.
     */
    public static void start(Context context, List<Material> data, int position) {
        Intent starter = new Intent(context, MaterialDetailActivity.class);
        starter.putParcelableArrayListExtra("data", (ArrayList<Material>) data);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }
}
