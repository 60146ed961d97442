/*
 * Shows the templates of one type, passed in as the "id" argument, in a two-column staggered grid
 * with pull-to-refresh, and opens an editor matched to that type on tap. The type read from the
 * arguments drives both the list request and the choice of editor. Loading uses the adapter and
 * refresh layout built in initVars, so they must exist before initViews or a refresh starts a
 * load.
 */
package com.pelvelix.newlabelprint.template.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.template.DecorativeEditActivity;
import com.pelvelix.newlabelprint.template.StickyNoteEditActivity;
import com.pelvelix.newlabelprint.template.ToDoListEditActivity;
import com.pelvelix.newlabelprint.template.adapter.TemplateAdapter;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.Template;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class TemplateFragment extends InitFragment {

    private RefreshLayout refreshLayout;
    private TemplateAdapter adapter;
    private int type;

    private void loadData(int type) {
        // A pull gesture has already started the refresh header. Otherwise only the header
        // animation is shown, without firing the refresh listener, which would request the list a
        // second time.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.autoRefreshAnimationOnly();
        }
        // Requests the first page only, and each result replaces the whole list rather than adding
        // to it.
        ApiHelperOld.getInstance().getLabelList(context, type, 1, new OnResultCallback<List<Template>>() {
            @Override
            public void onResult(int requestCode, List<Template> result) {
                // Both callbacks return early when context is null and leave the list and refresh
                // state as they are.
                if (context == null) return;
                adapter.setNewData(result);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(int code, String msg) {
                if (context == null) return;
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * The type goes into the fragment arguments under "id", and initData reads it back into type.
     */
    public static TemplateFragment newInstance(int type) {
        TemplateFragment fragment = new TemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVars() {
        adapter = new TemplateAdapter();
        // Each column gets half of the screen width left after the dp_88 dimension. For example, a
        // 1080-pixel screen with that dimension at 264 pixels leaves 816, giving a 408-pixel
        // column.
        int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_88);
        adapter.setWidth(width / 2);
        RecyclerView recyclerView = findView(R.id.recycler_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // With no gap handling the grid does not move items between columns after scrolling, so a
        // cover keeps its column.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout = findView(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null)
            type = bundle.getInt("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    public void initViews() {
        loadData(type);

    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager may drop this page in the layout pass right after its list got its data (a tab
        // switch passing it); the staggered grid then asks for a layout from within that pass, and
        // the list's pending layout is cleared with it. The page in front lays its list out again.
        findView(R.id.recycler_view).requestLayout();
    }

    private void onRefresh(RefreshLayout layout) {
        loadData(type);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        openEditor(this.adapter.getItem(position));
    }

    public void openEditor(Template template) {
        if (template != null) {
            // Type 3 opens the sticky-note editor, type 2 the to-do list editor, and any other
            // type the decorative editor. A null template opens nothing.
            if (type == 3) {
                StickyNoteEditActivity.start(context, template);
            } else if (type == 2) {
                ToDoListEditActivity.start(context, template);
            } else {
                DecorativeEditActivity.start(context, template);
            }
        }
    }
}
