// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelAmPmView (0 = AM, 1 = PM) (range 0..1).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelAmPmView extends WheelIntView {
    public WheelAmPmView(Context context) {
        this(context, null);
    }

    public WheelAmPmView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 1);
    }

    @Override
    protected String textOf(Integer item) {
        // Null or 0 shows AM; only 1 shows PM.
        return item != null && item == 1 ? "PM" : "AM";
    }
}
