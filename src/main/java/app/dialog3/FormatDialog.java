/*
 * Bottom single-column wheel picker over items that carry a title. setData fills the wheel, the
 * formatter shows each item's getTitle(), and confirm passes the selected item to the listener
 * before closing.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.formatter.SimpleTextFormatter;

import java.util.List;

import app.dialog.BaseDialog;

import app.model2.TitledItem;

/**
 * 单列文本选择对话框
 */
public class FormatDialog<T extends TitledItem> extends BaseDialog {
    private WheelView wheelView;

    private FormatListener<T> listener;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // The cast assumes the wheel holds only items of type T, as setData supplies them.
            listener.onSelect((T) wheelView.getSelectedItem());
        }
        dismiss();
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.BOTTOM);
        // Only the close and confirm buttons end the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        wheelView.setTextFormatter(new SimpleTextFormatter<T>() {
            @NonNull
            @Override
            protected Object text(T item) {
                return item.getTitle();
            }
        });
    }

    @Override
    public void initListeners() {
        wheelView = findViewById(R.id.wheel_view);

        findViewById(R.id.iv_close).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    public void setListener(FormatListener<T> listener) {
        this.listener = listener;
    }

    public void setData(List<T> datas) {
        // Needs initListeners to have bound wheelView first.
        wheelView.setData(datas);
    }

    public void setSelectedPosition(int index) {
        // Indexes outside the range are ignored: with 3 items, index 3 or -1 leaves the selection
        // as it was.
        if (index >= 0 && index < wheelView.getItemCount()) {
            wheelView.setSelectedPosition(index);
        }
    }

    public interface FormatListener<T> {
        void onSelect(T item);
    }

}
