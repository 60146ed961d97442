// Stand-in for the XUI library's CountDownButtonHelper: only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down whole seconds on a TextView (usually a "send code" button): start() begins, the view is
 * disabled and shows "Ns" each second; at the end (or on cancel()) its text and enabled state come back.
 */
public class CountDownButtonHelper {

    private final TextView view;
    private final int seconds;
    private CountDownTimer timer;
    private CharSequence originalText;
    private OnCountDownListener listener;

    public CountDownButtonHelper(TextView view, int seconds) {
        this.view = view;
        this.seconds = seconds;
    }

    /** Sets the countdown listener. */
    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) the countdown. */
    public void start() {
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
                    listener.onCountDown(left);
                }
            }

            @Override
            public void onFinish() {
                restore();
                if (listener != null) {
                    listener.onFinished();
                }
            }
        };
        timer.start();
    }

    /** Cancels a running countdown and gives the view its text and enabled state back. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    /** Cancels and drops the listener (for onDestroy). */
    public void recycle() {
        cancel();
        listener = null;
    }

    private void restore() {
        timer = null;
        view.setEnabled(true);
        if (originalText != null) {
            view.setText(originalText);
        }
    }

    /** Countdown listener: onFinished() when finished, onCountDown(secondsLeft) on every tick. */
    public interface OnCountDownListener {
        void onFinished();

        void onCountDown(int leftSeconds);
    }
}
