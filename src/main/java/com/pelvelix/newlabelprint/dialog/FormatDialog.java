/*
 * Bottom wheel picker for a list of Format items, each shown by its title. The caller fills it
 * with setData, may preselect an entry with setItem, and receives the selected item through
 * Callback when confirm is pressed. Back and outside touches cannot close it, so close and confirm
 * are the only exits.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.bean.Format;
import com.dorvivia.common.view.dialog.BaseDialog;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.formatter.SimpleTextFormatter;

import java.util.List;

/**
 * 格式选择
 */
public class FormatDialog<T extends Format> extends BaseDialog {
    private WheelView wheelView;
    private Callback<T> callback;

    public FormatDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        wheelView = findViewById(R.id.wheel_view);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                // Unchecked cast of the wheel's selected item. It holds because setData accepts
                // only a List<T>.
                callback.onItemSelect((T) wheelView.getSelectedItem());
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Each wheel row shows the item's getTitle value.
        wheelView.setTextFormatter(new SimpleTextFormatter<T>() {
            @Override
            protected Object text(T item) {
                return item.getTitle();
            }
        });
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_format;
    }

    public void setData(List<T> items) {
        wheelView.setData(items);
    }

    /**
     * Out-of-range positions are ignored, so 5 with 3 items leaves the selection unchanged. The
     * bound uses the current item count, so call this after setData.
     */
    public void setItem(int position) {
        if (position >= 0 && position < wheelView.getItemCount()) {
            wheelView.setSelectedPosition(position);
        }
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public interface Callback<T> {
        void onItemSelect(T item);
    }
}
