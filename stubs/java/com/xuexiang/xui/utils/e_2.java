// Stand-in for the XUI library's CountDownButtonHelper under its shrunk name (CountDownButtonHelper extends it): only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down whole seconds on a TextView (usually a "send code" button): h() starts, the view is
 * disabled and shows "Ns" each second; at the end (or on d()) its text and enabled state come back.
 */
public class e_2 {

    private final TextView view;
    private final int seconds;
    private CountDownTimer timer;
    private CharSequence originalText;
    private b_2 listener;

    public e_2(TextView view, int seconds) {
        this.view = view;
        this.seconds = seconds;
    }

    /** Sets the countdown listener. */
    public void g(b_2 listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) the countdown. */
    public void h() {
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = view.getText();
        }
        view.setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int left = (int) ((millisUntilFinished + 999) / 1000);
                view.setText(left + "s");
                if (listener != null) {
                    listener.b(left);
                }
            }

            @Override
            public void onFinish() {
                restore();
                if (listener != null) {
                    listener.a();
                }
            }
        };
        timer.start();
    }

    /** Cancels a running countdown and gives the view its text and enabled state back. */
    public void d() {
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    /** Cancels and drops the listener (for onDestroy). */
    public void f() {
        d();
        listener = null;
    }

    private void restore() {
        timer = null;
        view.setEnabled(true);
        if (originalText != null) {
            view.setText(originalText);
        }
    }

    /** Countdown listener: a() when finished, b(secondsLeft) on every tick. */
    public interface b_2 {
        void a();

        void b(int leftSeconds);
    }
}
