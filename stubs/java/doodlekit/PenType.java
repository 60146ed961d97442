// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): pen kinds (DoodlePen under another name).
package doodlekit;

import doodlecore.IDoodlePen;

public enum PenType implements IDoodlePen {
    NONE, BRUSH, ERASER
}
