package drawing;

import android.graphics.Path;

/**
 * One stroke of com.dorvivia.common.view.graffiti.GraffitiView: the path in view coordinates,
 * the stroke width and the paint type (0 pen, 1 eraser).
 */
public class DrawPath {
    private final Path path;
    private final float paintWidth;
    private final int paintType;
    private final int color;

    public DrawPath(Path path, float paintWidth, int paintType, int color) {
        this.path = path;
        this.paintWidth = paintWidth;
        this.paintType = paintType;
        this.color = color;
    }

    public Path getPath() {
        return path;
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public int getPaintType() {
        return paintType;
    }

    public int getColor() {
        return color;
    }
}
