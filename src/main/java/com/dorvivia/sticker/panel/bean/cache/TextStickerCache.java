/*
 * Records one edit to a text sticker as a value object for later replay. The constructor chosen
 * decides the action code and fills only that edit's fields, e.g. TEXT fills text and TYPEFACE
 * fills typefaceId and typefacePath, while all other fields stay at Java defaults. Callers read
 * getAction() and then the matching getter; a getter that does not match returns the default, not
 * an error.
 */
package com.dorvivia.sticker.panel.bean.cache;

import android.graphics.Matrix;
import android.text.Layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextStickerCache extends StickerCache {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int MATRIX = 0, TEXT = 1, WIDTH = 2, TEXTSIZE = 3,
                ALIGNMENT = 4, LINESPACE = 5, TYPEFACE = 6,
                LETTERSPACE = 7, BLOD = 8, UNDERLINE = 9, SKEWX = 10, ORIENTATION = 11;
    }

    /**
     * Set by the constructor and never changed afterwards.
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
     * The matrix is kept by reference, so changes made to it later are visible here.
     */
    public TextStickerCache(Matrix matrix) {
        this.mAction = Action.MATRIX;
        this.matrix = matrix;
    }

    /**
     * A single String always records a TEXT edit; the text is stored as given, null included.
     */
    public TextStickerCache(String text) {
        this.mAction = Action.TEXT;
        this.text = text;
    }

    /**
     * A float is required here, because new TextStickerCache(2) has an int argument and records
     * orientation 2, not width 2.
     */
    public TextStickerCache(float width) {
        this.mAction = Action.WIDTH;
        this.width = width;
    }

    public TextStickerCache(Layout.Alignment alignment) {
        this.mAction = Action.ALIGNMENT;
        this.alignment = alignment;
    }

    /**
     * The action comes from the caller because several float-valued actions share floatValue, e.g.
     * (Action.SKEWX, -0.25f) gives action 10 with value -0.25.
     */
    public TextStickerCache(int action, float floatValue) {
        this.mAction = action;
        this.floatValue = floatValue;
    }

    /**
     * Two floats select this overload, so (4f, 1.5f) records extra 4 and multiplier 1.5 as one
     * LINESPACE edit.
     */
    public TextStickerCache(float spacingExtra, float spacingMulti) {
        this.mAction = Action.LINESPACE;
        this.lineSpacingExtra = spacingExtra;
        this.lineSpacingMultiplier = spacingMulti;
    }

    public TextStickerCache(String typefaceId, String typefacePath) {
        this.mAction = Action.TYPEFACE;
        this.typefaceId = typefaceId;
        this.typefacePath = typefacePath;
    }

    /**
     * The caller names the action, since every flag-style code shares booleanValue.
     */
    public TextStickerCache(int action, boolean booleanValue) {
        this.mAction = action;
        this.booleanValue = booleanValue;
    }

    /**
     * An int argument selects this constructor over the float width one.
     */
    public TextStickerCache(int orientation) {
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
     * Returns 0, the same type that the date and table text caches report.
     */
    @Override
    public int getStickerType() {
        return 0;
    }
}
