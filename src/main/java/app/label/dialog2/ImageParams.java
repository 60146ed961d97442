/*
 * Value holder for one image's placement and adjustment settings: offset, scale, contrast,
 * saturation, brightness, mode and alpha, identified by an id. Only the id constructor assigns
 * anything here, and identity depends on the id alone.
 */
package app.label.dialog2;

import java.util.Objects;

/**
 * 图片参数实体
 */
public class ImageParams {

    /**
     * 当前图片id
     */
    private int id;
    private float offsetX, offsetY;
    private float scale;
    private int contrast, saturation, brightness;
    private int mode;
    private float alpha;

    public ImageParams() {
    }

    public ImageParams(int id) {
        this.id = id;
    }

    public int getMode() {
        return mode;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getId() {
        return id;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public float getScale() {
        return scale;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    /**
     * Equality and hash use only the id, so two instances with the same id but different settings
     * are equal and collapse to one entry in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageParams)) return false;
        ImageParams that = (ImageParams) o;
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
