/*
 * A single form field that opens a picker for a date-time, a time only or a date only, chosen by
 * the type attribute, and writes the formatted choice to its content view and to selectTime. A tap
 * on the content hides the soft keyboard and dispatches on type to one of three show methods. Each
 * show method builds its picker on first use, caches it in picker and shows that same instance
 * afterwards. For date-time and date pickers, compareNow limits the selectable range through
 * getRange. Each confirmed pick is passed to the OnTimeSelectListener with both the text and the
 * Date.
 */
package com.pelvelix.butler.common.views.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonFormSelecttimeBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormField;

import dates.DateFormatter;

import pickerview.TimePickerView;
import pickerbuilder.TimePickerBuilder;
import pickertype.TimeType;

import java.util.Calendar;
import java.util.Date;

public class FormSelectTimeView extends LinearLayout implements FormValidatable {
    private CommonFormSelecttimeBinding binding;
    private String title;
    private String hint;
    private String selectTime;
    private FormSelectTimeView.OnTimeSelectListener listener;
    /**
     * Built once by whichever show method runs first and reused after that. Since type is only set
     * while reading attributes, just one picker kind is ever cached per view.
     */
    private TimePickerView picker;

    /**
     * showDateTimePicker 1
     * 只能选择时间 2
     * 只能选择日期 3
     */
    private int type = 1;

    /**
     * 0不比较，1小于当前，2大于当前
     */
    private int compareNow = 0;

    public FormSelectTimeView(Context context) {
        super(context);
        initView();
    }

    /**
     * Returns {start, end} with seconds set to zero. compareNow 1 gives the span from ten years
     * ago to now, and 2 gives the span from now to ten years ahead; for example, at a moment in
     * year Y, value 2 allows Y up to Y+10. Any other value, including the default 0, returns null,
     * so no range is applied.
     */
    private Calendar[] getRange() {
        Calendar startDate = null;
        Calendar endDate = null;
        if (compareNow == 1) {
            startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -10);

            endDate = Calendar.getInstance();
            startDate.set(Calendar.SECOND, 0);
            endDate.set(Calendar.SECOND, 0);
        } else if (compareNow == 2) {
            startDate = Calendar.getInstance();
            endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 10);

            startDate.set(Calendar.SECOND, 0);
            endDate.set(Calendar.SECOND, 0);
        }

        if (startDate != null && endDate != null) {
            return new Calendar[]{startDate, endDate};
        }

        return null;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_form_selecttime, this, true);

        // For the Context-only constructor, title and hint stay null, so the layout's own text and
        // hint are kept.
        if (title != null) {
            binding.title.setText(title);
        }

        if (hint != null) {
            binding.content.setHint(hint);
        }

        ClickBinder.bindClick(binding.content, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                // A type other than 1, 2 or 3 matches no case, so the tap only hides the keyboard.
                switch (type) {
                    case 1:
                        showDateTimePicker();
                        break;
                    case 2:
                        showTimePicker();
                        break;
                    case 3:
                        showDatePicker();
                        break;
                }
            }
        });
    }

    public FormSelectTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormSelectTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    @Override
    public FormField getEditValidator() {
        return null;
    }

    private void readAttributes(final AttributeSet attrs) {
        Context context = getContext();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.common_FormSelectTimeView);
        this.title = ta.getString(R.styleable.common_FormSelectTimeView_form_selecttile_title);
        this.hint = ta.getString(R.styleable.common_FormSelectTimeView_form_selecttile_hint);
        // If the attributes are missing, type defaults to date-time (1) and compareNow to no limit
        // (0).
        this.type = ta.getInteger(R.styleable.common_FormSelectTimeView_form_selecttile_type, 1);
        this.compareNow = ta.getInteger(R.styleable.common_FormSelectTimeView_form_selecttile_comparenow, 0);
        ta.recycle();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String selectTime, Date selectTimeData);
    }

    /**
     * Stores the DATE_TIME_FORMAT text and shows it, then notifies the listener with that same
     * text and the raw Date.
     */
    private void onDateTimePickerSelected(Date date, View v) {
        selectTime = DateFormatter.format(date, DateFormatter.DATE_TIME_FORMAT.get());
        binding.content.setText(selectTime);
        if (listener != null) {
            listener.onTimeSelected(selectTime, date);
        }
    }

    private static void logDateTimePickerSelected(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }

    /**
     * Same flow as the date-time handler, but the text uses DATE_FORMAT, so the stored string
     * carries no time part.
     */
    private void onDatePickerSelected(Date date, View v) {
        selectTime = DateFormatter.format(date, DateFormatter.DATE_FORMAT.get());
        binding.content.setText(selectTime);
        if (listener != null) {
            listener.onTimeSelected(selectTime, date);
        }
    }

    private static void logDatePickerSelected(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }


    private void onTimePickerSelected(Date date, View v) {
        selectTime = DateFormatter.format(date, DateFormatter.TIME_FORMAT.get());
        // Appends ":00" to the TIME_FORMAT text, so a value formatted as 14:30 would be stored and
        // shown as 14:30:00. The Date passed to the listener is the picker's value unchanged.
        selectTime = selectTime + ":00";
        binding.content.setText(selectTime);
        if (listener != null) {
            listener.onTimeSelected(selectTime, date);
        }
    }

    private static void logTimePickerSelected(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }

    /**
     * On the first open the picker starts at the current time with seconds set to zero. Later taps
     * reuse the cached picker without rebuilding it, so its start date and range are fixed when it
     * is first opened.
     */
    private void showDateTimePicker() {
        if (picker == null) {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.SECOND, 0);

            TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v1) -> onDateTimePickerSelected(date, v1))
                    .setTimeSelectChangeListener(date -> logDateTimePickerSelected(date))
                    .setTitleText(title)
                    .setDate(selectedDate);
            Calendar[] calendars = getRange();
            if (calendars != null) {
                builder.setRangeDate(calendars[0], calendars[1]);
            }
            picker = builder.build();
        }

        picker.show();
    }

    private void showDatePicker() {
        if (picker == null) {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.SECOND, 0);

            TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v1) -> onDatePickerSelected(date, v1))
                    .setTimeSelectChangeListener(date -> logDatePickerSelected(date))
                    .setType(TimeType.DATE)
                    .setTitleText(title)
                    .setDate(selectedDate);
            Calendar[] calendars = getRange();
            if (calendars != null) {
                builder.setRangeDate(calendars[0], calendars[1]);
            }
            picker = builder.build();
        }
        picker.show();
    }

    /**
     * Unlike the other two pickers, this one gets no getRange limit, so compareNow has no effect
     * in time-only mode.
     */
    private void showTimePicker() {
        if (picker == null) {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.SECOND, 0);

            TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v1) -> onTimePickerSelected(date, v1))
                    .setTimeSelectChangeListener(date -> logTimePickerSelected(date))
                    .setType(TimeType.TIME)
                    .setTitleText(title)
                    .setDate(selectedDate);
            picker = builder.build();
        }

        picker.show();
    }


    public String getSelectTime() {
        return selectTime;
    }

    /**
     * Reads the title back from the view, so it returns the layout's text when no title attribute
     * was given.
     */
    public String getTitleString() {
        return this.binding.title.getText().toString();
    }

    public TextView getTvContent() {
        return this.binding.content;
    }

    public void setTimeSelectListener(FormSelectTimeView.OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the value directly. It does not notify the listener or check the format, and the string
     * is shown exactly as given.
     */
    public void setValueOfSelectTime(String selectTime) {
        this.selectTime = selectTime;
        this.getTvContent().setText(selectTime);
    }
}
