/*
 * A search screen for label templates. Submitting text in the search field fetches matching
 * templates and shows them in a two-column grid. Tapping a result opens the label editor with that
 * template and closes this screen. The clear button empties the field and is shown only while the
 * field holds text.
 */
package com.pelvelix.newlabelprint.label;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.label.adapter.LabelTemplateAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.common.view.DrawableEditTextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class LabelTemplateSearchActivity extends InitActivity {

    private LabelTemplateAdapter adapter;
    private DrawableEditTextView searchInput;
    private ImageView clearButton;

    /**
     * Shows the loading dialog, then requests the template list for the query. On success the grid
     * is replaced with the returned records. On error it is replaced with an empty list and the
     * server message is shown as a toast. Each search replaces the whole list and never appends to
     * it.
     */
    private void loadTemplates(String searchText) {
        postShowLoadingDialog();
        // The "0" is the type sent for label templates; the receipt search screen sends "1" in the
        // same place.
        ApiHelper.getInstance().getTemplateList(context, null, "0", searchText, new OnResultCallback<PageList<CloudData>>() {
            @Override
            public void onResult(int code, PageList<CloudData> result) {
                dismissLoading();
                adapter.setList(result.getRecords());
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                // Clearing to an empty list keeps hits from an earlier query from showing next to
                // the error toast.
                adapter.setList(new ArrayList<CloudData>());
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_template_search;
    }

    @Override
    public void initData() {
    }

    /**
     * Relies on initViews having already assigned adapter, searchInput and clearButton; each of
     * them is dereferenced here.
     */
    @Override
    public void initListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
            }
        });

        searchInput.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onFilledChanged(boolean filled) {
                clearButton.setVisibility(filled ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextUpdated(String text) {
            }

            // A search runs only on submit. onTextUpdated does nothing, so typing alone never
            // sends a request.
            @Override
            public void onSubmit(String text) {
                loadTemplates(text);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer field is named explicitly because the adapter parameter shadows it.
                CloudData item = LabelTemplateSearchActivity.this.adapter.getItem(position);
                LabelEditorActivity.start(context, item);
                // Finishing means that going back from the editor skips this search screen.
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new LabelTemplateAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Two fixed columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);

        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_clear);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
