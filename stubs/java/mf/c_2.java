// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: TimePickerHelper under its shrunk name: e() hour, f() minute, g() second, l(24h), G0(calendar, withSecond).
package mf;

import com.zyyoona7.picker.ex.WheelAmPmView;
import com.zyyoona7.picker.ex.WheelHourView;
import com.zyyoona7.picker.ex.WheelMinuteView;
import com.zyyoona7.picker.ex.WheelSecondView;
import com.zyyoona7.picker.helper.TimePickerHelper;

import java.util.Calendar;

public class c_2 extends TimePickerHelper {
    public c_2(WheelAmPmView amPmView, WheelHourView hourView, WheelMinuteView minuteView, WheelSecondView secondView) {
        super(amPmView, hourView, minuteView, secondView);
    }

    public int e() {
        return getSelectedHour();
    }

    public int f() {
        return getSelectedMinute();
    }

    public int g() {
        return getSelectedSecond();
    }

    public void l(boolean is24Hour) {
        set24Hour(is24Hour);
    }

    public void G0(Calendar calendar, boolean withSecond) {
        setTime(calendar, withSecond);
    }
}
