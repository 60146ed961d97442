/*
 * Holds one dash-styling action: type 0 matrix, 1 offset and gap, 2 dash length, 3 path effect, 4
 * count. Each constructor sets only its type and payload, so the other getters return defaults.
 */
package app.textspan;

import android.graphics.Matrix;
import android.graphics.PathEffect;

public class DashEffectAction extends ActionBase {
    final private int type;

    private Matrix matrix;

    private PathEffect pathEffect;
    private float dashOffset;
    private float dashGap;
    private float dashLength;
    private int count;

    public DashEffectAction(Matrix matrix) {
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
     * Offset comes first and gap second; both are floats, so swapping them still compiles.
     */
    public DashEffectAction(float dashOffset, float dashGap) {
        this.type = 1;
        this.dashOffset = dashOffset;
        this.dashGap = dashGap;
    }

    public float getDashOffset() {
        return this.dashOffset;
    }

    public float getDashGap() {
        return this.dashGap;
    }

    /**
     * Only a float reaches here; an int literal matches the count constructor exactly and gets
     * type 4.
     */
    public DashEffectAction(float dashLength) {
        this.type = 2;
        this.dashLength = dashLength;
    }

    public float getDashLength() {
        return this.dashLength;
    }

    /**
     * Type 4 is set here, while the path-effect constructor below uses 3.
     */
    public DashEffectAction(int count) {
        this.type = 4;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public DashEffectAction(PathEffect pathEffect) {
        this.type = 3;
        this.pathEffect = pathEffect;
    }

    public PathEffect getPathEffect() {
        return this.pathEffect;
    }
}
