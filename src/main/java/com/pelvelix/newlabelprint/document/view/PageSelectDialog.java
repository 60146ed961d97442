/*
 * Shows a bottom dialog with two number pickers for choosing a start and end page in 1..pageSize,
 * and reports them to a callback on confirm. show(int) stores the page count and resets both
 * pickers to the full range when the count changes after the views exist. When the start picker
 * stops scrolling, the end picker's minimum follows it, so the end cannot be set below the start.
 */
package com.pelvelix.newlabelprint.document.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.widget.NumberPicker;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class PageSelectDialog extends BaseDialog {
    private Callback callback;
    /**
     * Page count used as both pickers' maximum; it stays 1 until show(int) passes another value.
     */
    private int pageSize=1;
    private NumberPicker npStart, npEnd;
    /**
     * True while either picker is being dragged; a confirm tap in that state closes the dialog
     * without calling back.
     */
    private boolean isScrolling=false;

    public PageSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        npStart = findViewById(R.id.np_start);
        npEnd = findViewById(R.id.np_end);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initNumberPick();

        // NumberPicker's text colour and size setters exist only from API 29; setTextSize takes
        // pixels, so getDimensionPixelSize is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            npStart.setTextColor(Color.BLACK);
            npStart.setTextSize(getContext().getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14));
            npEnd.setTextColor(Color.BLACK);
            npEnd.setTextSize(getContext().getResources().getDimensionPixelSize(com.chad.library.R.dimen.sp_14));
        }

        npStart.setOnScrollListener((numberPicker, scrollState) -> {
            if(scrollState== NumberPicker.OnScrollListener.SCROLL_STATE_IDLE){
                // With 10 pages, stopping start at 4 narrows end to 4..10, and an end value below
                // 4 is raised to 4.
                npEnd.setMinValue(numberPicker.getValue());
                isScrolling=false;
            }else if(scrollState== NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                isScrolling=true;
            }
        });
        npEnd.setOnScrollListener((numberPicker, scrollState) -> {
            if(scrollState== NumberPicker.OnScrollListener.SCROLL_STATE_IDLE){
                isScrolling=false;
            }else if(scrollState== NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                isScrolling=true;
            }
        });

        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (null != callback&&!isScrolling) {
                callback.onResult(npStart.getValue(), npEnd.getValue());
            }
            dismiss();
        });
    }

    /**
     * Start begins at 1 and end at pageSize, so confirming untouched pickers selects every page;
     * with wrapping off, scrolling stops at each end.
     */
    private void initNumberPick() {
        npStart.setMinValue(1);
        npStart.setMaxValue(pageSize);
        npStart.setWrapSelectorWheel(false);
        npStart.setValue(1);

        npEnd.setMinValue(1);
        npEnd.setWrapSelectorWheel(false);
        npEnd.setMaxValue(pageSize);
        npEnd.setValue(pageSize);
    }

    /**
     * While npStart is null only the field is updated; initNumberPick reads the stored value
     * whenever initData runs.
     */
    public void show(int pageSize){
        // The same count as before keeps the user's current picker values.
        if(this.pageSize!=pageSize){
            this.pageSize=pageSize;
            if(npStart!=null){
                initNumberPick();
            }
        }
        show();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(int start, int end);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_page_select;
    }
}
