/*
 * Lets the user pick which images to export from the paths in the "images" extra, shown in a
 * three-column selectable grid. initData starts with selectAll applied. Each toggle or select-all
 * click refreshes the header check state and the title count from the adapter. Confirming passes
 * the adapter's selected paths to ExportImageToPdfActivity.startWithImages.
 */
package com.pelvelix.newlabelprint.export;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.adapter.ScanImageAdapter;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;
import java.util.ArrayList;

public class SelectToExportActivity extends InitActivity {

    private ArrayList<String> images;

    private DrawableTextView selectView;
    private StyleTextView titleView;
    private ScanImageAdapter adapter;

    private void onCancelClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        // Only the selected paths are passed, and this screen is not finished, so it stays beneath
        // the export screen.
        ExportImageToPdfActivity.startWithImages(context, adapter.getSelectedPaths());
    }

    private void onSelectAllClick(View view) {
        adapter.selectAll();
        // The header check is set to true here without asking the adapter.
        selectView.setCheck(true);
        // The title count is read back from the adapter's selected paths through the format_choose
        // pattern rather than tracked here.
        titleView.setText(MessageFormat.format(getString(R.string.format_choose),
                adapter.getSelectedPaths().size()));
    }

    public static void start(Context context, ArrayList<String> images) {
        Intent starter = new Intent(context, SelectToExportActivity.class);
        starter.putStringArrayListExtra("images", images);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_to_export;
    }

    @Override
    public void initData() {
        // Starts with selectAll applied, the header checked and the title count matching the
        // selection.
        adapter.setList(images);
        adapter.selectAll();
        selectView.setCheck(true);
        titleView.setText(MessageFormat.format(getString(R.string.format_choose),
                adapter.getSelectedPaths().size()));
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        // selectView and adapter are created in initViews, which must run before this.
        selectView.setOnClickListener(this::onSelectAllClick);
        adapter.setScanImageActionListener(new ScanImageAdapter.ScanImageActionListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onSelectModeClick(int position) {

            }

            @Override
            public void onSelectableClick(int position) {
                // After each toggle, the header check follows isAllSelected and the title count is
                // refreshed from the selected paths.
                adapter.toggleSelect(position);
                selectView.setCheck(adapter.isAllSelected());
                titleView.setText(MessageFormat.format(getString(R.string.format_choose),
                        adapter.getSelectedPaths().size()));
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @Override
    public void initViews() {
        selectView = findViewById(R.id.tv_select);
        titleView = findViewById(R.id.tv_title);
        RecyclerView rvView = findViewById(R.id.recycler_view);
        adapter = new ScanImageAdapter();
        // Items are selectable from the start, and of the item actions only onSelectableClick has
        // a body in initListeners.
        adapter.setSelectable(true);
        rvView.setLayoutManager(new GridLayoutManager(context, 3));
        rvView.setAdapter(adapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the list extra is read here, and initData hands it to the adapter.
        images = intent.getStringArrayListExtra("images");
    }
}
