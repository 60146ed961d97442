/*
 * Wraps a TextView as a FormField. isValid reads trimmed text, asks accept, and on rejection shows
 * a toast. Subclasses change only accept, so they keep the trimming and message fallback.
 */
package watcher;

import android.text.TextUtils;
import android.widget.TextView;

import app.common.ToastUtils;
import app.form.FormField;

/**
 * Required-input check: valid when the view holds non-blank text. Otherwise shows the message,
 * or the view's hint when no message was given.
 */
public class InputFieldWatcher implements FormField {
    protected final TextView view;
    protected final String message;

    public InputFieldWatcher(TextView view) {
        this(view, null);
    }

    public InputFieldWatcher(TextView view, String message) {
        this.view = view;
        this.message = message;
    }

    protected String getText() {
        CharSequence text = view.getText();
        // Trimming makes spaces-only input count as blank. getText never returns null.
        return text == null ? "" : text.toString().trim();
    }

    protected boolean accept(String text) {
        // The base rule is non-empty trimmed text. Subclasses replace this with a pattern match.
        return !TextUtils.isEmpty(text);
    }

    @Override
    public boolean isValid() {
        if (accept(getText())) {
            return true;
        }
        String msg = message;
        // With no message given, the hint doubles as the prompt.
        if (TextUtils.isEmpty(msg) && view.getHint() != null) {
            msg = view.getHint().toString();
        }
        // When neither a message nor a hint exists, the field still fails, just without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        return false;
    }
}
