/*
 * Shows and hides the soft keyboard through the InputMethodManager system service. Hiding needs a
 * window token taken from some view of the window. The Activity overload picks the focused view or
 * falls back to the decor view, and hideSoftInput simply calls it.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard show/hide. */
public class KeyboardUtils {

    protected KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        // getSystemService can return null, which is why every caller checks the manager before
        // use.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Context context, View view) {
        // The input method only shows for a view that has focus, so the view is first made
        // focusable, including in touch mode, and then focused.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            // Only the window token matters here, so any view attached to the window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the activity's focused view (or its decor view). */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a token for the activity's
            // window.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }
}
