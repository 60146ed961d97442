/*
 * Runs a small in-app browser with an address field and a print button that turns the page into an
 * image to print. The field shows the page title while unfocused and the current URL while
 * focused. Submitting it loads the text as a URL, or otherwise as a web search. Print opens a mode
 * dialog whose choice goes to captureAndSave. That method captures either the whole page or the
 * visible area, and saves it as a JPEG through ImageSaveTask. onScreenshotSaved then closes the
 * loading dialog and opens PrintActivity with the saved file. Full-page capture depends on
 * initBeforeLayout enabling whole-document drawing before the WebView is inflated.
 */
package com.pelvelix.newlabelprint.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.FixedWebview;

import app.cache.AppDirectories;

import util.FileUtils;
import util.ImageSaveTask;
import util.UrlUtils;

import capture.ScreenshotModeDialog;

import java.text.MessageFormat;

public class WebBrowserActivity extends InitActivity {
    /**
     * The current address. It is updated on submit, on intercepted links and on a new intent, and
     * shown when the field gains focus.
     */
    private String url;
    private String title;
    private FixedWebview webView;
    private ImageView clearButton;
    private DrawableEditTextView searchInput;
    private ContentLoadingProgressBar progressBar;
    private ScreenshotModeDialog modeDialog;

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
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView2, int progress) {
                super.onProgressChanged(webView2, progress);
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Each new page title replaces the field text and is also kept for when the field
                // loses focus.
                WebBrowserActivity.this.title = title;
                searchInput.setText(MessageFormat.format("{0}", WebBrowserActivity.this.title));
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
                    WebBrowserActivity.this.url = url;
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPrintClick(View v) {
        showModeDialog();
    }

    private void onClearClick(View v) {
        searchInput.setText("");
    }

    /**
     * A null url or title is shown as the text "null", because that is how MessageFormat formats a
     * null argument.
     */
    private void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            searchInput.setText(MessageFormat.format("{0}", url));
        } else {
            searchInput.setText(MessageFormat.format("{0}", title));
        }
    }

    /**
     * Callback from ImageSaveTask once the JPEG is written. It hands the file path on to the print
     * screen.
     */
    private void onScreenshotSaved(String imagePath) {
        dismissLoading();
        PrintActivity.startWithImage(context, imagePath, 0);
    }

    /**
     * The image directory is emptied before each capture, so only the newest screenshot is kept.
     * The file name is the current time in milliseconds plus ".jpg".
     */
    private void captureAndSave(boolean fullPage) {
        String dir = AppDirectories.getInstance().getImageDir();
        FileUtils.clearDir(dir);
        FileUtils.createOrExistsDir(dir);
        Bitmap screenshot = fullPage ? captureFullPage(webView) : captureViewDrawingCache(webView);
        String path = dir + System.currentTimeMillis() + ".jpg";
        new ImageSaveTask(context, screenshot, path, true, this::onScreenshotSaved).execute(new Void[0]);
    }

    public static void launch(Context context, String url) {
        // The URL also serves as the title until the page reports its own.
        launchWithTitle(context, url, url);
    }

    public static void launchWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Android requires this call before any WebView is created. Without it, draw() only paints
        // the visible part, and captureFullPage would get a mostly blank page.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browser;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_print).setOnClickListener(this::onPrintClick);
        clearButton.setOnClickListener(this::onClearClick);
        searchInput.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onFilledChanged(boolean filled) {
                // The clear button is shown only while the field holds text.
                clearButton.setVisibility(filled ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSubmit(String input) {
                if (UrlUtils.isUrl(input)) {
                    url = input;
                } else {
                    url = "https://www.google.com.hk/search?source=hp&q=" + Uri.encode(input);
                }
                webView.loadUrl(url);
            }

            @Override
            public void onTextUpdated(String text) {

            }
        });
        searchInput.setOnFocusChangeListener(hasFocus -> onFocusChanged(hasFocus));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_clear);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        setupWebView();
    }

    /**
     * Copies the visible area. The copy must be made before the cache is disabled, because
     * disabling it discards the cached bitmap.
     */
    public Bitmap captureViewDrawingCache(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * The dialog is built once, and its listener passes the chosen mode straight to
     * captureAndSave.
     */
    public void showModeDialog() {
        if (modeDialog == null) {
            modeDialog = new ScreenshotModeDialog(context);
            modeDialog.setListener(this::captureAndSave);
        }
        modeDialog.show();
    }

    // Renders the whole measured view into a bitmap, retrying once after a GC when memory runs out.
    public Bitmap captureFullPage(View view) {
        Bitmap bitmap = null;
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // UNSPECIFIED with size 0 puts no limit on the measurement, so the view reports the full
        // size it wants rather than the screen size.
        int viewportSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(viewportSize, viewportSize);
        // A view that measures to zero width or height returns null without drawing.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            try {
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // One garbage collection, then one retry. If the retry also runs out of memory,
                // null is returned.
                System.gc();
                try {
                    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e2) {
                    return bitmap;
                }
            }
            Canvas bigCanvas = new Canvas(bitmap);
            Paint paint = new Paint();
            bigCanvas.drawBitmap(bitmap, 0.0F, bitmap.getHeight(), paint);
            // draw paints the view into the canvas, and so into the bitmap that backs it.
            view.draw(bigCanvas);
        }
        return bitmap;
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
        // Loads the URL from the new intent and shows its title, replacing whatever page was open.
        super.onNewIntent(intent);
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            webView.loadUrl(url);
            searchInput.setText(MessageFormat.format("{0}", title));
        }
    }
}
