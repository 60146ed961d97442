// Stand-in for the XUI library's KeyboardUtils: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class KeyboardUtils {

    private static final Map<SoftKeyboardToggleListener, Registration> REGISTRATIONS = new HashMap<>();

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard of a dialog's window. */
    public static void hideSoftInput(DialogInterface dialog) {
        if (dialog instanceof Dialog && ((Dialog) dialog).getWindow() != null) {
            View focus = ((Dialog) dialog).getWindow().getCurrentFocus();
            hideSoftInput(focus != null ? focus : ((Dialog) dialog).getWindow().getDecorView());
        }
    }

    /**
     * Registers a listener told when the soft keyboard of the activity shows or hides (judged from
     * the visible height of the content view: more than a fifth hidden counts as shown).
     */
    public static void addKeyboardToggleListener(Activity activity, final SoftKeyboardToggleListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        if (content == null || listener == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener l = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                int full = content.getRootView().getHeight();
                boolean now = full > 0 && full - r.bottom > full / 5;
                if (shown == null || shown != now) {
                    shown = now;
                    listener.onToggleSoftKeyboard(now);
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(l);
        REGISTRATIONS.put(listener, new Registration(content, l));
    }

    /** Removes a listener registered with addKeyboardToggleListener(). */
    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Registration r = REGISTRATIONS.remove(listener);
        if (r != null) {
            r.view.getViewTreeObserver().removeOnGlobalLayoutListener(r.layoutListener);
        }
    }

    private static final class Registration {
        final View view;
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        Registration(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
            this.view = view;
            this.layoutListener = layoutListener;
        }
    }

    /** Soft keyboard listener: onToggleSoftKeyboard(isVisible). */
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
