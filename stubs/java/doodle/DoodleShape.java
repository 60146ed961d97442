// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): stroke shapes.
package doodle;

import doodlecore.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE, LINE, ARROW, HOLLOW_RECT, FILL_RECT, HOLLOW_CIRCLE, FILL_CIRCLE
}
