// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: SimpleTextFormatter: subclasses map an item to what is shown.
package com.zyyoona7.wheel.formatter;

public abstract class SimpleTextFormatter<T> implements TextFormatter {

    protected abstract Object text(T item);

    @SuppressWarnings("unchecked")
    @Override
    public String formatText(Object item) {
        Object t = text((T) item);
        return t == null ? "" : t.toString();
    }
}
