package watcher;

import android.widget.TextView;

/**
 * Mobile number check: eleven digits starting with 1.
 */
public class PhoneFieldWatcher extends InputFieldWatcher {

    public PhoneFieldWatcher(TextView view, String message) {
        super(view, message);
    }

    @Override
    protected boolean accept(String text) {
        return text.matches("^1[0-9]{10}$");
    }
}
