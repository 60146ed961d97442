/*
 * Bottom sheet that lists items by their list text and reports the one tapped. initListeners
 * builds the RecyclerView and its adapter, setData replaces the adapter's list, and a tap passes
 * the position and item to the listener before dismissing.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.IListText;

import java.util.List;

import app.dialog.BaseDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 选项列表对话框
 */
public class SelectListDialog<T extends IListText> extends BaseDialog {
    private ItemSelectListener<T> listener;

    private RecyclerView listView;
    /**
     * Created in initListeners, so setData needs that step done first.
     */
    private SelectListAdapter2 adapter;

    public SelectListDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SelectListAdapter2();
        // 点击列表项
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                if (null != listener) {
                    // The adapter's data is read at tap time, so the item matches the row shown.
                    // The cast assumes the list holds only T, as setData supplies it.
                    List<?> datas = adp.getData();
                    T type = (T) datas.get(position);
                    listener.onItemSelected(position, type);
                }
                // Closes on every tap, with or without a listener.
                dismiss();
            }
        });
        listView.setAdapter(adapter);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_list;
    }

    public void setListener(ItemSelectListener<T> listener) {
        this.listener = listener;
    }

    public void setData(List<T> data) {
        // Replaces the whole list rather than appending to it.
        adapter.setNewInstance(data);
    }

    private class SelectListAdapter2 extends BaseQuickAdapter<T, BaseViewHolder> {
        public SelectListAdapter2() {
            super(R.layout.item_select_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, T item) {
            // Each row shows only the item's getListText() in tv_item.
            helper.setText(R.id.tv_item, item.getListText());
        }
    }

    public interface ItemSelectListener<T extends IListText> {
        void onItemSelected(int position, @NonNull T listText);
    }

}
