/*
 * Bottom-anchored picker that turns year, month and day wheels and hour, minute and second wheels
 * into one Date. initListeners binds the wheels, and initData then formats them, wraps them in
 * date and time helpers and seeds them with the current time. setDate and the today button push a
 * Date into both helpers through the shared calendar. Confirm reads the wheels back into that
 * calendar and hands the result to the listener.
 */
package app.dialog3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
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

import app.dialog.BaseDialog;

public class DatePickDialog extends BaseDialog {
    private DatePickerHelper dateHelper;
    private TimePickerHelper timeHelper;

    private WheelYearView yearWheel;
    private WheelMonthView monthWheel;
    private WheelDayView dayWheel;

    private WheelAmPmView amPmWheel;
    private WheelHourView hourWheel;
    private WheelMinuteView minuteWheel;
    private WheelSecondView secondWheel;

    /**
     * setDate and onConfirmClick share this calendar. It is null until initData runs, so setDate
     * must not be called before initData.
     */
    private Calendar calendar;

    private DateSelectListener listener;

    public DatePickDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onTodayClick(View v) {
        // Resets the wheels to the current time without closing the dialog.
        setDate(new Date(System.currentTimeMillis()));
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // The helper counts months from 1 while Calendar counts from 0, hence the minus one: a
            // selected month of 3 becomes Calendar index 2. Fields this call does not set, such as
            // milliseconds, keep their values from the last setDate.
            calendar.set(dateHelper.getSelectedYear(), dateHelper.getSelectedMonth() - 1, dateHelper.getSelectedDay(),
                    timeHelper.getSelectedHour(), timeHelper.getSelectedMinute(), timeHelper.getSelectedSecond()
            );
            listener.onDateSelected(calendar.getTime());
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.BOTTOM);
        // Only the close and confirm buttons end the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // date
        yearWheel.setTextFormatter(new IntTextFormatter("%04d"));
        monthWheel.setTextFormatter(new IntTextFormatter("%02d"));
        dayWheel.setTextFormatter(new IntTextFormatter("%02d"));
        // date toolbox
        dateHelper = new DatePickerHelper(yearWheel, monthWheel, dayWheel);

        // time
        hourWheel.setTextFormatter(new IntTextFormatter());
        minuteWheel.setTextFormatter(new IntTextFormatter());
        secondWheel.setTextFormatter(new IntTextFormatter());
        // time toolbox
        timeHelper = new TimePickerHelper(amPmWheel, hourWheel, minuteWheel, secondWheel);
        timeHelper.set24Hour(true);

        // Created before setDate, which writes into it.
        calendar = Calendar.getInstance();
        setDate(new Date(System.currentTimeMillis()));
    }

    @Override
    public void initListeners() {
        super.initListeners();

        yearWheel = findViewById(R.id.wheel_year);
        monthWheel = findViewById(R.id.wheel_month);
        dayWheel = findViewById(R.id.wheel_day);
        amPmWheel = findViewById(R.id.wheel_am_pm);
        hourWheel = findViewById(R.id.wheel_hour);
        minuteWheel = findViewById(R.id.wheel_minute);
        secondWheel = findViewById(R.id.wheel_second);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_today).setOnClickListener(this::onTodayClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_pick;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void setDate(Date date) {
        calendar.setTime(date);
        // 同步到日期、时间滚轮
        dateHelper.setSelectedDate(calendar);
        // Both helpers are fed from the same calendar, so the date and time wheels show one
        // instant.
        timeHelper.setTime(calendar, true);
    }

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }

}
