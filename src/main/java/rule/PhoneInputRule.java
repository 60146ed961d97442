package rule;

import android.widget.EditText;

import com.pelvelix.butler.R;

import watcher.PhoneFieldWatcher;

/**
 * A phone number field rule: valid when the field holds a mobile number, otherwise the
 * "enter a valid phone number" hint is shown.
 */
public class PhoneInputRule extends PhoneFieldWatcher {

    public PhoneInputRule(EditText view) {
        super(view, view.getContext().getString(R.string.error_verify_phone));
    }
}
