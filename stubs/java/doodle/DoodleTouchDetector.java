// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleTouchDetector: the doodle view hands its touch events to it (onTouchEvent).
package doodle;

import android.content.Context;
import android.view.MotionEvent;

public class DoodleTouchDetector {
    protected final Context context;
    protected final DoodleGestureHelper listener;

    public DoodleTouchDetector(Context context, DoodleGestureHelper listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return listener != null && listener.onTouchEvent(event);
    }
}
