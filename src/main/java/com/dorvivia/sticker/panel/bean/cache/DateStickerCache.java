/*
 * Records one edit to a date sticker so the edit can be stored and read back later. Each
 * constructor fixes the action code and fills only the fields that edit needs, and every other
 * field keeps its Java default (null, 0, 0f or false). A reader should switch on getAction() and
 * then call only the matching getters, for example getTimestamp() and getFormat() for TEXT. No
 * setters exist, so nothing but the constructor assigns a field.
 */
package com.dorvivia.sticker.panel.bean.cache;

import android.graphics.Matrix;
import android.text.Layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Create DateStickerCache
 */
public class DateStickerCache extends StickerCache {

    /**
     * SOURCE retention means the annotation is discarded at compile time, so the int constants
     * carry the meaning at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int MATRIX = 0, TEXT = 1, WIDTH = 2, TEXTSIZE = 3,
                ALIGNMENT = 4, LINESPACE = 5, TYPEFACE = 6,
                LETTERSPACE = 7, BLOD = 8, UNDERLINE = 9, SKEWX = 10;
    }

    /**
     * Set once by the constructor; decides which of the fields below hold a real value for this
     * object.
     */
    private final int mAction;
    private Matrix matrix;
    private long timestamp;
    private String format;
    private float width;
    private float floatValue;  // TextSize, LetterSpace
    private float lineSpacingExtra;  //fontSpacing
    private float lineSpacingMultiplier; // lineSpacingMultiplier
    private boolean booleanValue;
    private Layout.Alignment alignment; //alignment
    private String typefaceId; // typeface
    private String typefacePath;

    /**
     * The matrix is kept by reference, so later changes to the same Matrix object show through
     * getMatrix().
     */
    public DateStickerCache(Matrix matrix) {
        this.mAction = Action.MATRIX;
        this.matrix = matrix;
    }

    /**
     * A TEXT edit stores the timestamp and its format string together; neither is checked or
     * formatted here.
     */
    public DateStickerCache(long timestamp, String format) {
        this.mAction = Action.TEXT;
        this.timestamp = timestamp;
        this.format = format;
    }

    public DateStickerCache(float width) {
        this.mAction = Action.WIDTH;
        this.width = width;
    }

    public DateStickerCache(Layout.Alignment alignment) {
        this.mAction = Action.ALIGNMENT;
        this.alignment = alignment;
    }

    /**
     * The caller supplies the action code because several float-valued actions share floatValue,
     * e.g. new DateStickerCache(Action.TEXTSIZE, 24f) gives action 3 with floatValue 24.
     */
    public DateStickerCache(int action, float floatValue) {
        this.mAction = action;
        this.floatValue = floatValue;
    }

    /**
     * Java picks this overload for two floats, so new DateStickerCache(2f, 1.2f) is a LINESPACE
     * edit, while an int first argument selects the (int, float) constructor instead.
     */
    public DateStickerCache(float spacingExtra, float spacingMulti) {
        this.mAction = Action.LINESPACE;
        this.lineSpacingExtra = spacingExtra;
        this.lineSpacingMultiplier = spacingMulti;
    }

    public DateStickerCache(String typefaceId, String typefacePath) {
        this.mAction = Action.TYPEFACE;
        this.typefaceId = typefaceId;
        this.typefacePath = typefacePath;
    }

    /**
     * The caller picks the action, since any flag-style code stores its value in the one
     * booleanValue field.
     */
    public DateStickerCache(int action, boolean booleanValue) {
        this.mAction = action;
        this.booleanValue = booleanValue;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public String getFormat() {
        return format;
    }

    public float getWidth() {
        return width;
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

    public long getTimestamp() {
        return timestamp;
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
     * Returns 0, the same sticker type that the text and table text caches report.
     */
    @Override
    public int getStickerType() {
        return 0;
    }
}
