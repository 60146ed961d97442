/*
 * Shows a full-width bottom-sheet dialog that lets the user pick several entries from a list. The
 * Builder collects the title, items, preselected keys, a height mode and a listener, copies them
 * into a new dialog and calls show(). When the content is ready, the dialog sets the title and
 * builds a SelectMultiListAdapter over the items and keys. The submit click hands the adapter's
 * selected items to the listener without dismissing, and only the close click hides the keyboard
 * and dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import app.ui2.BindingDialog;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonDialogFragmentSelectMultiListBinding;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表弹框
 *
 */
public class MultiSelectDialog extends BindingDialog<CommonDialogFragmentSelectMultiListBinding> implements ClickListener {
    private boolean fullScreen = false;
    // 列表标题
    private String title;
    // 选中key
    private List<String> selectedKeys;
    // 列表数据
    private List<SelectListItem> items;
    // 选择后事件处理绑定
    private OnMultiSelectListener listener;
    private com.pelvelix.butler.common.adapter.SelectMultiListAdapter adapter;
    private List<SelectListItem> allItems = new ArrayList<>();

    public MultiSelectDialog(Context context) {
        super(context);
    }

    /**
     * Full-screen mode uses 80% of the screen height, truncated to an int (sh 2000 gives 1600);
     * otherwise the base class decides the height.
     */
    @Override
    protected int calculateHeight(int sw, int sh) {
        // 80% 屏幕
        return fullScreen ? (int) (sh * 0.8) : super.calculateHeight(sw, sh);
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }

    @Override
    protected int calculateWidth(int sw) {
        return sw;
    }

    @Override
    protected void onContentReady(View view) {
        binding.setHandler(this);
        binding.dividerText.setText(title);
        // With no items the title is still shown, but no adapter is built, so submit later reports
        // an empty list.
        if (items == null) {
            return;
        }
        adapter = new com.pelvelix.butler.common.adapter.SelectMultiListAdapter(items, selectedKeys);
        // allItems receives a copy of the item references, taken when the adapter is built.
        allItems.addAll(items);
        // Pull-to-refresh is turned off because the list is fixed for the dialog's lifetime.
        binding.refreshList.setRefreshEnable(false);
        binding.refreshList.setAdapter(adapter);
    }

    @Override
    public void onDoClick(View v) {
        // Hides the soft keyboard before dismissing so it does not stay open over the host screen.
        if (v.getId() == R.id.iv_close) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
            dismiss();
        } else if (v.getId() == R.id.btn_submit) {
            // A null listener makes submit a no-op. In both cases the dialog stays open, so the
            // listener must dismiss it if that is wanted.
            if (listener != null) {
                // Falls back to a new empty list when onContentReady returned before creating an
                // adapter.
                listener.onSelected(adapter != null ? adapter.getSelectedItems() : new ArrayList<SelectListItem>());
            }
        }
    }

    public interface OnMultiSelectListener {
        void onSelected(List<SelectListItem> items);
    }

    public static class Builder {
        private final Context context;
        private boolean fullScreen = false;
        // 列表标题
        private String title;
        // 选中key
        private List<String> selectedKeys;
        // 列表数据
        private List<SelectListItem> items;
        // 选择后事件处理绑定
        private OnMultiSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<SelectListItem> items) {
            this.items = items;
            return this;
        }

        public Builder setListener(OnMultiSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectedKeys(List<String> selectedKeys) {
            this.selectedKeys = selectedKeys;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates and shows a new dialog, and every dialog shown from one Builder gets
         * the same items and keys list references.
         */
        public void show() {
            MultiSelectDialog dialog = new MultiSelectDialog(context);
            dialog.title = title;
            dialog.selectedKeys = selectedKeys;
            dialog.items = items;
            dialog.fullScreen = fullScreen;
            dialog.listener = listener;
            dialog.show();
        }
    }
}
