/*
 * Shows a help article in a WebView, chosen by a category and by the machine model of the
 * connected printer. initData registers for connection events, shows the current status, and then
 * fills the machine cache from SessionStore on a background thread. After that it asks the printer
 * for its name. That name, or a machine picked in the device dialog, is saved as the selection and
 * passed to loadArticle, which fetches the category's articles for that machine and opens the
 * first one. onConnected repeats the name-matching step after each new connection. categoryId and
 * pageTitle are assigned only in onNewIntent.
 */
package com.pelvelix.newlabelprint.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.device.base.StringCallback;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.view.FixedWebview;
import com.dorvivia.common.view.StyleTextView;

import app.cache.SessionStore;

import app.dialog2.DeviceMachineDialog;

import util.BackgroundExecutor;

import article.ArticleUrlBuilder;

import matcher.DeviceMatcher;

import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceWebViewActivity extends InitActivity implements ConnectionListener {

    private String categoryId;
    private String pageTitle;
    private FixedWebview webView;
    private ContentLoadingProgressBar progressBar;
    private StyleTextView titleView;
    private StyleTextView statusView;
    private DeviceMachineDialog deviceDialog;
    /**
     * Filled on a background thread and read from callbacks and the dialog on the main thread;
     * copy-on-write, so a read never meets the list mid-change. It is package-private so
     * DeviceScanCallback can read it.
     */
    final List<DeviceMachine> machines = new CopyOnWriteArrayList<>();

    /**
     * Called from both scan callbacks and from selectMachine. It opens only the first returned
     * article's URL. A null or empty result, or an error, leaves the current page unchanged, but
     * the loading dialog is still closed.
     */
    final void loadArticle(String machineId) {
        postShowLoadingDialog();
        ApiHelper.getInstance().getArticleList(context, categoryId, machineId, 1,
                new OnResultCallback<List<ArticleItem>>() {
                    @Override
                    public void onResult(int i, List<ArticleItem> list) {
                        if (list != null && !list.isEmpty()) {
                            webView.loadUrl(ArticleUrlBuilder.buildUrl(list.get(0).getId()));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(int i, String str) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Reading the cache and requesting the device name happen off the main thread. This is why the
     * machines list is copy-on-write.
     */
    private void loadMachinesInBackground() {
        BackgroundExecutor.getInstance().execute(this::loadMachines);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // Blocks plain HTTP subresources on HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView2, int progress) {
                super.onProgressChanged(webView2, progress);
                progressBar.setProgress(progress);
                // The bar is hidden at 100% here, and hidden again in onPageFinished.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * The list is cleared and refilled before the name request is sent, so the callback matches
     * against the fresh cache.
     */
    private void loadMachines() {
        machines.clear();
        machines.addAll(SessionStore.getMachineList(context));
        PrinterManager.getInstance().requestDeviceName(new DeviceScanCallback(this));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onDeviceClick(View v) {
        if (PrinterManager.getInstance().isConnected()) {
            showDeviceDialog();
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    /**
     * Receives the machine picked in the device dialog, saves it for later scans and reloads the
     * article.
     */
    private void selectMachine(DeviceMachine machine) {
        SessionStore.saveSelectedMachine(context, machine);
        loadArticle(machine.getId());
    }

    /**
     * Returns without changes when the status view or context is not yet set.
     */
    private void updateConnectionStatus(boolean connected) {
        if (statusView == null || context == null) {
            return;
        }
        if (connected) {
            statusView.setText(R.string.txt_connected);
            statusView.setTextColor(ContextCompat.getColor(context, R.color.color_0be443));
        } else {
            statusView.setText(R.string.txt_not_connected);
            statusView.setTextColor(ContextCompat.getColor(context, R.color.color_ed2c1e));
        }
    }

    /**
     * The dialog is built once and given the live machines list. The preselected index is computed
     * only at creation. indexOf returns -1 when no selection is stored or the stored one is not in
     * the list.
     */
    private void showDeviceDialog() {
        if (deviceDialog == null) {
            deviceDialog = new DeviceMachineDialog(context);
            deviceDialog.setDevices(machines);
            DeviceMachine selectedMachine = SessionStore.getSelectedMachine(context);
            deviceDialog.selectPosition(machines.indexOf(selectedMachine));
            deviceDialog.setListener(this::selectMachine);
        }
        deviceDialog.show();
    }

    public static void launch(Context context, String categoryId) {
        // Starts with an empty page title.
        launchWithTitle(context, categoryId, "");
    }

    public static void launchWithTitle(Context context, String categoryId, String pageTitle) {
        Intent intent = new Intent(context, DeviceWebViewActivity.class);
        // The "id" and "title" keys here must match the ones read back in onNewIntent.
        intent.putExtra("id", categoryId);
        intent.putExtra("title", pageTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_web_view;
    }

    @Override
    public void initData() {
        // Registers for connection events, keyed by this class and tied to this activity's
        // lifecycle, then shows the current state straight away.
        PrinterManager.getInstance().addListener(DeviceWebViewActivity.class, this, getLifecycle());
        updateConnectionStatus(PrinterManager.getInstance().isConnected());
        loadMachinesInBackground();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.bg_device).setOnClickListener(this::onDeviceClick);
    }

    @Override
    public void initViews() {
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        titleView = findViewById(R.id.tv_title);
        statusView = findViewById(R.id.tv_device_status);
        setupWebView();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            categoryId = intent.getStringExtra("id");
            pageTitle = intent.getStringExtra("title");
            // MessageFormat writes a null argument as "null", so a missing title extra shows the
            // text "null".
            titleView.setText(MessageFormat.format("{0}", pageTitle));
        }
    }

    @Override
    public void onConnected(String address, String name) {
        updateConnectionStatus(true);

        PrinterManager.getInstance().requestDeviceName(new StringCallback() {
            @Override
            public void onResult(String deviceName) {
                if (machines.isEmpty()) {
                    return;
                }
                for (DeviceMachine machine : machines) {
                    if (DeviceMatcher.matches(machine, deviceName)) {
                        SessionStore.saveSelectedMachine(context, machine);
                        loadArticle(machine.getId());
                        return;
                    }
                }
                if (SessionStore.getSelectedMachine(context) != null) {
                    loadArticle(SessionStore.getSelectedMachine(context).getId());
                }
            }
        });
    }

    @Override
    public void onDisconnected() {
        updateConnectionStatus(false);
    }
}
