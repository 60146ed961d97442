// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelMinuteView (range 0..59).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelMinuteView extends WheelIntView {
    public WheelMinuteView(Context context) {
        this(context, null);
    }

    public WheelMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 59);
    }
}
