/*
 * Shows a full-width bottom-sheet dialog for picking one entry from a list, with optional search
 * filtering, and is built and shown through its Builder. When the content is ready, the dialog
 * sets the title, shows the search view only when searchable, and builds a SelectListAdapter over
 * the items with the selected key. Tapping an entry reports it to the listener and then dismisses.
 * In searchable mode it also registers a soft-keyboard listener on the host Activity that resizes
 * the window while the keyboard is open, and the dismiss listener unregisters it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui2.BindingDialog;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.SelectListAdapter;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonDialogFragmentSelectListBinding;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表弹框
 *
 */
public class SingleSelectDialog extends BindingDialog<CommonDialogFragmentSelectListBinding> implements ClickListener {
    // 可搜索过滤
    private boolean searchable = false;
    // 列表标题
    private String title;
    // 选中key
    private String key;
    // 列表数据
    private List<SelectListItem> items;
    /**
     * Snapshot of the original entries, taken in onContentReady before any search. filterItems
     * rebuilds items from it, so the list the caller supplied is cleared and refilled in place.
     */
    private List<SelectListItem> allItems = new ArrayList<>();
    // 选择后事件处理绑定
    private OnItemSelectedListener listener;
    private com.pelvelix.butler.common.adapter.SelectListAdapter adapter;

    /**
     * Created lazily, the first time a searchable dialog finds its Activity. Until then it is
     * null, which the dismiss listener checks before unregistering.
     */
    private KeyboardUtils.SoftKeyboardToggleListener windowCallback = null;

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null for null input or for a chain that has no Activity, such as the application
     * context.
     */
    private static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public SingleSelectDialog(Context context) {
        super(context);
    }

