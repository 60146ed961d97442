/*
 * Stores one mask action: type 0 with a matrix, type 1 with a font size, or type 2 with text, a
 * two-dimensional boolean mask and a count.
 */
package app.textspan;

import android.graphics.Matrix;

public class MaskAction extends ActionBase {
    private final int type;

    private Matrix matrix;

    private String text;
    private boolean[][] mask;
    private int count;
    private float fontSize;

    public MaskAction(Matrix matrix) {
        this.type = 0;
        this.matrix = matrix;
    }

    public int getType() {
        return type;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public MaskAction(float fontSize) {
        this.type = 1;
        this.fontSize = fontSize;
    }

    public float getFontSize() {
        return fontSize;
    }

    /**
     * The mask array is stored by reference, so later changes by the caller show through getMask.
     */
    public MaskAction(String text, boolean[][] mask, int count) {
        this.type = 2;
        this.text = text;
        this.mask = mask;
        this.count = count;
    }

    public String getText() {
        return this.text;
    }

    public boolean[][] getMask() {
        return this.mask;
    }

    public int getCount() {
        return this.count;
    }
}
