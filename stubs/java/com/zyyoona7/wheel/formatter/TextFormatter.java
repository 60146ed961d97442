// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: how a wheel shows an item.
package com.zyyoona7.wheel.formatter;

public interface TextFormatter {
    String formatText(Object item);
}
