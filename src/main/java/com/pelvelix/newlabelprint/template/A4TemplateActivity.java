/*
 * Loads A4 paper label groups and shows them as a group list beside a two-column grid. The grid
 * holds one flat list in which each group's header item is followed by that group's labels.
 * groupPositions records where each header sits, so tapping a group scrolls the grid to it, and
 * scrolling the grid selects the group whose header is nearest above. Tapping a label downloads
 * its cover into the "a4" template directory if it is not already there and then opens
 * PrintActivity with the local file.
 */
package com.pelvelix.newlabelprint.template;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.template.adapter.A4TemplateAdapter;
import com.pelvelix.newlabelprint.template.adapter.A4TemplateGroupAdapter;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.DownLoadHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.A4PaperLabel;

import util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.AppDirectories;

import app.label.LabelItem;

public class A4TemplateActivity extends InitActivity {

    private A4TemplateGroupAdapter groupAdapter;
    private A4TemplateAdapter templateAdapter;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the adapter position of each group header in the flat grid list, in the same order as
     * the group list, so a group's index in the group list maps straight to its header's grid
     * position.
     */
    private final List<Integer> groupPositions = new ArrayList<>();

    private void onTemplateClick(LabelItem item) {
        String template = item.getLabel().getMedia().getCover();
        String name = FileUtils.getFileName(template);
        String dir = AppDirectories.getInstance().getTemplateFile("a4");
        File file = new File(dir, name);
        // A cover that is already cached skips the network and opens at once; the path is built
        // from the same dir and name that the download writes to.
        if (!FileUtils.isFileExists(file)) {
            postShowLoadingDialog();
            DownLoadHelper.download(template, dir, name, new DownLoadHelper.Callback() {
                @Override
                public void onProgress(long downloadedSample, long contentLength, float bps) {

                }

                @Override
                public void onError(int code, String errMsg) {
                    dismissLoading();
                }

                @Override
                public void onSuccess(File file) {
                    dismissLoading();
                    openPrint(file.getAbsolutePath());
                }
            });
        } else {
            openPrint(dir + "/" + name);
        }
    }

    private void loadTemplates() {
        postShowLoadingDialog();
        ApiHelperOld.getInstance().getA4PaperLabel(context, new OnResultCallback<List<A4PaperLabel>>() {
            @Override
            public void onResult(int code, List<A4PaperLabel> result) {
                List<LabelItem> infos = new ArrayList<>();
                // The positions are rebuilt in the same pass that builds infos, so each entry is
                // the index the header gets when it is added. For example, group A with three
                // labels and group B with two give infos [A, a1, a2, a3, B, b1, b2] and
                // groupPositions [0, 4].
                groupPositions.clear();
                if (result != null) {
                    for (A4PaperLabel a4PaperLabel : result) {
                        groupPositions.add(infos.size());
                        infos.add(new LabelItem(a4PaperLabel.getName(), a4PaperLabel.getId()));
                        // A group with a null label list still adds its header, so it stays in
                        // step with the group list.
                        if (a4PaperLabel.getPaperlabel() != null) {
                            for (A4PaperLabel.PaperLabel label : a4PaperLabel.getPaperlabel()) {
                                infos.add(new LabelItem(label));
                            }
                        }
                    }
                }
                // The first group is selected before the lists are set, so its row is already
                // highlighted when the group list first binds.
                if (result != null && result.size() > 0) {
                    groupAdapter.setSelectedId(result.get(0).getId());
                }
                groupAdapter.setList(result);
                templateAdapter.setList(infos);
                dismissLoading();
            }

            @Override
            public void onError(int code, String message) {
                // On error the lists are left unchanged and only the dialog is closed.
                dismissLoading();
            }
        });
    }

    private void scrollToGroup(A4PaperLabel item, int position) {
        // position is the tapped group's index in the group list. An offset of 0 puts that group's
        // header at the top edge of the grid. With the example lists above, tapping B scrolls to
        // grid position 4.
        gridLayoutManager.scrollToPositionWithOffset(groupPositions.get(position), 0);
    }

    private void openPrint(String path) {
        PrintActivity.startWithImage(context, path, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_template;
    }

    @Override
    public void initData() {
        loadTemplates();
    }

    @Override
    public void initListeners() {
        groupAdapter.setListener(this::scrollToGroup);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Select the group whose header is the nearest one at or above the first visible item
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition gives a negative value when nothing is visible, so
                // selection is left alone.
                if (firstPosition < 0) return;
                // The walk goes back one item at a time until it reaches an item whose isCustom is
                // true, then hands that item's getCount to the group adapter as the selected id.
                // With the example lists, a first visible position of 6 walks back to 4 and
                // selects B. If no such item is found before position 0, the selection does not
                // change.
                while (firstPosition >= 0) {
                    if (templateAdapter.getItem(firstPosition).isCustom()) {
                        groupAdapter.setSelectedId(templateAdapter.getItem(firstPosition).getCount());
                        break;
                    }
                    --firstPosition;
                }
            }
        });
        templateAdapter.setClickListener(this::onTemplateClick);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        RecyclerView groupRecyclerView = findViewById(R.id.recycler_view_group);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        groupAdapter = new A4TemplateGroupAdapter();
        groupRecyclerView.setAdapter(groupAdapter);

        recyclerView = findViewById(R.id.recycler_view);
        // Two columns; groupPositions and the scroll logic work with adapter positions, so they do
        // not depend on the column count.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        templateAdapter = new A4TemplateAdapter();
        recyclerView.setAdapter(templateAdapter);
    }
}
