/*
 * Field check that accepts only text matching Android's e-mail address pattern.
 */
package watcher;

import android.util.Patterns;
import android.widget.TextView;

/**
 * E-mail address check.
 */
public class EmailFieldWatcher extends InputFieldWatcher {

    public EmailFieldWatcher(TextView view, String message) {
        super(view, message);
    }

    @Override
    protected boolean accept(String text) {
        // The text arrives already trimmed, and an empty string does not match.
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
