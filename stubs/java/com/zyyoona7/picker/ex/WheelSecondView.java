// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelSecondView (range 0..59).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

public class WheelSecondView extends WheelIntView {
    public WheelSecondView(Context context) {
        this(context, null);
    }

    public WheelSecondView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 59);
    }
}
