// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): pen kinds (DoodlePen under another name).
package doodlekit;

import doodlecore.IDoodlePen;

public enum PenType implements IDoodlePen {
    NONE, BRUSH, ERASER
}
