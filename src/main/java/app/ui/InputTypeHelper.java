/*
 * Configures EditText input. applyInputMode maps a mode number to either an input type or a
 * character filter with an optional length cap, and setPasswordVisible switches masking on or off.
 * Both replace the view's settings in place, so a later call overrides an earlier one. The filter
 * modes replace every filter on the view, including a cap set by AppUtils.setMaxLength.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入类型设置和密码显示／隐藏
 */
public class InputTypeHelper {
    
    /**
     * 应用输入模式
     * @param et 输入框
     * @param mode 输入模式 (1手机号3数字4字母数字5精度6邮箱7特殊字符)
     * @param maxLength 最大长度
     */
    public static void applyInputMode(final EditText et, int mode, int maxLength) {
        // Only modes 1, 3, 4, 5, 6 and 7 do anything; mode 2 or any other value leaves the view
        // unchanged. maxLength is used only by modes 4, 6 and 7.
        switch (mode) {
            case 1://手机号
                AppUtils.setMaxLength(et, 11); // fall to case 3
            case 3://数字
                // Mode 1 also reaches this line, so it gets both the 11-character limit and the
                // number type. Mode 3 gets no limit.
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4://字母数字
                InputFilter alnumFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The whole inserted chunk must match: returning "" drops it entirely and
                        // returning null keeps it. Pasting "ab-1" is rejected in full, not trimmed
                        // to "ab1". A deletion passes an empty source, which fails the match, and
                        // returning "" then still deletes.
                        Pattern pattern = Pattern.compile("[a-zA-Z0-9]+");
                        Matcher matcher = pattern.matcher(source);
                        if (!matcher.matches()) {
                            return "";
                        } else {
                            return null;
                        }
                    }
                };
                if (maxLength > 0) {
                    // The character filter runs before the length filter.
                    et.setFilters(new InputFilter[]{alnumFilter, new InputFilter.LengthFilter(maxLength)});
                } else {
                    et.setFilters(new InputFilter[]{alnumFilter});
                }
                break;
            case 6://邮箱
                InputFilter emailFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Same accept-or-drop rule, with @ and . also allowed. The address format
                        // itself is not checked.
                        Pattern pattern = Pattern.compile("[a-zA-Z0-9@.]+");
                        Matcher matcher = pattern.matcher(source);
                        if (!matcher.matches()) {
                            return "";
                        } else {
                            return null;
                        }
                    }
                };
                if (maxLength > 0) {
                    et.setFilters(new InputFilter[]{emailFilter, new InputFilter.LengthFilter(maxLength)});
                } else {
                    et.setFilters(new InputFilter[]{emailFilter});
                }
                break;
            case 5://精度
                // The number class with the decimal flag also accepts a decimal point.
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 7://特殊字符
                InputFilter specialFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Adds #, ! and & to letters, digits, @ and the dot.
                        Pattern pattern = Pattern.compile("[a-zA-Z0-9@.#!&]+");
                        Matcher matcher = pattern.matcher(source);
                        if (!matcher.matches()) {
                            return "";
                        } else {
                            return null;
                        }
                    }
                };
                if (maxLength > 0) {
                    et.setFilters(new InputFilter[]{specialFilter, new InputFilter.LengthFilter(maxLength)});
                } else {
                    et.setFilters(new InputFilter[]{specialFilter});
                }
                break;
        }
    }

    /**
     * Visible mode uses plain text; hidden mode uses the password variation of the text class.
     */
    public static void setPasswordVisible(EditText edittext, boolean visible) {
        if (visible) {
            edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            edittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        Editable etable = edittext.getText();
        // Moves the cursor back to the end after the input type change, so typing continues after
        // the existing text.
        Selection.setSelection(etable, etable.length());
    }
}
