// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelMonthView (range 1..12).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelMonthView extends WheelIntView {
    public WheelMonthView(Context context) {
        this(context, null);
    }

    public WheelMonthView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 12);
    }
}
