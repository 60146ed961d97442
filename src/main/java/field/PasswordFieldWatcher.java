package field;

import android.widget.EditText;

import com.pelvelix.butler.R;

import watcher.InputFieldWatcher;

/**
 * A password field rule: valid when the field holds at least six characters.
 */
public class PasswordFieldWatcher extends InputFieldWatcher {

    private static final int MIN_LENGTH = 6;

    public PasswordFieldWatcher(EditText view) {
        super(view, view.getContext().getString(R.string.shop_tip_password_length));
    }

    @Override
    protected boolean accept(String text) {
        return text.length() >= MIN_LENGTH;
    }
}
