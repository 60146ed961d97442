/*
 * Carries one text-layout action: a final type and the one payload set by its constructor. The
 * fixed codes are 0 matrix, 1 text, 2 text size, 4 alignment, 5 letter and line spacing, 6 font
 * name with typeface, and 11 indent. Border size and bold use a type passed by the caller. Fields
 * not set keep Java defaults, so getters hold data only for their own type.
 */
package app.textspan;

import android.graphics.Matrix;
import android.text.Layout;

public class TextLayoutAction extends ActionBase {
    final private int type;
    private Matrix matrix;
    private float letterSpacing;
    private float lineSpacing;
    private float borderSize;
    private Layout.Alignment alignment;
    private float textSize;
    private boolean bold;
    private String fontName;
    private String typeface;
    private int indent;
    private String text;

    public TextLayoutAction(Matrix matrix) {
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
     * Type comes from the caller, so border-size actions may share codes with other kinds.
     */
    public TextLayoutAction(int type, float borderSize) {
        this.type = type;
        this.borderSize = borderSize;
    }

    public float getBorderSize() {
        return borderSize;
    }

    /**
     * Both spacings are stored together under type 5 and read through separate getters.
     */
    public TextLayoutAction(float letterSpacing, float lineSpacing) {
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

    public TextLayoutAction(String fontName, String typeface) {
        this.type = 6;
        this.fontName = fontName;
        this.typeface = typeface;
    }

    public String getTypeface() {
        return typeface;
    }

    public String getFontName() {
        return this.fontName;
    }

    public TextLayoutAction(Layout.Alignment alignment) {
        this.type = 4;
        this.alignment = alignment;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public TextLayoutAction(float textSize) {
        this.type = 2;
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public TextLayoutAction(int type, boolean bold) {
        this.type = type;
        this.bold = bold;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * One String selects this type 1 constructor, and two Strings select the type 6 font
     * constructor.
     */
    public TextLayoutAction(String text) {
        this.type = 1;
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * A lone int picks this constructor with type 11; the two-argument int forms need a float or
     * boolean too.
     */
    public TextLayoutAction(int indent) {
        this.type = 11;
        this.indent = indent;
    }

    public int getIndent() {
        return this.indent;
    }
}
