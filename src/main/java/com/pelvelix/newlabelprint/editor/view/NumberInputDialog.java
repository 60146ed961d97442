/*
 * Bottom dialog with four text fields for a numbering pattern: prefix, suffix, start value and
 * interval. Each edit is forwarded at once to the NumberInputListener. Start and interval are
 * stripped of grouping commas first, and the interval is also parsed to a long. Submitting from
 * any field hides its keyboard and closes the dialog. setValues fills the fields and showAndFocus
 * opens the dialog with one field focused; both, and touch handling, need the fields bound by
 * initListeners.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;

import util.KeyboardUtils;

import app.dialog.BaseDialog;

import java.text.MessageFormat;
import java.util.Locale;

public class NumberInputDialog extends BaseDialog {

    /**
     * May be null; edits made while it is unset are not reported.
     */
    private NumberInputListener listener;

    private DrawableEditTextView prefixView;
    private DrawableEditTextView suffixView;
    private DrawableEditTextView startView;
    private DrawableEditTextView intervalView;

    public NumberInputDialog(@NonNull Context context) {
        super(context, com.dorvivia.common.R.style.CommonDialog_Light);
    }

    /**
     * Defers focusing by 100 ms on the field's own queue, so it runs after show() has returned; a
     * null field is ignored.
     */
    private void postFocus(DrawableEditTextView view) {
        if (view != null) {
            view.postDelayed(() -> focusInput(view), 100);
        }
    }

    private void focusInput(DrawableEditTextView view) {
        showKeyboard(view);
    }

    // Hides the keyboard when a touch starts outside all input fields
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Field bounds come from getLeft, getTop, getRight and getBottom, which are in the
        // parent's coordinates, and are compared with the event's point. The nested checks stop at
        // the first field that contains the point. The event always continues to super, so the
        // touch is still delivered.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            rect.set(prefixView.getLeft(), prefixView.getTop(), prefixView.getRight(), prefixView.getBottom());
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                rect.set(suffixView.getLeft(), suffixView.getTop(), suffixView.getRight(), suffixView.getBottom());
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    rect.set(startView.getLeft(), startView.getTop(), startView.getRight(), startView.getBottom());
                    if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                        rect.set(intervalView.getLeft(), intervalView.getTop(), intervalView.getRight(), intervalView.getBottom());
                        if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                            KeyboardUtils.hideKeyboard(getContext(), prefixView);
                            KeyboardUtils.hideKeyboard(getContext(), suffixView);
                            KeyboardUtils.hideKeyboard(getContext(), startView);
                            KeyboardUtils.hideKeyboard(getContext(), intervalView);
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        prefixView = findViewById(R.id.et_prefix);
        suffixView = findViewById(R.id.et_suffix);
        startView = findViewById(R.id.et_start);
        intervalView = findViewById(R.id.et_interval);
        prefixView.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String text) {
                KeyboardUtils.hideKeyboard(getContext(), prefixView);
                dismiss();
            }

            @Override
            public void onTextUpdated(String text) {
                if (listener != null) {
                    listener.onPrefixChanged(text);
                }
            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });
        suffixView.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String text) {
                KeyboardUtils.hideKeyboard(getContext(), suffixView);
                dismiss();
            }

            @Override
            public void onTextUpdated(String text) {
                if (listener != null) {
                    listener.onSuffixChanged(text);
                }
            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });
        startView.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String text) {
                KeyboardUtils.hideKeyboard(getContext(), startView);
                dismiss();
            }

            @Override
            public void onTextUpdated(String text) {
                // Grouping commas are stripped, so "1,000" is reported as "1000". The result stays
                // a string and is not checked to be a number; null or empty text is passed on
                // unchanged.
                if (!TextUtils.isEmpty(text)) {
                    text = text.replace(",", "");
                }
                if (listener != null) {
                    listener.onStartChanged(text);
                }
            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });
        intervalView.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onSubmit(String text) {
                KeyboardUtils.hideKeyboard(getContext(), intervalView);
                dismiss();
            }

            @Override
            public void onTextUpdated(String text) {
                // Empty text reports 0. Commas are stripped before parsing, matching the grouped
                // text that setValues writes, so "12,345" gives 12345. Text that still fails to
                // parse, such as "1.5" or a number beyond the long range, is logged and reported
                // as 0.
                long interval = 0;
                if (!TextUtils.isEmpty(text)) {
                    String demissText = text.replace(",", "");
                    try {
                        interval = Long.parseLong(demissText);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (listener != null) {
                    listener.onIntervalChanged(interval);
                }
            }

            @Override
            public void onFilledChanged(boolean filled) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_number;
    }

    public void setListener(NumberInputListener listener) {
        this.listener = listener;
    }

    public void setValues(String prefix, String suffix, String start, long interval) {
        // Prefix, suffix and start are inserted as given.
        prefixView.setText(MessageFormat.format("{0}", prefix));
        suffixView.setText(MessageFormat.format("{0}", suffix));
        startView.setText(MessageFormat.format("{0}", start));
        // Formatted with Locale.ROOT, so the grouping separator is a comma whatever the device
        // locale; 12345 becomes "12,345", and the interval callback strips the comma again.
        intervalView.setText(new MessageFormat("{0}", Locale.ROOT).format(new Object[]{interval}));
    }

    /**
     * Shows the dialog first, then focuses later through postFocus: 0 selects the prefix, 1 the
     * suffix, 2 the start, and any other value the interval field.
     */
    public void showAndFocus(int pos) {
        show();
        if (pos == 0) {
            postFocus(prefixView);
        } else if (pos == 1) {
            postFocus(suffixView);
        } else if (pos == 2) {
            postFocus(startView);
        } else {
            postFocus(intervalView);
        }

    }

    /**
     * The interval arrives parsed as a long; the other three values stay strings.
     */
    public interface NumberInputListener {
        void onSuffixChanged(String suffix);

        void onIntervalChanged(long interval);

        void onPrefixChanged(String prefix);

        void onStartChanged(String start);
    }
}
