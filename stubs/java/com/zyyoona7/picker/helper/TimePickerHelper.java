// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: TimePickerHelper: am/pm, hour, minute and second wheels (hour 0..23 in 24-hour mode).
package com.zyyoona7.picker.helper;

import android.view.View;

import com.zyyoona7.picker.ex.WheelAmPmView;
import com.zyyoona7.picker.ex.WheelHourView;
import com.zyyoona7.picker.ex.WheelMinuteView;
import com.zyyoona7.picker.ex.WheelSecondView;

import java.util.Calendar;

public class TimePickerHelper {
    protected final WheelAmPmView amPmView;
    protected final WheelHourView hourView;
    protected final WheelMinuteView minuteView;
    protected final WheelSecondView secondView;
    private boolean is24Hour;

    public TimePickerHelper(WheelAmPmView amPmView, WheelHourView hourView, WheelMinuteView minuteView, WheelSecondView secondView) {
        this.amPmView = amPmView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        set24Hour(false);
    }

    /** 24-hour mode hides the am/pm wheel and shows hours 0..23, else 1..12. */
    public void set24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
        if (amPmView != null) amPmView.setVisibility(is24Hour ? View.GONE : View.VISIBLE);
        hourView.setRange(is24Hour ? 0 : 1, is24Hour ? 23 : 12);
    }

    public boolean is24Hour() {
        return is24Hour;
    }

    /** Hour of day 0..23. */
    public int getSelectedHour() {
        int h = hourView.getSelectedValue();
        if (is24Hour) return h;
        boolean pm = amPmView != null && amPmView.getSelectedValue() == 1;
        // In 12-hour mode, 12 AM gives 12 % 12 + 0 = 0 and 12 PM gives 0 + 12 = 12.
        return h % 12 + (pm ? 12 : 0);
    }

    public int getSelectedMinute() {
        return minuteView.getSelectedValue();
    }

    public int getSelectedSecond() {
        return secondView.getSelectedValue();
    }

    /** Moves the wheels to the calendar's time (withSecond: also the second wheel). */
    public void setTime(Calendar calendar, boolean withSecond) {
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        if (is24Hour) {
            hourView.setSelectedValue(h);
        } else {
            if (amPmView != null) amPmView.setSelectedValue(h >= 12 ? 1 : 0);
            // Hour 0 shows as 12 and 13 shows as 1; the am/pm wheel carries which half of the day
            // it is.
            hourView.setSelectedValue(h % 12 == 0 ? 12 : h % 12);
        }
        minuteView.setSelectedValue(calendar.get(Calendar.MINUTE));
        if (withSecond) secondView.setSelectedValue(calendar.get(Calendar.SECOND));
    }
}
