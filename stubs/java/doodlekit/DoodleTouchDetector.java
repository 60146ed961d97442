// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleOnTouchGestureListener under another name.
package doodlekit;

import doodle.DoodleGestureHelper;
import doodlecore.DoodleItem;

public class DoodleTouchDetector extends DoodleGestureHelper {
    public DoodleTouchDetector(DoodleItem doodle, Object selectionListener) {
        super(doodle, selectionListener);
    }
}
