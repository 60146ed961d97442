// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleOnTouchGestureListener: turns one-finger touches into strokes of the doodle.
package doodle;

import android.view.MotionEvent;

import doodlecore.DoodleItem;

public class DoodleGestureHelper {
    protected final DoodleItem doodle;
    protected final Object selectionListener;

    public DoodleGestureHelper(DoodleItem doodle, Object selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    /** Single-finger events go to the doodle's stroke; a second finger cancels the stroke. */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            doodle.onStroke(MotionEvent.ACTION_CANCEL, event.getX(), event.getY());
            return true;
        }
        if (event.getPointerCount() > 1) {
            return true;
        }
        doodle.onStroke(action, event.getX(), event.getY());
        return true;
    }
}
