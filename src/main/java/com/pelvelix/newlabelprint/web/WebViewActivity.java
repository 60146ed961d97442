/*
 * Shows a single web page under a title bar, with a back button and a loading progress bar. start
 * packs the address and title as extras. onNewIntent sets the title, or an empty string when it is
 * absent, and loads the address only when it is non-empty. initViews must run before onNewIntent,
 * because onNewIntent uses the title view and the web view that initViews looks up. Back presses
 * move through the page's history before leaving the screen.
 */
package com.pelvelix.newlabelprint.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.common.view.FixedWebview;
import com.dorvivia.common.view.StyleTextView;

/**
 * Shows one web page (privacy policy, user agreement) with its title. Started through
 * start(context, url, title); the "url" and "title" extras are read in onNewIntent.
 */
public class WebViewActivity extends InitActivity {

    private FixedWebview webView;
    private ContentLoadingProgressBar progressBar;
    private StyleTextView titleView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Android needs a new-task flag to start an activity from a non-Activity context, such as
        // the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        // setupWebView runs after these lookups because its listeners use webView and progressBar.
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        titleView = findViewById(R.id.tv_title);
        setupWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Routes through onBackPressed so the header button also walks back through web history
        // first.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, this scales wide pages to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
                // Hides the bar at 100 percent, even if onPageFinished has not arrived yet.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the bar again for every new page, including links followed inside the
                // view.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        // A missing title extra clears the title instead of leaving the previous one.
        titleView.setText(title == null ? "" : title);
        String url = intent.getStringExtra("url");
        // A null or empty url keeps whatever page is already loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the screen only when the web view has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
