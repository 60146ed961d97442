/*
 * Bottom sheet with four text fields (prefix, suffix, start value and interval) that forwards
 * every edit straight to a Callback rather than collecting a result on close. Each field's
 * listener reports its text, with the start and interval fields first stripping commas, and the
 * interval is also parsed to a long. A field's result action hides the keyboard and dismisses the
 * dialog. setNumberData fills the fields, show(int) opens the dialog and raises the keyboard for
 * one field, and a touch landing outside all four fields hides the keyboard.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.util.SoftInputUtil;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class InputNumberDialog extends BaseDialog {

    private DrawableEditTextView etPrefix;
    private DrawableEditTextView etSuffix;
    private DrawableEditTextView etStart;
    private DrawableEditTextView etInterval;

    private Callback callback;

    public InputNumberDialog(@NonNull Context context) {
        super(context, 2131886355);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_input_number;
    }

    @Override
    public void initViews() {
        super.initViews();
        etPrefix = findViewById(R.id.et_prefix);
        etSuffix = findViewById(R.id.et_suffix);
        etStart = findViewById(R.id.et_start);
        etInterval = findViewById(R.id.et_interval);

        // Edits are forwarded as they are typed; with no callback set they are dropped.
        etPrefix.setCallback(new DrawableEditTextView.Callback() {
            @Override
            public void onInput(String text) {
                if (callback != null) {
                    callback.onPrefix(text);
                }
            }

            @Override
            public void onResult(String text) {
                // The submitted text is not reported again here; the keyboard is hidden and the
                // dialog closes.
                SoftInputUtil.hideSoftInput(getContext(), etPrefix);
                dismiss();
            }

            @Override
            public void onClear(boolean isClearAll) {

            }
        });

        etSuffix.setCallback(new DrawableEditTextView.Callback() {
            @Override
            public void onInput(String text) {
                if (callback != null) {
                    callback.onSuffix(text);
                }
            }

            @Override
            public void onResult(String text) {
                SoftInputUtil.hideSoftInput(getContext(), etSuffix);
                dismiss();
            }

            @Override
            public void onClear(boolean isClearAll) {

            }
        });

        etStart.setCallback(new DrawableEditTextView.Callback() {
            @Override
            public void onInput(String text) {
                // Commas are removed but the text is not parsed, so "1,000" reaches onStart as
                // "1000" while letters pass through unchanged; null or empty text is forwarded as
                // is.
                if (!TextUtils.isEmpty(text)) {
                    text = text.replace(",", "");
                }
                if (callback != null) {
                    callback.onStart(text);
                }
            }

            @Override
            public void onResult(String text) {
                SoftInputUtil.hideSoftInput(getContext(), etStart);
                dismiss();
            }

            @Override
            public void onClear(boolean isClearAll) {

            }
        });

        etInterval.setCallback(new DrawableEditTextView.Callback() {
            @Override
            public void onInput(String text) {
                // Defaults to 0, which is what the callback receives for empty text or for text
                // that fails to parse, such as "12a" or a value beyond the long range; "2,500"
                // becomes 2500.
                long l = 0;
                if (!TextUtils.isEmpty(text)) {
                    text = text.replace(",", "");
                    try {
                        l = Long.parseLong(text);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (callback != null) {
                    callback.onInterval(l);
                }
            }

            @Override
            public void onResult(String text) {
                SoftInputUtil.hideSoftInput(getContext(), etInterval);
                dismiss();
            }

            @Override
            public void onClear(boolean isClearAll) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. The point is tested against each field's bounds in
        // turn, and the keyboard is hidden for all four fields only when the point lies in none of
        // them; the event is then always passed on, so normal touch handling still runs.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            rect.set(etPrefix.getLeft(), etPrefix.getTop(), etPrefix.getRight(), etPrefix.getBottom());
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                rect.set(etSuffix.getLeft(), etSuffix.getTop(), etSuffix.getRight(), etSuffix.getBottom());
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    rect.set(etStart.getLeft(), etStart.getTop(), etStart.getRight(), etStart.getBottom());
                    if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                        rect.set(etInterval.getLeft(), etInterval.getTop(), etInterval.getRight(), etInterval.getBottom());
                        if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                            SoftInputUtil.hideSoftInput(getContext(), etPrefix);
                            SoftInputUtil.hideSoftInput(getContext(), etSuffix);
                            SoftInputUtil.hideSoftInput(getContext(), etStart);
                            SoftInputUtil.hideSoftInput(getContext(), etInterval);
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The interval is written without locale grouping, so its text parses back as a long. The
     * input listeners still strip any commas that are typed.
     */
    public void setNumberData(String prefix, String suffix, String start, long interval) {
        // MessageFormat turns a null argument into the text "null" rather than throwing.
        etPrefix.setText(MessageFormat.format("{0}", prefix));
        etSuffix.setText(MessageFormat.format("{0}", suffix));
        etStart.setText(MessageFormat.format("{0}", start));
        etInterval.setText(String.valueOf(interval));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Index 0, 1 and 2 pick prefix, suffix and start; any other value, negative included, focuses
     * the interval field.
     */
    public void show(int index) {
        show();
        if (index == 0) {
            showViewSoftInput(etPrefix);
        } else if (index == 1) {
            showViewSoftInput(etSuffix);
        } else if (index == 2) {
            showViewSoftInput(etStart);
        } else {
            showViewSoftInput(etInterval);
        }
    }

    private void showViewSoftInput(final DrawableEditTextView editText) {
        if (editText != null) {
            // The keyboard request is posted on the field 100 ms later, so it runs after show()
            // has returned rather than inside it.
            editText.postDelayed(() -> showSoftInput(editText), 100);
        }
    }

    /**
     * Each method fires on every edit of its field, not once on close.
     */
    public interface Callback {
        void onPrefix(String prefix);

        void onSuffix(String suffix);

        void onStart(String start);

        void onInterval(long interval);
    }
}
