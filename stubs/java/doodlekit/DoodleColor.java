// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleColor under another package.
package doodlekit;

public class DoodleColor extends doodle.DoodleColor {
    public DoodleColor(int color) {
        super(color);
    }
}
