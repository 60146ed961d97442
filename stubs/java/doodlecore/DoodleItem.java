// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): the doodle as its listeners and touch helpers see it (IDoodle).
package doodlecore;

/**
 * Implemented by the doodle view. Touch helpers feed strokes through onStroke; listeners read
 * and set the pen size (in pixels; getUnitSize() is one size unit).
 */
public interface DoodleItem {
    void setSize(float size);

    float getSize();

    float getUnitSize();

    /** A touch of the current stroke in view coordinates: MotionEvent ACTION_DOWN / MOVE / UP / CANCEL. */
    void onStroke(int action, float x, float y);
}
