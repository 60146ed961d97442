/*
 * Records one edit to a table text sticker, using twelve action codes, 0 through 11, that match
 * the text sticker cache. The chosen constructor sets the action code and only the fields that
 * edit needs, and all other fields keep Java defaults. A consumer reads getAction() first and then
 * only the matching getter, e.g. getOrientation() for ORIENTATION or getText() for TEXT.
 */
package com.dorvivia.sticker.panel.bean.cache;

import android.graphics.Matrix;
import android.text.Layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TableTextStickerCache extends StickerCache {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int MATRIX = 0, TEXT = 1, WIDTH = 2, TEXTSIZE = 3,
                ALIGNMENT = 4, LINESPACE = 5, TYPEFACE = 6,
                LETTERSPACE = 7, BLOD = 8, UNDERLINE = 9, SKEWX = 10, ORIENTATION = 11;
    }

    /**
     * Assigned once per constructor; the other fields are meaningful only for this action.
     */
    private final int mAction;
    private Matrix matrix;
    private String text;
    private int mOrientation;
    private float width;
    private float floatValue;  // TextSize, LetterSpace
    private float lineSpacingExtra;  //fontSpacing
    private float lineSpacingMultiplier; // lineSpacingMultiplier
    private boolean booleanValue;
    private Layout.Alignment alignment; //alignment
    private String typefaceId; // typeface
    private String typefacePath;

    /**
     * The matrix is stored by reference, not copied.
     */
    public TableTextStickerCache(Matrix matrix) {
        this.mAction = Action.MATRIX;
        this.matrix = matrix;
    }

    /**
     * One String argument selects this constructor; two Strings select the typeface constructor
     * instead.
     */
    public TableTextStickerCache(String text) {
        this.mAction = Action.TEXT;
        this.text = text;
    }

    /**
     * Only a float reaches this constructor: new TableTextStickerCache(300) has an int argument
     * and records orientation 300, so a width must be passed as 300f.
     */
    public TableTextStickerCache(float width) {
        this.mAction = Action.WIDTH;
        this.width = width;
    }

    public TableTextStickerCache(Layout.Alignment alignment) {
        this.mAction = Action.ALIGNMENT;
        this.alignment = alignment;
    }

    /**
     * The caller passes the action code because several float-valued actions share floatValue,
     * e.g. (Action.LETTERSPACE, 0.1f) gives action 7 with value 0.1.
     */
    public TableTextStickerCache(int action, float floatValue) {
        this.mAction = action;
        this.floatValue = floatValue;
    }

    /**
     * Two floats always land here and form one LINESPACE edit holding both the extra and the
     * multiplier.
     */
    public TableTextStickerCache(float spacingExtra, float spacingMulti) {
        this.mAction = Action.LINESPACE;
        this.lineSpacingExtra = spacingExtra;
        this.lineSpacingMultiplier = spacingMulti;
    }

    public TableTextStickerCache(String typefaceId, String typefacePath) {
        this.mAction = Action.TYPEFACE;
        this.typefaceId = typefaceId;
        this.typefacePath = typefacePath;
    }

    /**
     * The caller supplies the action code, since every flag-style code keeps its value in
     * booleanValue.
     */
    public TableTextStickerCache(int action, boolean booleanValue) {
        this.mAction = action;
        this.booleanValue = booleanValue;
    }

    /**
     * Any int argument selects this constructor over the float width constructor.
     */
    public TableTextStickerCache(int orientation) {
        this.mAction = Action.ORIENTATION;
        this.mOrientation = orientation;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public String getText() {
        return text;
    }

    public int getOrientation() {
        return mOrientation;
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
     * Returns 0, the same type that the date and text caches report.
     */
    @Override
    public int getStickerType() {
        return 0;
    }
}
