// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): stroke shape (the enums doodle.DoodleShape, doodlekit.ShapeType and p7.j_2 are all of this type).
package doodlecore;

public interface IDoodleShape {
    /** HAND_WRITE, LINE, ARROW, HOLLOW_RECT, FILL_RECT, HOLLOW_CIRCLE, FILL_CIRCLE. */
    String name();
}
