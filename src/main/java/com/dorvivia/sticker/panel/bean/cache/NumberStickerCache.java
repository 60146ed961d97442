/*
 * Records one edit to a number sticker for later replay. The constructor sets the action code and
 * only the fields that edit uses, and the rest stay at Java defaults. START_INTERVAL_NUMBER stores
 * a start value as text together with a long interval, PREFIX_SUFFIX stores the two strings around
 * the number, and the other codes share their values with the text sticker caches. A reader
 * switches on getAction() and then uses the matching getters.
 */
package com.dorvivia.sticker.panel.bean.cache;

import android.graphics.Matrix;
import android.text.Layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Create NumberStickerCache
 */
public class NumberStickerCache extends StickerCache {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        /**
         * PREFIX_SUFFIX takes 11 because the other codes already use 0 through 10.
         */
        int MATRIX = 0, START_INTERVAL_NUMBER = 1, PREFIX_SUFFIX = 11, WIDTH = 2, TEXTSIZE = 3,
                ALIGNMENT = 4, LINESPACE = 5, TYPEFACE = 6,
                LETTERSPACE = 7, BLOD = 8, UNDERLINE = 9, SKEWX = 10;
    }

    /**
     * Fixed by the constructor; tells readers which of the fields below are meaningful.
     */
    private final int mAction;
    private Matrix matrix;
    private String mPrefix;
    private String mSuffix;
    private String mStartNum;
    private long mIntervalNum;
    private float width;
    private float floatValue;  // TextSize, LetterSpace
    private float lineSpacingExtra;  //fontSpacing
    private float lineSpacingMultiplier; // lineSpacingMultiplier
    private boolean booleanValue;
    private Layout.Alignment alignment; //alignment
    private String typefaceId; // typeface
    private String typefacePath;

    /**
     * The matrix is kept by reference, not copied.
     */
    public NumberStickerCache(Matrix matrix) {
        this.mAction = Action.MATRIX;
        this.matrix = matrix;
    }


    /**
     * An int interval widens to long, so new NumberStickerCache("1", 5) reaches this constructor
     * rather than the prefix and suffix one. The start value is kept as a String and is not parsed
     * here.
     */
    public NumberStickerCache(String startNumber, long intervalNum) {
        this.mAction = Action.START_INTERVAL_NUMBER;
        this.mStartNum = startNumber;
        this.mIntervalNum = intervalNum;
    }

    /**
     * Both arguments must be Strings to select this overload; a null argument simply leaves that
     * side null.
     */
    public NumberStickerCache(String prefix, String suffix) {
        this.mAction = Action.PREFIX_SUFFIX;
        this.mPrefix = prefix;
        this.mSuffix = suffix;
    }

    public NumberStickerCache(float width) {
        this.mAction = Action.WIDTH;
        this.width = width;
    }

    public NumberStickerCache(Layout.Alignment alignment) {
        this.mAction = Action.ALIGNMENT;
        this.alignment = alignment;
    }

    /**
     * The caller passes the action code because several float-valued actions share floatValue,
     * e.g. (Action.TEXTSIZE, 18f) gives action 3 with value 18.
     */
    public NumberStickerCache(int action, float floatValue) {
        this.mAction = action;
        this.floatValue = floatValue;
    }

    /**
     * Two floats select this overload, and both spacing values are recorded as one LINESPACE edit.
     */
    public NumberStickerCache(float spacingExtra, float spacingMulti) {
        this.mAction = Action.LINESPACE;
        this.lineSpacingExtra = spacingExtra;
        this.lineSpacingMultiplier = spacingMulti;
    }

    /**
     * The trailing int only gives this constructor a signature distinct from (String, String),
     * which already records a prefix and suffix; its value is not stored.
     */
    public NumberStickerCache(String typefaceId, String typefacePath, int data) {
        this.mAction = Action.TYPEFACE;
        this.typefaceId = typefaceId;
        this.typefacePath = typefacePath;
    }

    /**
     * The caller supplies the action code, since every flag-style code keeps its value in the
     * single booleanValue field.
     */
    public NumberStickerCache(int action, boolean booleanValue) {
        this.mAction = action;
        this.booleanValue = booleanValue;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public String getSuffix() {
        return mSuffix;
    }

    public float getWidth() {
        return width;
    }

    public String getStartNum() {
        return mStartNum;
    }

    public long getIntervalNum() {
        return mIntervalNum;
    }

    public float getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public String getTypefaceId() {
        return typefaceId;
    }

    public boolean isBooleanValue() {
        return booleanValue;
    }

    public int getAction() {
        return mAction;
    }

    public String getTypefacePath() {
        return typefacePath;
    }

    /**
     * Returns 6, which differs from the 0 that the date and text caches report.
     */
    @Override
    public int getStickerType() {
        return 6;
    }
}
