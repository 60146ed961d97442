// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelYearView (range 1900..2100).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelYearView extends WheelIntView {
    public WheelYearView(Context context) {
        this(context, null);
    }

    public WheelYearView(Context context, AttributeSet attrs) {
        super(context, attrs, 1900, 2100);
    }
}
