/*
 * Plain serializable description of one page: its size, rotation, visibility and lock flags, text
 * fields, and the elements on it. Lists and the root element are stored by reference, not copied.
 * Pages and their elements serialize together, because Element is Serializable too.
 */
package doc.model;

import java.io.Serializable;
import java.util.List;

public class Page implements Serializable {
	/**
	 * Fixed so that stored pages keep deserializing; changing it breaks reading earlier data with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7236660917583552088L;
	private float width, height, rotation;
    private boolean hidden;
    /**
     * Holds the page's elements as given. Readers of getElements see the same list the caller
     * passed in, and later edits to that list show up here.
     */
    private List<Element> elements;
    /**
     * A single element held apart from the elements list and set through setRoot.
     */
    private Element root;
    private int count;
    private String title, text, subtitle, label, fontName;
    private float spacing;
    private boolean landscape;
	private int pageIndex, columns;
    /**
     * visible and hidden are separate fields, and setting one does not change the other.
     */
    private boolean visible, locked;

    public int getColumns() {
        return columns;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public float getWidth() {
        return width;
    }

    public List<Element> getElements() {
        return elements;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public float getSpacing() {
        return spacing;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRoot(Element root) {
        this.root = root;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}
