/*
 * Describes one span action by type: 0 matrix, 1 height and width, 2 text with boolean flags and a
 * count, 3 font size, 4 line spacing. Only the fields of the chosen type are set; the rest read as
 * null, 0 or 0f.
 */
package app.textspan;

import android.graphics.Matrix;

public class SpanAction extends ActionBase {
    private final int type;

    private Matrix matrix;

    private String text;
    private float height;
    private float width;

    private float fontSize;
    private int lineSpacing;
    private boolean[] flags;
    private int count;

    public SpanAction(Matrix matrix) {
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
     * Height comes first and width second; both are floats, so swapping them compiles silently.
     */
    public SpanAction(float height, float width) {
        this.type = 1;
        this.height = height;
        this.width = width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    public SpanAction(float fontSize) {
        this.type = 3;
        this.fontSize = fontSize;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    /**
     * Line spacing is an int, so an int argument reaches this constructor and a float reaches the
     * font-size one.
     */
    public SpanAction(int lineSpacing) {
        this.type = 4;
        this.lineSpacing = lineSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    /**
     * The flags array is kept by reference, so the caller and this action share it.
     */
    public SpanAction(String text, boolean[] flags, int count) {
        this.type = 2;
        this.text = text;
        this.flags = flags;
        this.count = count;
    }

    public String getText() {
        return this.text;
    }

    public boolean[] getFlags() {
        return this.flags;
    }

    public int getCount() {
        return this.count;
    }
}
