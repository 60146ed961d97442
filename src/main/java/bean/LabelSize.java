package bean;

/** A label size offered for quick pick: width and height in millimetres. */
public class LabelSize {

    private final int width;
    private final int height;

    public LabelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUnit() {
        return "mm";
    }
}
