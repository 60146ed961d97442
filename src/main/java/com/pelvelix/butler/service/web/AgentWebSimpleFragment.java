/*
 * Shows one web page inside an AgentWeb container under a header bar. newInstance stores the URL
 * and title as arguments, and initView builds the web view, registers a JavaScript bridge and sets
 * the header and button visibility. initData then loads the URL after buildUrl resolves relative
 * paths against AppConfig.baseUrl and attaches the app token for the app's own host. While pages
 * load, the chrome client fills in the header from the page title when no title was given, and the
 * view client syncs a token cookie at each page start. Lifecycle callbacks are forwarded to
 * AgentWeb, and every resume after the first reloads the page.
 */
package com.pelvelix.butler.service.web;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.butler.base.fragment.MvvmBaseFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonFragmentAgentwebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import config.AppConfig;
import app.ui.NoOpHelper;
import app.web.CookieSync;
import app.web.JsBridge;
import app.web.KeyHandler;

public class AgentWebSimpleFragment extends MvvmBaseFragment<CommonFragmentAgentwebBinding, MvvmBaseViewModel> implements KeyHandler {

    /**
     * Created in initView. onKey and the lifecycle overrides dereference it directly, so they rely
     * on initView having run first.
     */
    private AgentWeb agentWeb;
    private ConstraintLayout headLayout;
    private TextView titleView;
    private JsBridge jsBridge;

    public static final String TAG = AgentWebSimpleFragment.class.getSimpleName();

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Lets ImmersionBar adjust the tv_line view so the header clears the status bar.
        ImmersionBar.with(this)
                .titleBar(view.findViewById(R.id.tv_line))
                .init();

        LinearLayout llayout_content = view.findViewById(R.id.llayout_content);

        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills
        // llayout_content. useDefaultIndicator adds AgentWeb's progress bar.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llayout_content, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .get();
        // Clears the cache before the first load so the page is fetched fresh; loadUrl clears it
        // again on every load.
        agentWeb.clearWebCache();

        //添加js接口
        jsBridge = new JsBridge(agentWeb, getActivity());
        // Page scripts reach the bridge as the global object JSBridge.
        agentWeb.getJsInterfaceHolder().addJavaObject("JSBridge", jsBridge);

        titleView = view.findViewById(R.id.toolbar_title);
        headLayout = view.findViewById(R.id.clayout_head);
        // In landscape the header is hidden whatever head_visible says; in portrait head_visible
        // decides and defaults to shown. newInstance never sets head_visible or buttons_visible,
        // so fragments built through it get both defaults.
        if (Configuration.ORIENTATION_LANDSCAPE==getResources().getConfiguration().orientation) {
            headLayout.setVisibility(View.GONE);
        }else{
            boolean headVisible = getArguments().getBoolean("head_visible", true);
            headLayout.setVisibility(headVisible ? View.VISIBLE : View.GONE);
        }
        if (getArguments().getBoolean("buttons_visible", true)){
            binding.backButton.setVisibility(View.VISIBLE);
            binding.finishButton.setVisibility(View.VISIBLE);
        }else{
            binding.backButton.setVisibility(View.GONE);
            binding.finishButton.setVisibility(View.GONE);
        }
        // A non-empty title argument is set here once, and onReceivedTitle then leaves the header
        // alone.
        String title = getTitleArg();
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        ClickBinder.bindClick(view.findViewById(R.id.iv_finish), new ClickListener() {
            @Override
            public void onDoClick(View view) {
                getActivity().finish();
            }
        });
        ClickBinder.bindClick(view.findViewById(R.id.iv_back), new ClickListener() {
            @Override
            public void onDoClick(View view) {
                // AgentWeb.back() returns false when there is no web history left. The first
                // presses therefore step back through pages, and only an empty history closes the
                // activity.
                if (agentWeb != null && !agentWeb.back()) {
                    getActivity().finish();
                }
            }
        });

    }

    private WebChromeClient chromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String webtitle) {
            super.onReceivedTitle(view, webtitle);
            // The page title is used only when no title argument was given and the page reports a
            // non-empty title.
            if (TextUtils.isEmpty(getTitleArg())){
                if (titleView != null && !TextUtils.isEmpty(webtitle)) {
                    titleView.setText(webtitle);
                }
            }
        }
    };

    private String getTitleArg(){
        if (getArguments() != null) {
            return getArguments().getString("key_title");
        }
        return null;
    }

    /**
     * Returns null when there are no arguments; otherwise passes key_url through buildUrl.
     */
    private String getUrlArg(){
        if (getArguments() != null) {
            String url = (String) getArguments().get("key_url");

            return buildUrl(url);
        }
        return null;
    }

    /**
     * The url must not be null, since startsWith is called on it. Anything starting with "http",
     * including https, is kept as is. A relative path is joined to AppConfig.baseUrl by plain
     * string concatenation, so baseUrl must carry any separating slash.
     */
    private String buildUrl(String url){
        Uri uriTarget = Uri.parse(url.startsWith("http")?url: AppConfig.baseUrl+url);
        Uri.Builder builder = uriTarget.buildUpon();
        // The token is appended only when the URL has no token parameter, a token is set, and the
        // host matches baseUrl's host. Links to other hosts never receive it.
        if (uriTarget.getQueryParameter("token")== null && AppConfig.token != null && isAppHost(uriTarget)) {
            builder.appendQueryParameter("token", AppConfig.token);
        }

        String s = builder.toString();
        NoOpHelper.doNothing(TAG, "url:"+ s);
        return s;
    }

    private boolean isAppHost(Uri uri){
        String host = uri.getHost();
        // String.valueOf turns a null baseUrl into "null", which parses to a Uri with no host, so
        // the check returns false instead of throwing.
        String baseHost = Uri.parse(String.valueOf(AppConfig.baseUrl)).getHost();
        // Hosts are compared case-insensitively, so "Example" and "example" match.
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    public static AgentWebSimpleFragment newInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("key_url", url);
        bundle.putString("key_title", title);
        AgentWebSimpleFragment fragment = new AgentWebSimpleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing until initView has created agentWeb. Each call clears the cache and runs the
     * address through buildUrl again.
     */
    public void loadUrl(String url){
        if (agentWeb != null){
            agentWeb.clearWebCache();
            IUrlLoader urlLoader = agentWeb.getUrlLoader();
            if(urlLoader != null) {
                urlLoader.loadUrl(buildUrl(url));
            }
        }
    }

    @Override
    protected void initData() {
        loadUrl(getUrlArg());
    }

    @Override
    protected void initListener() {

    }

    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //设置cookie
            CookieSync.syncTokenCookie(url);

        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            NoOpHelper.doNothing(TAG, "url>>> "+request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }
    };




    @Override
    public boolean onKey(int keyCode, KeyEvent keyEvent) {
        // True means AgentWeb consumed the key, for example a back press that stepped through web
        // history.
        return agentWeb.handleKeyEvent(keyCode, keyEvent);
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //切换全面屏
        if (Configuration.ORIENTATION_LANDSCAPE==newConfig.orientation) {
            headLayout.setVisibility(View.GONE);
        }else{
            headLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // AgentWeb's destroy runs before super so the web view is torn down while the fragment's
        // view still exists.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        // isFirstLoad is read before super.onResume handles this resume. The initial display
        // therefore skips the reload, and later resumes reload the current page.
        boolean firstLoad = isFirstLoad();
        super.onResume();
        if (!firstLoad) {
            agentWeb.getUrlLoader().reload();
        }
    }
}
