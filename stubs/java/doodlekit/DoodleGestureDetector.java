// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleTouchDetector under another name.
package doodlekit;

import android.content.Context;

import doodle.DoodleTouchDetector;

public class DoodleGestureDetector extends DoodleTouchDetector {
    public DoodleGestureDetector(Context context, doodlekit.DoodleTouchDetector listener) {
        super(context, listener);
    }
}
