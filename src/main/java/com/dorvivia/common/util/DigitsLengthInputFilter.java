/*
 * Limits what can be typed into a text field: it first rejects an insertion whose characters fail
 * the chosen type rule, then trims what remains so the field never holds more than mMax chars.
 * Android calls filter for every edit; a returned null keeps the edit as is, while a returned
 * string replaces the inserted text.
 */
package com.dorvivia.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DigitsLengthInputFilter implements InputFilter {

    /**
     * TYPE_ALL, or any value not listed here, applies only the length limit.
     */
    public static final int TYPE_ALL = 0x00;
    public static final int TYPE_CHARACTER_AND_NUMBER = 0x01;
    public static final int TYPE_NUMBER = 0x02;
    public static final int TYPE_NO_CHINESE = 0x03;
    public static final int TYPE_DEFINE = 0x04;

    private int mMax;
    private String charater = "";

    public int mType;

    public DigitsLengthInputFilter(int type, int max) {
        mMax = max;
        this.mType = type;
    }

    public DigitsLengthInputFilter(int max) {
        this(TYPE_CHARACTER_AND_NUMBER, max);
    }

    /**
     * charater is a regular expression; any insertion containing a match is rejected.
     */
    public DigitsLengthInputFilter(String charater, int max) {
        this(TYPE_DEFINE, max);
        this.charater = charater;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Type checks test the whole source, not only start to end; on a deletion the source is
        // empty, and returning an empty string still lets the deletion through.
        if (this.mType == TYPE_CHARACTER_AND_NUMBER) {
            if (!isCharacterAndNumber(source.toString())) {
                return "";
            }
        } else if (this.mType == TYPE_NUMBER) {
            if (!isNumber(source.toString())) {
                return "";
            }
        } else if (this.mType == TYPE_NO_CHINESE) {
            if (hasChinese(source.toString())) {
                return "";
            }
        } else if (this.mType == TYPE_DEFINE) {
            if (isCharater(source.toString())) {
                return "";
            }
        }
        // keep is the room left once the replaced range is gone: with mMax 10, dest length 8 and 2
        // chars replaced, keep is 4, so a 6-char paste is cut to its first 4 chars.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            keep += start;
            // If the cut would split a surrogate pair, the high surrogate is dropped too; if
            // nothing then remains, the insertion is refused.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax() {
        return mMax;
    }

    private boolean hasChinese(String str) {
        String reg = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find())
            return true;
        else {
            return false;
        }
    }

    private boolean isCharacterAndNumber(String str) {
        String reg = "^[a-z0-9A-Z]+$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find())
            return true;
        else {
            return false;
        }
    }

    private boolean isNumber(String str) {
        String reg = "^[0-9]+$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find())
            return true;
        else {
            return false;
        }
    }

    private boolean isCharater(String str) {
        String reg = this.charater;
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find())
            return true;
        else {
            return false;
        }
    }
}
