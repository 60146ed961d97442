// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): pen kinds.
package doodle;

import doodlecore.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    NONE, BRUSH, ERASER
}
