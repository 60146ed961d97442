/*
 * Bottom dialog for choosing a page range with two number pickers, reported to a listener on
 * confirm. initListeners binds the pickers, initData sets their ranges and wires the scroll and
 * confirm handlers, and setMaxPages resizes the ranges and shows the dialog. Both pickers' scroll
 * callbacks share one flag that suppresses reporting mid-drag, and the start picker's settled
 * value becomes the end picker's minimum.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

public class PageSelectDialog extends BaseDialog {

    public PageSelectDialog(@NonNull Context context) {
        super(context);
    }

    private NumberPicker startPicker;
    private NumberPicker endPicker;
    private OnPagesSelectListener listener;
    private int maxPages = 1;

    /**
     * Resets both pickers to 1..maxPages with start at 1 and end at maxPages, so maxPages 10 opens
     * as 1 to 10; the pickers must already be bound by initListeners.
     */
    private void initPickers() {
        startPicker.setMinValue(1);
        startPicker.setMaxValue(maxPages);
        startPicker.setWrapSelectorWheel(false);
        startPicker.setValue(1);
        endPicker.setMinValue(1);
        endPicker.setWrapSelectorWheel(false);
        endPicker.setMaxValue(maxPages);
        endPicker.setValue(maxPages);
    }

    /**
     * True from a touch scroll on either picker until that picker reports idle; a fling state
     * leaves it unchanged.
     */
    private boolean scrolling = false;

    private void onStartPickerScroll(NumberPicker picker, int scrollState) {
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            int value = picker.getValue();
            // Keeps end at or above start: with 10 pages and start settling on 4, end narrows to
            // 4..10, and NumberPicker raises a lower end value to 4.
            endPicker.setMinValue(value);
            scrolling = false;
        } else if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            scrolling = true;
        }
    }

    private void onEndPickerScroll(NumberPicker picker, int scrollState) {
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            scrolling = false;
        } else if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            scrolling = true;
        }
    }

    private void onSureClick(View v) {
        // While a wheel is mid-scroll nothing is reported, yet the dialog still closes.
        if (listener != null && !scrolling) {
            listener.onPagesSelected(startPicker.getValue(), endPicker.getValue());
        }
        dismiss();
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initPickers();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startPicker.setTextColor(Color.BLACK);
            startPicker.setTextSize(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.sp_14));
            endPicker.setTextColor(Color.BLACK);
            endPicker.setTextSize(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.sp_14));
        }
        startPicker.setOnScrollListener(this::onStartPickerScroll);
        endPicker.setOnScrollListener(this::onEndPickerScroll);
        findViewById(R.id.tv_sure).setOnClickListener(this::onSureClick);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        startPicker = findViewById(R.id.np_start);
        endPicker = findViewById(R.id.np_end);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_page_select;
    }

    public void setListener(OnPagesSelectListener listener) {
        this.listener = listener;
    }

    public void setMaxPages(int maxPages) {
        // Pickers are rebuilt only when the count changes and they are already bound; otherwise
        // initPickers reads the stored value when initData runs. The dialog is shown regardless of
        // whether the count changed.
        if (this.maxPages != maxPages) {
            this.maxPages = maxPages;
            if (startPicker != null)
                initPickers();
        }
        show();
    }

    public interface OnPagesSelectListener {
        void onPagesSelected(int startPage, int endPage);
    }
}
