/*
 * Shows the templates of one category in a two-column staggered grid and opens the general editor
 * with a template when it is tapped. newInstance stores the category id in the argument bundle
 * under "id". initData reads it into categoryId, and loadTemplates uses it on every resume, so
 * initData must have run before onResume. initVars creates the adapter that loadTemplates and
 * initListeners use, so it must come before them.
 */
package com.pelvelix.newlabelprint.label.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.editor.EditorActivity;
import com.pelvelix.newlabelprint.label.adapter.ReceiptTemplateAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.common.PageList;

public class ReceiptTemplateFragment extends InitFragment {

    /**
     * Holds the records from the latest fetch, and tapped positions are looked up in it; it is
     * created in initVars.
     */
    private ReceiptTemplateAdapter templateAdapter;

    private String categoryId;

    /**
     * Fetches this category's templates with type value "1", the same value
     * ReceiptTemplateHomeFragment passes for its categories, and replaces the list with the
     * returned page's records. An error only hides the loading indicator and keeps whatever list
     * was shown before.
     */
    private void loadTemplates(String categoryId) {
        showLoading();
        ApiHelper.getInstance().getTemplateList(context, categoryId, "1",
                null, new OnResultCallback<PageList<CloudData>>() {

                    @Override
                    public void onResult(int code, PageList<CloudData> result) {
                        dismissLoading();
                        templateAdapter.setList(result.getRecords());
                    }

                    @Override
                    public void onError(int error, String message) {
                        dismissLoading();
                    }
                });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the list that loadTemplates last set, since the click comes from
        // the same adapter.
        CloudData templateItem = templateAdapter.getItem(position);
        EditorActivity.startWithTemplate(context, templateItem);
    }

    public static ReceiptTemplateFragment newInstance(String id) {
        ReceiptTemplateFragment fragment = new ReceiptTemplateFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receipt_template;
    }

    @Override
    public void initViews() {}

    @Override
    public void initVars() {
        templateAdapter = new ReceiptTemplateAdapter();
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        // The staggered layout places two vertical columns whose items can differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(templateAdapter);
        templateAdapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initListeners() {
        templateAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData(Bundle args) {
        categoryId = args.getString("id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches whenever the fragment resumes, so the list is current again after returning
        // from the editor.
        loadTemplates(categoryId);
    }
}
