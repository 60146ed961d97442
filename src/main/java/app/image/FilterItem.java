package app.image;

import androidx.annotation.DrawableRes;

/** One entry of the image filter list: filter type index (ColorFilterTask.setFilterType), icon, title. */
public class FilterItem {

    private final int index;
    @DrawableRes
    private final int iconRes;
    private final String title;

    public FilterItem(int index, @DrawableRes int iconRes, String title) {
        this.index = index;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
