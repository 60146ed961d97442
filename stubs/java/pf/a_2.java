// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: IntTextFormatter under its shrunk name.
package pf;

import com.zyyoona7.wheel.formatter.IntTextFormatter;

public class a_2 extends IntTextFormatter {
    public a_2() {
        super();
    }

    public a_2(String format) {
        super(format);
    }
}
