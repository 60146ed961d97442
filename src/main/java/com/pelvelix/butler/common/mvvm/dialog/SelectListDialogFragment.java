/*
 * Runs a bottom-sheet picker from arguments holding a serializable item list, the id of the
 * selected item, a title and an extra bundle. initViews shows the title, then builds a
 * SelectListAdapter from the list and selected id and attaches it to a list with refresh turned
 * off. Tapping an item sends it to the listeners and dismisses. The close icon dismisses without
 * notifying anyone.
 */
package com.pelvelix.butler.common.mvvm.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.SelectListAdapter;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonDialogFragmentSelectListBinding;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet list picker. Tapping an item reports it with the dialog id and extra to every
 * OnItemSelectedListener, then dismisses the dialog.
 */
public class SelectListDialogFragment extends BaseCustomDialogFragment<CommonDialogFragmentSelectListBinding, MvvmBaseViewModel>
        implements ClickListener{

    private ArrayList<SelectListItem> items;
    private SelectListAdapter adapter = null;
    private String selectId;
    private String title;
    private Bundle extra;

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_fragment_select_list;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // The "list" entry must hold an ArrayList of SelectListItem, and arguments must not be
        // null here.
        items = (ArrayList<SelectListItem>) arguments.getSerializable("list");
        selectId = arguments.getString("select_id");
        title = arguments.getString("title");
        extra = arguments.getBundle("extra");
    }

    @Override
    protected void initViews(View view) {
        binding.setHandler(this);
        binding.dividerText.setText(title);
        // With no list the title still shows, but no adapter is attached and the list stays empty.
        if(items == null) return;
        adapter = new SelectListAdapter(items, selectId);
        adapter.setOnItemClickListener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SelectListItem item) {
                List<OnItemSelectedListener> listeners = getListeners(OnItemSelectedListener.class);
                for (OnItemSelectedListener listener : listeners) {
                    // mRequestCode is passed as the dialogId so callers can tell which picker
                    // answered.
                    listener.onItemSelected(mRequestCode, item, extra);
                }
                dismiss();
            }
        });
        // Pull-to-refresh is turned off because the items come only from the arguments.
        binding.refreshList.setRefreshEnable(false);
        binding.refreshList.setAdapter(adapter);
    }

    @Override
    protected int getDialogWidth(int screenWidth) {
        return screenWidth;
    }

    @Override
    protected boolean isBottomSheetStyle() {
        // Shows the dialog as a bottom sheet instead of a centered dialog.
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDoClick(View v) {
        if(v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int dialogId, SelectListItem item, Bundle extra);
    }

}
