/*
 * Records one editing action as an integer type plus the payload for that type: a matrix, a start
 * and end range, a size, a path effect or nested text-layer data. Each constructor fills only its
 * own fields and leaves the rest at Java defaults (null, 0, 0f), so a reader must check getType
 * before picking a getter. getActionName turns the type into a readable label.
 */
package app.textspan;

import android.graphics.Matrix;
import android.graphics.PathEffect;

import java.util.List;

import app.sticker.TextLayer;

public class ActionSpec extends ActionBase {
    /**
     * Final and set once per constructor; the matrix constructor fixes it at 0 and the data
     * constructor at 7, matching MATRIX and DATA in getActionName.
     */
    private final int type;

    private Matrix matrix;

    private List<List<TextLayer>> data;
    private PathEffect pathEffect;
    private int start;
    private int end;
    private float size;

    public ActionSpec(Matrix matrix) {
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
     * Here the caller chooses the type, so the same range fields can back several kinds of action.
     */
    public ActionSpec(int type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    /**
     * Size and path-effect actions also take a caller-chosen type, so one float or one PathEffect
     * field serves several labels, such as SIZE and LINESIZE.
     */
    public ActionSpec(int type, float size) {
        this.type = type;
        this.size = size;
    }

    public float getSize() {
        return this.size;
    }

    public ActionSpec(int type, PathEffect pathEffect) {
        this.type = type;
        this.pathEffect = pathEffect;
    }

    public PathEffect getPathEffect() {
        return this.pathEffect;
    }

    public ActionSpec(List<List<TextLayer>> data) {
        this.type = 7;
        this.data = data;
    }

    public List<List<TextLayer>> getData() {
        return this.data;
    }

    /**
     * getOrigin and getLimit return the same start and end fields as getStart and getEnd.
     */
    public int getOrigin() {
        return this.start;
    }

    public int getLimit() {
        return this.end;
    }

    public String getActionName() {
        StringBuilder append = new StringBuilder().append("action: ");
        String str = "";
        // Types outside 0 to 16 match no case and keep str at its initial value. Example: type 3
        // yields "action: LINEPATHEFFECT".
        switch (this.type) {
            case 0:
                str = "MATRIX";
                break;
            case 1:
                str = "SIZE";
                break;
            case 2:
                str = "TEXTSIZE";
                break;
            case 3:
                str = "LINEPATHEFFECT";
                break;
            case 4:
                str = "LINESIZE";
                break;
            case 5:
                str = "BORDERSIZE";
                break;
            case 6:
                str = "BORDERPATHEFFECT";
                break;
            case 7:
                str = "DATA";
                break;
            case 8:
                str = "LINESPACE";
                break;
            case 9:
                str = "LETTERSPACE";
                break;
            case 10:
                str = "ALIGNMENT";
                break;
            case 11:
                str = "TYPEFACE";
                break;
            case 12:
                str = "BLOD";
                break;
            case 13:
                str = "UNDERLINE";
                break;
            case 14:
                str = "SKEWX";
                break;
            case 15:
                str = "WIDTH_HEIGHT";
                break;
            case 16:
                str = "TEXT";
                break;
        }
        return append.append(str).toString();
    }
}
