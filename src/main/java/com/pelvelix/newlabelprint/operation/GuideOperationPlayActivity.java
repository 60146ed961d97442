/*
 * Opens one guide article in the web page screen, passing the built article address and the item's
 * title as the "url" and "title" extras.
 */
package com.pelvelix.newlabelprint.operation;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.bean.common.ArticleItem;

import article.ArticleUrlBuilder;

/**
 * Shows one operation guide: the article's page under its title.
 */
public class GuideOperationPlayActivity extends WebViewActivity {

    /**
     * Adds no new-task flag, unlike WebViewActivity.start, so context should be an Activity.
     */
    public static void start(Context context, ArticleItem item) {
        Intent intent = new Intent(context, GuideOperationPlayActivity.class);
        intent.putExtra("url", ArticleUrlBuilder.buildUrl(item.getId()));
        intent.putExtra("title", item.getTitle());
        context.startActivity(intent);
    }
}
