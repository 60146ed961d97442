// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: a wheel of consecutive ints (base of the year/month/... wheels).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelIntView extends WheelView<Integer> {

    public WheelIntView(Context context, AttributeSet attrs, int from, int to) {
        super(context, attrs);
        setRange(from, to);
    }

    /** Shows from..to (inclusive), keeping the selected value when it is still in range. */
    public void setRange(int from, int to) {
        Integer old = getSelectedItem();
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        setData(list);
        if (old != null) setSelectedPosition(Math.max(0, Math.min(old, to) - from));
    }

    public int getSelectedValue() {
        Integer v = getSelectedItem();
        return v == null ? 0 : v;
    }

    public void setSelectedValue(int value) {
        List<Integer> d = getData();
        if (!d.isEmpty()) setSelectedPosition(value - d.get(0));
    }
}
