/*
 * Shows a titled pair of start and end date-time fields. Tapping either field opens a new time
 * picker, and the chosen date is formatted with DATE_TIME_FORMAT, checked against the other end,
 * stored in beginTime or endTime and written to its view. The two selection handlers share these
 * two strings, so each end is checked only against whatever the other end holds at that moment,
 * and an end that is still unset is not checked at all. Callers learn of accepted changes through
 * separate begin and end OnTimeChangeListener instances, which are not called when a choice is
 * rejected.
 */
package com.pelvelix.butler.common.views.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterSelectTimeBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import app.common.ToastUtils;
import app.form.FormField;

import dates.DateFormatter;
import pickerbuilder.TimePickerBuilder;
import pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class FormSelectTimeRangeView extends LinearLayout implements FormValidatable {
    private CommonLayoutFilterSelectTimeBinding binding;
    private String title;
    private int style = 1;

    /**
     * Hold the accepted ends as DATE_TIME_FORMAT strings. Both stay null until the user confirms a
     * pick, and the class has no public setter, so only the pickers change them.
     */
    private String beginTime;
    private String endTime;

    public FormSelectTimeRangeView(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        Context mContext = getContext();
        // Inflating with attachToRoot true adds the layout as this view's child. The title must
        // already be read at this point, which is why the attribute constructors call
        // readAttributes first; the Context-only constructor leaves it null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_filter_select_time, this, true);
        binding.titleView.setText(this.title);

        ClickBinder.bindClick(binding.startView, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                showBeginPicker();
            }
        });

        ClickBinder.bindClick(binding.endView, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                showEndPicker();
            }
        });
    }

    public FormSelectTimeRangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormSelectTimeRangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private String getBeginTime() {
        return this.beginTime;
    }

    private String getEndTime() {
        return this.endTime;
    }


    /**
     * No validator is supplied for this field.
     */
    @Override
    public FormField getEditValidator() {
        return null;
    }

    private void readAttributes(final AttributeSet attrs) {
        Context context = getContext();
        // Reads the title and the style, and a missing style attribute gives 1. recycle releases
        // the TypedArray, so it must not be used after that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.common_FormSelectTimeRangeView);
        this.title = ta.getString(R.styleable.common_FormSelectTimeRangeView_cfstrv_title);
        this.style = ta.getInt(R.styleable.common_FormSelectTimeRangeView_cfstrv_style, 1);
        ta.recycle();
    }

    public interface OnTimeChangeListener {
        void onChanged();
    }

    /**
     * Rejects a start later than the stored end by comparing the formatted strings. This follows
     * time order only while DATE_TIME_FORMAT is fixed-width with the larger units first. Equal
     * values pass, since only a negative result rejects. On rejection the stored value, the view
     * text and the listener are all left untouched.
     */
    private void onBeginTimeSelected(Date date, View v) {
        String startTime = DateFormatter.format(date, DateFormatter.DATE_TIME_FORMAT.get());
        if (endTime != null && endTime.compareTo(startTime) < 0) {
            ToastUtils.showToast("起始时间不能晚于截止时间");
            return;
        }
        beginTime = startTime;
        binding.startView.setText(startTime);
        if (beginListener != null) {
            beginListener.onChanged();
        }
    }

    private static void logBeginTimeSelected(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }

    /**
     * Mirrors onBeginTimeSelected. The local endTime shadows the field, so the field is written
     * through this.endTime, and a pick equal to the start is accepted.
     */
    private void onEndTimeSelected(Date date, View v) {
        String endTime = DateFormatter.format(date, DateFormatter.DATE_TIME_FORMAT.get());
        if (beginTime != null && endTime.compareTo(beginTime) < 0) {
            ToastUtils.showToast("截止时间不能早于起始时间");
            return;
        }
        this.endTime = endTime;
        binding.endView.setText(endTime);
        if (endListener != null) {
            endListener.onChanged();
        }
    }

    private static void logEndTimeSelected(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }

    /**
     * Builds a new picker on every tap. It starts at the current time with seconds set to zero and
     * has no range limit, so a value chosen earlier is not preselected.
     */
    private void showBeginPicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.SECOND, 0);

        TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v1) -> onBeginTimeSelected(date, v1))
                .setTimeSelectChangeListener(date -> logBeginTimeSelected(date))
                .setTitleText("起始时间")
                .setDate(selectedDate);
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    private void showEndPicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.SECOND, 0);

        TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v1) -> onEndTimeSelected(date, v1))
                .setTimeSelectChangeListener(date -> logEndTimeSelected(date))
                .setTitleText("截止时间")
                .setDate(selectedDate);
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    /**
     * Either listener may be null, and each is called only after its end's value has been accepted
     * and displayed.
     */
    private FormSelectTimeRangeView.OnTimeChangeListener beginListener;
    private FormSelectTimeRangeView.OnTimeChangeListener endListener;

    public void setBeginTimeChangeListener(FormSelectTimeRangeView.OnTimeChangeListener beginListener) {
        this.beginListener = beginListener;
    }

    public void setEndTimeChangeListener(FormSelectTimeRangeView.OnTimeChangeListener endListener) {
        this.endListener = endListener;
    }
}
