// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelHourView (range 0..23).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelHourView extends WheelIntView {
    public WheelHourView(Context context) {
        this(context, null);
    }

    public WheelHourView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 23);
    }
}
