// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleOnTouchGestureListener under its shrunk name.
package p7;

import doodle.DoodleGestureHelper;
import doodlecore.DoodleItem;

public class d_2 extends DoodleGestureHelper {
    public d_2(DoodleItem doodle, Object selectionListener) {
        super(doodle, selectionListener);
    }
}
