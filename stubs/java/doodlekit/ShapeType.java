// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): stroke shapes (DoodleShape under another name).
package doodlekit;

import doodlecore.IDoodleShape;

public enum ShapeType implements IDoodleShape {
    HAND_WRITE, LINE, ARROW, HOLLOW_RECT, FILL_RECT, HOLLOW_CIRCLE, FILL_CIRCLE
}
