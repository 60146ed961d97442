/*
 * Carries one text-attribute action as a final type plus the payload its constructor set: 0
 * matrix, 1 duration with a name, 2 text size, 4 alignment, 5 spacing pair, 6 font reference with
 * typeface. Border size and bold take a caller-given type. Unset fields stay at defaults, so read
 * only the getters that match the type.
 */
package app.textspan;

import android.graphics.Matrix;
import android.text.Layout;

public class TextAttributeAction extends ActionBase {
    final private int type;
    private Matrix matrix;
    private float letterSpacing;
    private float lineSpacing;
    private float borderSize;
    private Layout.Alignment alignment;
    private float textSize;
    private boolean bold;
    private String fontNameRef;
    private String typeface;
    /**
     * Set only by the duration constructor and read back through getText, not getFontName.
     */
    private String fontName;
    private long duration;

    public TextAttributeAction(Matrix matrix) {
        this.type = 0;
        this.matrix = matrix;
    }

    public int getType() {
        return type;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public TextAttributeAction(int type, float borderSize) {
        this.type = type;
        this.borderSize = borderSize;
    }

    public float getBorderSize() {
        return borderSize;
    }

    public TextAttributeAction(float letterSpacing, float lineSpacing) {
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
     * Type 1 pairs a duration with a name; the long must come first, or two strings select the
     * type 6 constructor instead.
     */
    public TextAttributeAction(long duration, String fontName) {
        this.type = 1;
        this.duration = duration;
        this.fontName = fontName;
    }

    /**
     * Returns fontName from the type 1 constructor.
     */
    public String getText() {
        return this.fontName;
    }

    public long getDuration() {
        return this.duration;
    }


    public TextAttributeAction(String fontNameRef, String typeface) {
        this.type = 6;
        this.fontNameRef = fontNameRef;
        this.typeface = typeface;
    }

    public String getTypeface() {
        return typeface;
    }

    /**
     * Returns fontNameRef, which only the type 6 constructor sets.
     */
    public String getFontName() {
        return fontNameRef;
    }

    public TextAttributeAction(Layout.Alignment alignment) {
        this.type = 4;
        this.alignment = alignment;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    /**
     * A lone float lands here with type 2; the (int, float) constructor needs an explicit type.
     */
    public TextAttributeAction(float textSize) {
        this.type = 2;
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public TextAttributeAction(int type, boolean bold) {
        this.type = type;
        this.bold = bold;
    }

    public boolean isBold() {
        return bold;
    }
}
