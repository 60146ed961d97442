// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: IntTextFormatter: numbers through a String.format pattern (default "%d").
package com.zyyoona7.wheel.formatter;

public class IntTextFormatter implements TextFormatter {
    private final String format;

    public IntTextFormatter() {
        this("%d");
    }

    public IntTextFormatter(String format) {
        this.format = format;
    }

    @Override
    public String formatText(Object item) {
        return item instanceof Number ? String.format(format, ((Number) item).intValue()) : String.valueOf(item);
    }
}
