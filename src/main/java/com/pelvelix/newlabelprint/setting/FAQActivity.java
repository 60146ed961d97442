/*
 * Lists FAQ articles vertically. initViews builds the adapter and the RecyclerView with a divider,
 * and initData then fetches the articles once and hands them to the adapter, which expands and
 * collapses each row itself.
 */
package com.pelvelix.newlabelprint.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.setting.adapter.FAQAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.view.HLineItemDecoration;

import java.util.List;

public class FAQActivity extends InitActivity {

    /**
     * Created in initViews; the callback in loadArticles writes to it, so initViews must have run
     * before the request returns.
     */
    private FAQAdapter adapter;

    private void loadArticles() {
        // Requests the article list with the fixed arguments shown; on error nothing happens, so
        // the list keeps whatever it already held.
        ApiHelper.getInstance().getArticleList(context, "4", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int requestCode, List<ArticleItem> item) {
                adapter.setList(item);
            }

            @Override
            public void onError(int requestCode, String msg) {

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initData() {
        loadArticles();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initViews() {
        adapter = new FAQAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        HLineItemDecoration decoration = new HLineItemDecoration(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1), getColor(R.color.color_f5f5f5), HLineItemDecoration.LineMode.Center);
        decoration.setInsets(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_15), getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_15));
        recyclerView.addItemDecoration(decoration);
    }
}
