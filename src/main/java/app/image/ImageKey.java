package app.image;

/** A picked image of an A4 template: its path (key) and its pixel width (index) and height (count). */
public class ImageKey {

    private String key;
    private int index;
    private int count;

    public ImageKey(String key, int index, int count) {
        this.key = key;
        this.index = index;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
