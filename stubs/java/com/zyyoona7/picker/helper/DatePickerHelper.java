// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: DatePickerHelper: ties year, month and day wheels together (days follow the month).
package com.zyyoona7.picker.helper;

import com.zyyoona7.picker.ex.WheelDayView;
import com.zyyoona7.picker.ex.WheelMonthView;
import com.zyyoona7.picker.ex.WheelYearView;
import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerHelper {
    protected final WheelYearView yearView;
    protected final WheelMonthView monthView;
    protected final WheelDayView dayView;

    public DatePickerHelper(WheelYearView yearView, WheelMonthView monthView, WheelDayView dayView) {
        this.yearView = yearView;
        this.monthView = monthView;
        this.dayView = dayView;
        WheelView.OnItemSelectedListener<Integer> l = (w, d, p) -> updateDays();
        yearView.setOnItemSelectedListener(l);
        monthView.setOnItemSelectedListener(l);
        updateDays();
    }

    private void updateDays() {
        int days = new GregorianCalendar(getSelectedYear(), getSelectedMonth() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setRange(1, days);
    }

    public int getSelectedYear() {
        return yearView.getSelectedValue();
    }

    /** 1..12 */
    public int getSelectedMonth() {
        return monthView.getSelectedValue();
    }

    public int getSelectedDay() {
        return dayView.getSelectedValue();
    }

    public void setSelectedDate(Calendar calendar) {
        yearView.setSelectedValue(calendar.get(Calendar.YEAR));
        monthView.setSelectedValue(calendar.get(Calendar.MONTH) + 1);
        // The day range is refreshed for the new year and month before the day is set, so the 31st
        // of a long month fits on the day wheel.
        updateDays();
        dayView.setSelectedValue(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
