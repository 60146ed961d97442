// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleColor under its shrunk name.
package p7;

public class b_2 extends doodle.DoodleColor {
    public b_2(int color) {
        super(color);
    }
}
