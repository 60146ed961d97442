/*
 * Bottom-anchored dialog for choosing a paper length. initViews fills the adapter from two
 * parallel resource arrays and wires the adapter's row callback. The callback passes the row's
 * length in cm to the listener registered through setOnPageSizeListener.
 */
package pagesize;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.common.view.dialog.BaseDialog;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.text.adapter.PageSizeAdapter;

import page.PageSize;

/**
 * The page length choice of the text editor: a list of paper lengths (names and sizes from the
 * page_size_* arrays); picking one reports its size and closes the dialog.
 */
public class PageSizeDialog extends BaseDialog {

    public interface OnPageSizeListener {
        void onPageSize(float size);
    }

    private OnPageSizeListener listener;

    public PageSizeDialog(Context context) {
        super(context);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_page_size;
    }

    @Override
    public void initViews() {
        super.initViews();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PageSizeAdapter adapter = new PageSizeAdapter();
        recyclerView.setAdapter(adapter);
        // Names and values pair up by index and the loop length comes from names, so the values
        // array needs at least as many entries. An entry holding no value reads as 0.
        String[] names = getContext().getResources().getStringArray(R.array.page_size_names);
        TypedArray sizes = getContext().getResources().obtainTypedArray(R.array.page_size_values);
        for (int i = 0; i < names.length; i++) {
            adapter.addData(new PageSize(names[i], sizes.getFloat(i, 0)));
        }
        // The TypedArray is recycled once the loop has read every entry, since nothing uses it
        // later.
        sizes.recycle();
        adapter.setListener(pageSize -> {
            // With no listener set, the pick is simply dropped and the dialog still closes.
            if (listener != null) {
                listener.onPageSize(pageSize.getSize());
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    /**
     * The click lambda reads this field at click time, so a listener set after initViews still
     * receives the pick.
     */
    public void setOnPageSizeListener(OnPageSizeListener listener) {
        this.listener = listener;
    }
}
