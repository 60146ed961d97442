// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): pen kind (the enums doodle.DoodlePen and doodlekit.PenType are both of this type).
package doodlecore;

public interface IDoodlePen {
    /** NONE (no drawing), BRUSH, ERASER. */
    String name();
}
