package app.util;

import com.dorvivia.common.util.DigitsLengthInputFilter;

/** DigitsLengthInputFilter under another name: (character type, max length). */
public class LengthInputFilter extends DigitsLengthInputFilter {

    public LengthInputFilter(int type, int max) {
        super(type, max);
    }
}
