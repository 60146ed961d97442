package model;

/** One page of a document preview: page image, page index, page count and the checked state. */
public class DocumentItem {

    private final String image;
    private final int index;
    private final int pageCount;
    private boolean checked;

    public DocumentItem(String image, int index, int pageCount) {
        this.image = image;
        this.index = index;
        this.pageCount = pageCount;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
