// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): stroke shape (the enums doodle.DoodleShape and doodlekit.ShapeType are both of this type).
package doodlecore;

public interface IDoodleShape {
    /** HAND_WRITE, LINE, ARROW, HOLLOW_RECT, FILL_RECT, HOLLOW_CIRCLE, FILL_CIRCLE. */
    String name();
}
