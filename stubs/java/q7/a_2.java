// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): IDoodle under its shrunk name (the doodle view implements it, so p7.l_2 listeners get it).
package q7;

import doodlecore.DoodleItem;

public interface a_2 extends DoodleItem {
}
