// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleColor under another package.
package doodlekit;

public class DoodleColor extends doodle.DoodleColor {
    public DoodleColor(int color) {
        super(color);
    }
}
