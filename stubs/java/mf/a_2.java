// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: DatePickerHelper under its shrunk name: h() year, g() month, f() day, m0(calendar) set.
package mf;

import com.zyyoona7.picker.ex.WheelDayView;
import com.zyyoona7.picker.ex.WheelMonthView;
import com.zyyoona7.picker.ex.WheelYearView;
import com.zyyoona7.picker.helper.DatePickerHelper;

import java.util.Calendar;

public class a_2 extends DatePickerHelper {
    public a_2(WheelYearView yearView, WheelMonthView monthView, WheelDayView dayView) {
        super(yearView, monthView, dayView);
    }

    public int h() {
        return getSelectedYear();
    }

    public int g() {
        return getSelectedMonth();
    }

    public int f() {
        return getSelectedDay();
    }

    public void m0(Calendar calendar) {
        setSelectedDate(calendar);
    }
}
