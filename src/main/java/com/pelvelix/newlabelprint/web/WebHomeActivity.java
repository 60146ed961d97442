/*
 * Shows a four-column grid of nine fixed site shortcuts above a search box, and opens
 * WebBrowserActivity for whichever one the user picks. Tapping a shortcut opens its address with
 * the site's localized title. Submitting text opens it directly when it looks like a URL, and
 * otherwise opens a Google search for it. The clear icon is shown only while the box holds text,
 * and tapping it empties the box.
 */
package com.pelvelix.newlabelprint.web;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R$drawable;
import com.pelvelix.newlabelprint.R$id;
import com.pelvelix.newlabelprint.R$layout;
import com.pelvelix.newlabelprint.R$string;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.web.adapter.WebIconAdapter;
import com.dorvivia.common.view.DrawableEditTextView;

import util.UrlUtils;

import website.WebSiteItem;

public class WebHomeActivity extends InitActivity {

    private WebIconAdapter iconAdapter;

    private DrawableEditTextView searchEditText;
    private ImageView clearIcon;

    @Override
    public int getLayoutId() {
        return R$layout.activity_web_home;
    }

    @Override
    public void initData() {
        // Ids run 0 to 8 in insertion order; each item pairs a title string resource, an icon
        // drawable and the address opened when it is tapped.
        iconAdapter.addData(new WebSiteItem(0, R$string.txt_google, R$drawable.icon_google, "https://www.google.com/"));
        iconAdapter.addData(new WebSiteItem(1, R$string.txt_quora, R$drawable.icon_quora, "https://www.quora.com/"));
        iconAdapter.addData(new WebSiteItem(2, R$string.txt_facebook, R$drawable.icon_facebook, "https://www.facebook.com/"));
        iconAdapter.addData(new WebSiteItem(3, R$string.txt_twitter, R$drawable.icon_twitter, "https://www.twitter.com/"));
        iconAdapter.addData(new WebSiteItem(4, R$string.txt_pinterest, R$drawable.icon_pinterest, "https://www.pinterest.com"));
        iconAdapter.addData(new WebSiteItem(5, R$string.txt_wiki, R$drawable.icon_wiki, "https://en.wikipedia.org/wiki/Wiki"));
        iconAdapter.addData(new WebSiteItem(6, R$string.txt_ins, R$drawable.icon_ins, "https://www.instagram.com/"));
        iconAdapter.addData(new WebSiteItem(7, R$string.txt_tumblr, R$drawable.icon_tumblr,
                "https://www.tumblr.com/explore/trending?source=homepage_explore"));
        iconAdapter.addData(new WebSiteItem(8, R$string.txt_reddit, R$drawable.icon_reddit, "https://www.reddit.com/"));
    }

    @Override
    public void initListeners() {
        findViewById(R$id.iv_back).setOnClickListener(this::onBackClick);
        clearIcon.setOnClickListener(this::onClearClick);
        searchEditText.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String url) {
                // Text that UrlUtils accepts opens as typed; any other text is encoded by
                // Uri.encode and becomes the q parameter, so "red shoes" is sent as q=red%20shoes.
                if (UrlUtils.isUrl(url)) {
                    WebBrowserActivity.launch(context, url);
                } else {
                    // 非网址时作为关键词搜索
                    WebBrowserActivity.launch(context, "https://www.google.com.hk/search?source=hp&q=" + Uri.encode(url));
                }
            }

            @Override
            public void onTextUpdated(String text) {
                TextUtils.isEmpty(text);
            }

            @Override
            public void onFilledChanged(boolean isFilled) {
                // GONE rather than INVISIBLE, so an empty box does not reserve space for the icon.
                clearIcon.setVisibility(isFilled ? View.VISIBLE : View.GONE);
            }
        });

        iconAdapter.setOnIconClickListener(this::onIconClick);
    }

    @Override
    public void initViews() {
        // initData and initListeners dereference the fields assigned here, so this method must
        // have run before them or they would hit null.
        searchEditText = findViewById(R$id.et_search);
        clearIcon = findViewById(R$id.iv_clear);

        RecyclerView recyclerView = findViewById(R$id.recycler_view);
        iconAdapter = new WebIconAdapter();
        // Four columns, so the nine shortcuts fill rows of 4, 4 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(iconAdapter);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void onClearClick(View v) {
        // Clearing the text is the only thing this method does; any change to the icon comes
        // through the edit view's own callbacks.
        searchEditText.setText("");
    }

    private void onIconClick(WebSiteItem item) {
        // The title string resource is resolved here, so the browser receives localized text
        // rather than a resource id.
        WebBrowserActivity.launchWithTitle(context, item.getUrl(), getString(item.getTitleRes()));
    }
}
