// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): DoodleColor: a plain colour of the pen.
package doodle;

public class DoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
