/*
 * Holds a matrix under type 0, a width under a caller-given type, or a path effect under type 3.
 * Fields not set by the chosen constructor stay at defaults.
 */
package app.textspan;

import android.graphics.Matrix;
import android.graphics.PathEffect;

public class PathEffectAction extends ActionBase {
    private final int type;

    private Matrix matrix;

    private PathEffect pathEffect;
    private float width;

    public PathEffectAction(Matrix matrix) {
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
     * The caller picks the type, so width actions can share this class under several codes.
     */
    public PathEffectAction(int type, float width) {
        this.type = type;
        this.width = width;
    }

    public float getWidth() {
        return this.width;
    }

    public PathEffectAction(PathEffect pathEffect) {
        this.type = 3;
        this.pathEffect = pathEffect;
    }

    public PathEffect getPathEffect() {
        return this.pathEffect;
    }
}
