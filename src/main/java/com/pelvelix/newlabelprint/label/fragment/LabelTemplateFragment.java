/*
 * Shows the templates of one category in a two-column grid and opens the label editor when a
 * template is tapped. newInstance stores the category id in the argument bundle under "id".
 * initData copies it into categoryId, and loadTemplates uses it each time the fragment resumes, so
 * initData must have run before onResume. initVars creates the adapter that loadTemplates and
 * initListeners then use, so it has to run before both.
 */
package com.pelvelix.newlabelprint.label.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.label.adapter.LabelTemplateAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.common.PageList;

public class LabelTemplateFragment extends InitFragment {

    /**
     * Holds the records from the latest fetch, and click positions are resolved against it; it
     * exists only once initVars has run.
     */
    private LabelTemplateAdapter templateAdapter;

    private String categoryId;

    /**
     * Shows a loading indicator and asks ApiHelper for this category's templates with type value
     * "0", the same value LabelTemplateHomeFragment uses for its categories. On success the grid's
     * contents are replaced with the page's records. On error only the indicator is hidden, so the
     * previously shown list stays.
     */
    private void loadTemplates(String categoryId) {
        showLoading();
        ApiHelper.getInstance().getTemplateList(context, categoryId, "0",
                null, new OnResultCallback<PageList<CloudData>>() {

            @Override
            public void onResult(int code, PageList<CloudData> cloudDataPageList) {
                dismissLoading();
                templateAdapter.setList(cloudDataPageList.getRecords());
            }

            @Override
            public void onError(int error, String message) {
                dismissLoading();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes from the same adapter whose list loadTemplates last set, so it
        // indexes those records.
        CloudData templateItem = templateAdapter.getItem(position);
        LabelEditorActivity.start(context, templateItem);
    }

    public static LabelTemplateFragment newInstance(String id) {
        LabelTemplateFragment fragment = new LabelTemplateFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label_template;
    }

    @Override
    public void initVars() {
        templateAdapter = new LabelTemplateAdapter();
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(templateAdapter);
        // This layout is shown in place of the grid while the adapter holds no records, for
        // example when a category returns an empty page.
        templateAdapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initViews() {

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
        // Reloading here refreshes the grid whenever the fragment comes back to the foreground,
        // for example after returning from the editor.
        loadTemplates(categoryId);
    }
}
