/*
 * Records one edit to a shape sticker. The constructor fixes the action code (matrix, shape type,
 * size, line width or path effect) and fills only that edit's fields, leaving the others at Java
 * defaults. Readers should therefore check getAction() before trusting a getter.
 */
package com.dorvivia.sticker.panel.bean.cache;

import android.graphics.Matrix;
import android.graphics.PathEffect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShapeStickerCache extends StickerCache {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int MATRIX = 0, SIZE = 1, LINEWIDTH = 2, PATHEFFECT = 3, TYPE = 4;
    }

    private final int mAction;
    private Matrix matrix;
    private int type;
    private float width;
    private float height;
    private float lineWidth;
    private PathEffect mPathEffect;

    /**
     * The matrix is stored by reference, so later changes to it show through getMatrix().
     */
    public ShapeStickerCache(Matrix matrix) {
        this.mAction = Action.MATRIX;
        this.matrix = matrix;
    }

    /**
     * An int argument selects this constructor, so new ShapeStickerCache(3) records shape type 3;
     * a line width needs a float such as 3f.
     */
    public ShapeStickerCache(int type) {
        this.mAction = Action.TYPE;
        this.type = type;
    }

    /**
     * Width and height are recorded together as one SIZE edit.
     */
    public ShapeStickerCache(float width, float height) {
        this.mAction = Action.SIZE;
        this.width = width;
        this.height = height;
    }

    public ShapeStickerCache(float lineWidth) {
        this.mAction = Action.LINEWIDTH;
        this.lineWidth = lineWidth;
    }

    public ShapeStickerCache(PathEffect pathEffect) {
        this.mAction = Action.PATHEFFECT;
        this.mPathEffect = pathEffect;
    }

    public int getType() {
        return type;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public PathEffect getPathEffect() {
        return mPathEffect;
    }

    public int getAction() {
        return mAction;
    }

    /**
     * Returns 9, a value none of the other caches here report.
     */
    @Override
    public int getStickerType() {
        return 9;
    }
}
