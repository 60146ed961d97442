// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: SimpleTextFormatter under its shrunk name: b(item) = text(item).
package pf;

import com.zyyoona7.wheel.formatter.SimpleTextFormatter;

public abstract class b_2<T> extends SimpleTextFormatter<T> {

    protected abstract Object b(T item);

    @Override
    protected Object text(T item) {
        return b(item);
    }
}
