package rule;

import android.widget.EditText;

import watcher.InputFieldWatcher;

/**
 * A field rule: valid when the trimmed text has at least minLength characters, otherwise the
 * message is shown.
 */
public class LengthInputRule extends InputFieldWatcher {

    private final int minLength;

    public LengthInputRule(EditText view, String message, int minLength) {
        super(view, message);
        this.minLength = minLength;
    }

    @Override
    protected boolean accept(String text) {
        return text.length() >= minLength;
    }
}
