package page;

/** A paper length choice of the text editor: name and length in cm. */
public class PageSize {

    private final String name;
    private final float size;

    public PageSize(String name, float size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }
}
