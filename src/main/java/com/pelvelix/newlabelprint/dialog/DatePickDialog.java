/*
 * Lets the user pick a date and time on wheels and returns it as a Date. DatePickerHelper ties the
 * year, month and day wheels together, and TimePickerHelper ties the AM/PM, hour, minute and
 * second wheels. One Calendar is shared: setDate pushes a date into both helpers, and the confirm
 * button reads the selections back into it. initData creates the helpers and the calendar, so
 * setDate and confirm work only after it has run. The dialog sits at the bottom and closes only
 * through its buttons.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;
import com.zyyoona7.picker.ex.WheelAmPmView;
import com.zyyoona7.picker.ex.WheelDayView;
import com.zyyoona7.picker.ex.WheelHourView;
import com.zyyoona7.picker.ex.WheelMinuteView;
import com.zyyoona7.picker.ex.WheelMonthView;
import com.zyyoona7.picker.ex.WheelSecondView;
import com.zyyoona7.picker.ex.WheelYearView;
import com.zyyoona7.picker.helper.DatePickerHelper;
import com.zyyoona7.picker.helper.TimePickerHelper;
import com.zyyoona7.wheel.formatter.IntTextFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择
 */
public class DatePickDialog extends BaseDialog {
    private Callback callback;

    private WheelYearView wheelYear;
    private WheelMonthView wheelMonth;
    private WheelDayView wheelDay;
    private WheelAmPmView wheelAmPm;
    private WheelHourView wheelHour;
    private WheelMinuteView wheelMinute;
    private WheelSecondView wheelSecond;

    private DatePickerHelper datePickerHelper;
    private TimePickerHelper timePickerHelper;
    /**
     * A single Calendar is reused by setDate and confirm instead of creating a new one each time.
     */
    private Calendar calendar;

    public DatePickDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();

        wheelYear = findViewById(R.id.wheel_year);
        wheelMonth = findViewById(R.id.wheel_month);
        wheelDay = findViewById(R.id.wheel_day);
        wheelAmPm = findViewById(R.id.wheel_am_pm);
        wheelHour = findViewById(R.id.wheel_hour);
        wheelMinute = findViewById(R.id.wheel_minute);
        wheelSecond = findViewById(R.id.wheel_second);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Today resets every wheel to the current moment without closing the dialog.
        findViewById(R.id.tv_today).setOnClickListener(v -> setDate(new Date(System.currentTimeMillis())));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                // The helper's month is one higher than Calendar's zero-based month, so a selected
                // 3 becomes Calendar value 2, which is March. Milliseconds are not set here and
                // keep the value from the last setDate.
                calendar.set(datePickerHelper.getSelectedYear(), datePickerHelper.getSelectedMonth() - 1, datePickerHelper.getSelectedDay(),
                        timePickerHelper.getSelectedHour(), timePickerHelper.getSelectedMinute(), timePickerHelper.getSelectedSecond());
                callback.onItemSelect(calendar.getTime());
            }
            // The dialog dismisses even when no callback is set, so confirm always closes it.
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Back and outside touches are off, so only close or confirm can end the dialog.
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Year is zero-padded to four digits, and month and day to two digits, so 7 is shown as
        // "07".
        wheelYear.setTextFormatter(new IntTextFormatter("%04d"));
        wheelMonth.setTextFormatter(new IntTextFormatter("%02d"));
        wheelDay.setTextFormatter(new IntTextFormatter("%02d"));
        datePickerHelper = new DatePickerHelper(wheelYear, wheelMonth, wheelDay);

        wheelHour.setTextFormatter(new IntTextFormatter());
        wheelMinute.setTextFormatter(new IntTextFormatter());
        wheelSecond.setTextFormatter(new IntTextFormatter());
        timePickerHelper = new TimePickerHelper(wheelAmPm, wheelHour, wheelMinute, wheelSecond);
        // Hours are shown in 24-hour form.
        timePickerHelper.set24Hour(true);

        // The calendar must exist before setDate runs. It starts at the current time.
        calendar = Calendar.getInstance();
        setDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Copies the date into the shared calendar and then moves both helpers' wheels to match it.
     */
    public void setDate(Date date) {
        calendar.setTime(date);
        datePickerHelper.setSelectedDate(calendar);
        timePickerHelper.setTime(calendar, true);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_date_pick;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onItemSelect(Date date);
    }
}
