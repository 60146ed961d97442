/*
 * Shows the child labels of the label passed in the fragment arguments as a horizontal row, and a
 * two-column staggered grid of materials for the selected child. The first child is preselected
 * when the views are built. Picking another label, pulling to refresh and that first selection all
 * go through loadMaterials. loadMaterials records the most recently requested label id so that a
 * late response for an earlier label is dropped. initViews relies on initVars having created the
 * adapters and on initData having read the label.
 */
package com.pelvelix.newlabelprint.material.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.home.adapter.MaterialLabelAdapter;
import com.pelvelix.newlabelprint.material.MaterialDetailActivity;
import com.pelvelix.newlabelprint.material.adapter.MaterialAdapter;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.Material;
import com.dorvivia.api.bean.MaterialLabel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class MaterialListFragment extends InitFragment {
    private RefreshLayout refreshLayout;

    private MaterialLabelAdapter labelAdapter;
    private MaterialAdapter materialAdapter;

    private MaterialLabel label;

    /**
     * Label id of the most recent loadMaterials call. A response is applied only if it was
     * requested for this id; it stays 0 until the first load.
     */
    private int latestLabelId;

    /**
     * The label is stored under "materialLabel", the same key initData reads back, so the two must
     * stay in step.
     */
    public static MaterialListFragment newInstance(MaterialLabel label) {
        MaterialListFragment fragment = new MaterialListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("materialLabel", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVars() {
        refreshLayout = findView(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        labelAdapter = new MaterialLabelAdapter();
        RecyclerView recyclerViewGroup = findView(R.id.recycler_view_group);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerViewGroup.setLayoutManager(layoutManager);
        recyclerViewGroup.setAdapter(labelAdapter);

        materialAdapter = new MaterialAdapter();
        // Column width is half of the screen width minus the dp_24 dimension. For example, with a
        // 1080 px screen and a dimension of 72 px, each column is (1080 - 72) / 2 = 504 px.
        int width = ((getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_24)) / 2);
        materialAdapter.setWidth(width);
        materialAdapter.setRadius(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_12));
        RecyclerView recyclerViewMaterial = findView(R.id.recycler_view_material);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not move items to fill gaps by itself;
        // the scroll listener below invalidates span assignments instead.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerViewMaterial.setLayoutManager(staggeredGridLayoutManager);
        recyclerViewMaterial.setAdapter(materialAdapter);
        recyclerViewMaterial.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onScrollChanged(staggeredGridLayoutManager, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * The scroll offsets are ignored. Every scroll change only invalidates span assignments, so
     * the spans are worked out again on the next layout pass.
     */
    private static void onScrollChanged(StaggeredGridLayoutManager staggeredGridLayoutManager,
                                        View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        staggeredGridLayoutManager.invalidateSpanAssignments();
    }

    @Override
    public void initData(Bundle bundle) {
        // With no arguments, label stays null, and initViews then loads nothing and leaves both
        // lists empty.
        if (bundle != null) {
            label = bundle.getParcelable("materialLabel");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_list;
    }

    @Override
    public void initViews() {
        if (label != null) {
            List<MaterialLabel> children = label.getChildren();
            // Only a non-empty child list selects and loads its first child. The label row is
            // still given the list, which may be empty or null.
            if (children != null && children.size() > 0) {
                labelAdapter.setSelectedId(children.get(0).getId());
                loadMaterials(children.get(0).getId());
            }
            labelAdapter.setList(label.getChildren());
        }
    }

    @Override
    public void initListeners() {
        labelAdapter.setOnLabelSelectListener(this::onLabelSelected);

        materialAdapter.setOnItemClickListener(this::onMaterialClick);
    }

    private void onMaterialClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The whole loaded list and the tapped position are passed, so the detail screen gets
        // every material, not just the clicked one.
        MaterialDetailActivity.start(context, materialAdapter.getData(), position);
    }

    private void loadSelectedLabelMaterials() {
        // Refresh reloads whatever id the label adapter holds as selected. This is set in
        // initViews or by the adapter on a tap.
        loadMaterials(labelAdapter.getSelectedId());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadSelectedLabelMaterials();
    }

    private void onLabelSelected(MaterialLabel materialLabel) {
        loadMaterials(materialLabel.getId());
    }

    private void loadMaterials(int labelId) {
        // The id is set before the request starts, so a later call supersedes any request still in
        // flight.
        latestLabelId = labelId;
        ApiHelperOld.getInstance().getMaterialList(context, labelId, 1, new OnResultCallback<List<Material>>() {
            @Override
            public void onResult(int code, List<Material> data) {
                // The refresh indicator is finished before the staleness check, so it stops even
                // when this response is discarded.
                refreshLayout.finishRefresh(true);
                // Example: label 5 is requested, then label 7. If label 5's response arrives last,
                // latestLabelId is 7 and 5 != 7, so the grid keeps label 7's items.
                if (labelId != latestLabelId) {
                    return;
                }
                materialAdapter.setList(data);
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh(false);
                if (labelId != latestLabelId) {
                    return;
                }
                // A failure for the current label empties the grid rather than leaving the
                // previous label's materials showing.
                materialAdapter.setList(null);
            }
        });
    }
}
