// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): stroke shapes (DoodleShape under another name).
package p7;

import doodlecore.IDoodleShape;

public enum j_2 implements IDoodleShape {
    HAND_WRITE, LINE, ARROW, HOLLOW_RECT, FILL_RECT, HOLLOW_CIRCLE, FILL_CIRCLE
}
