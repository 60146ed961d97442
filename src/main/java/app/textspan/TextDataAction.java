/*
 * Holds one text-data action: a final type and the payload for it. The fixed codes are 0 matrix, 1
 * text with duration, 2 text size, 4 alignment, 5 spacing pair, 6 primary and secondary labels,
 * and 11 font name with typeface. Border size and bold take a caller-given type. Each constructor
 * sets only its own fields, so getters for other types return null, 0 or false.
 */
package app.textspan;

import android.graphics.Matrix;
import android.text.Layout;

public class TextDataAction extends ActionBase {
    final private int type;
    private Matrix matrix;
    private String text;
    private long duration;

    private String primaryLabel;
    private String secondaryLabel;

    private Layout.Alignment alignment;
    private float textSize;
    private String fontName;
    private boolean bold;
    private String typeface;
    private float borderSize;
    private float letterSpacing;
    private float lineSpacing;

    public TextDataAction(Matrix matrix) {
        this.type = 0;
        this.matrix = matrix;
    }

    public int getType() {
        return type;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Returns non-null only after the alignment constructor, type 4.
     */
    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public TextDataAction(int type, float borderSize) {
        this.type = type;
        this.borderSize = borderSize;
    }

    public float getBorderSize() {
        return borderSize;
    }

    public TextDataAction(float letterSpacing, float lineSpacing) {
        this.type = 5;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    /**
     * Text comes before duration here, the reverse of the (long, String) order in
     * TextAttributeAction.
     */
    public TextDataAction(String text, long duration) {
        this.type = 1;
        this.text = text;
        this.duration = duration;
    }

    public String getText() {
        return this.text;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * The int argument is not stored; it only makes this signature differ from the (String,
     * String) font constructor below.
     */
    public TextDataAction(String primaryLabel, String secondaryLabel, int i) {
        this.type = 6;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    /**
     * Two plain strings land here with type 11, whereas the two-string font constructors in the
     * other action classes use 6.
     */
    public TextDataAction(String fontName, String typeface) {
        this.type = 11;
        this.fontName = fontName;
        this.typeface = typeface;
    }

    public String getTypeface() {
        return typeface;
    }

    public String getFontName() {
        return this.fontName;
    }

    public TextDataAction(Layout.Alignment alignment) {
        this.type = 4;
        this.alignment = alignment;
    }

    public TextDataAction(float textSize) {
        this.type = 2;
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Bold and border-size actions share no fixed code, so the caller's type alone tells them
     * apart from the fixed-type actions.
     */
    public TextDataAction(int type, boolean bold) {
        this.type = type;
        this.bold = bold;
    }

    public boolean isBold() {
        return bold;
    }
}
