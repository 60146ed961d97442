/*
 * Wraps a single Matrix under the fixed type code 0, the matrix-only form of an action.
 */
package app.textspan;

import android.graphics.Matrix;

public class MatrixAction extends ActionBase {
    private final int type;
    private Matrix matrix;

    public MatrixAction(Matrix matrix) {
        this.type = 0;
        this.matrix = matrix;
    }

    public int getType() {
        return type;
    }

    public Matrix getMatrix() {
        return matrix;
    }
}