    /**
     * Empty or null text restores every entry. Any other text keeps the entries whose name
     * contains it, case-sensitively, and skips entries with null names. For example, with "Apple"
     * and "apple pie", the query "pp" keeps both, while "App" keeps only "Apple".
     */
    private void filterItems(String nameLike) {
        List<SelectListItem> newItems = new ArrayList<>();
        if (TextUtils.isEmpty(nameLike)) {
            items.clear();
            items.addAll(allItems);
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allItems.size(); i++) {
                SelectListItem item = allItems.get(i);
                if (item.getName() != null && item.getName().contains(nameLike)) {
                    newItems.add(item);
                }
            }
            items.clear();
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The taller 80% layout leaves room for the search box (sh 2340 gives 1872). Non-searchable
     * dialogs use the base height.
     */
    @Override
    protected int calculateHeight(int sw, int sh) {
        // 80% 屏幕
        return searchable ? (int) (sh * 0.8) : super.calculateHeight(sw, sh);
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }

    @Override
    protected int calculateWidth(int sw) {
        return sw;
    }

    /**
     * Builds the keyboard listener once. On every toggle it re-reads the display size and
     * recomputes the window, using the full width and either the normal height or a fixed 380dp
     * while the keyboard is shown.
     */
    private void ensureWindowCallback() {
        if (windowCallback == null) {
            windowCallback = new KeyboardUtils.SoftKeyboardToggleListener() {
                @Override
                public void onToggleSoftKeyboard(boolean isShow) {
                    Window window = SingleSelectDialog.this.getWindow();
                    DisplayMetrics d = new DisplayMetrics();
                    // 获取屏幕尺寸
                    window.getWindowManager().getDefaultDisplay().getMetrics(d);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    int height = calculateHeight(d.widthPixels, d.heightPixels);
                    // The fixed height keeps the list and search box above the keyboard, instead
                    // of the 80% height that the keyboard would overlap.
                    if (isShow) {
                        // 软键盘弹出时使用固定高度
                        height = DensityUtils.dp2px(380.0F);
                    }
                    lp.width = calculateWidth(d.widthPixels);
                    lp.height = height;
                    // Bottom gravity and the slide animation are set again on every resize, so the
                    // sheet stays anchored at the bottom.
                    if (isBottomSheet()) {
                        int animId = com.pelvelix.butler.base.R.style.picker_view_slide_anim;
                        window.setWindowAnimations(animId);
                        lp.gravity = Gravity.BOTTOM;
                        lp.windowAnimations = animId;
                    }
                    window.setAttributes(lp);
                }
            };
        }
    }

    /**
     * Applies only in searchable mode and only when an Activity can be found. Otherwise the window
     * is never resized for the keyboard.
     */
    private void showAdjusted() {
        if (searchable) {
            // 搜索适配软键盘弹出
            Activity activity = getActivity(getContext());
            if (activity != null) {
                ensureWindowCallback();
                KeyboardUtils.addKeyboardToggleListener(activity, windowCallback);
            }
        }
    }

    @Override
    protected void onContentReady(View contentView) {
        binding.setHandler(this);
        binding.dividerText.setText(title);
        // With no items the method returns before the search view, adapter and dismiss listener
        // are set up, so nothing later unregisters a keyboard listener.
        if (items == null) {
            return;
        }
        binding.searchView.setVisibility(searchable ? View.VISIBLE : View.GONE);
        if (searchable) {
            binding.searchView.setSearchListener(new com.pelvelix.butler.common.views.SearchView.OnSearchListener() {
                @Override
                public void onSearch(String text) {
                    filterItems(text);
                }
            });
        }
        // Registers the keyboard listener before the adapter is built, and ensureWindowCallback
        // reuses the same instance on each call.
        showAdjusted();
        // The cast requires the supplied items to be an ArrayList; any other List type throws
        // ClassCastException here. filterItems also clears this list, so it must be modifiable.
        adapter = new com.pelvelix.butler.common.adapter.SelectListAdapter((ArrayList<SelectListItem>) items, key);
        // Taken before any search has run, so clearing the query restores the full original list.
        allItems.addAll(items);
        adapter.setOnItemClickListener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SelectListItem item) {
                // The listener runs before KeyboardUtils.hideSoftInput and dismiss.
                if (listener != null) {
                    listener.onItemSelected(item);
                }
                // The keyboard is hidden from the content view's window before the dismiss, so it
                // does not remain over the host screen.
                KeyboardUtils.hideSoftInput(contentView);
                dismiss();
            }
        });

        binding.refreshList.setRefreshEnable(false);
        binding.refreshList.setAdapter(adapter);
        // Set only on the non-empty path, so every shown dialog with items unregisters its
        // keyboard listener when it closes.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(dialog);
                if (windowCallback != null) {
                    KeyboardUtils.removeKeyboardToggleListener(windowCallback);
                }
            }
        });
    }

    @Override
    public void onDoClick(View v) {
        // Single-select has no submit button, because a tap on an entry already confirms the
        // choice, so only the close button is handled.
        if (v.getId() == R.id.iv_close) {
            KeyboardUtils.hideSoftInput(binding.getRoot());
            dismiss();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(SelectListItem item);
    }

    public static class Builder {
        private final Context context;
        // 是否可搜索过滤
        private boolean searchable = false;
        // 列表标题
        private String title;
        // 选中key
        private String key;
        // 列表数据
        private List<SelectListItem> items;
        // 选择后事件处理绑定
        private OnItemSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<SelectListItem> items) {
            this.items = items;
            return this;
        }

        public Builder setListener(OnItemSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSearchable(boolean searchable) {
            this.searchable = searchable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates a new dialog and copies the Builder's fields into it before show(), so
         * the dialog and the caller share the same items list reference.
         */
        public void show() {
            SingleSelectDialog dialog = new SingleSelectDialog(context);
            dialog.title = title;
            dialog.key = key;
            dialog.items = items;
            dialog.searchable = searchable;
            dialog.listener = listener;
            dialog.show();
        }
    }
}
