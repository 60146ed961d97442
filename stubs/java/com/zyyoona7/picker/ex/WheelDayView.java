// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelDayView (range 1..31).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelDayView extends WheelIntView {
    public WheelDayView(Context context) {
        this(context, null);
    }

    public WheelDayView(Context context, AttributeSet attrs) {
        // Fixed at 1..31; the library's wheel follows year and month.
        super(context, attrs, 1, 31);
    }
}
