// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): pen kind (the enums doodle.DoodlePen, doodlekit.PenType and p7.g_2 are all of this type).
package doodlecore;

public interface IDoodlePen {
    /** NONE (no drawing), BRUSH, ERASER. */
    String name();
}
