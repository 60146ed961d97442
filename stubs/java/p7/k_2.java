// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleTouchDetector under its shrunk name.
package p7;

import android.content.Context;

import doodle.DoodleTouchDetector;

public class k_2 extends DoodleTouchDetector {
    public k_2(Context context, d_2 listener) {
        super(context, listener);
    }
}
