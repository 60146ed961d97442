package website;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A shortcut of the web print home: id, title, icon and the address it opens. */
public class WebSiteItem {

    private final int id;
    @StringRes
    private final int titleRes;
    @DrawableRes
    private final int iconRes;
    private final String url;

    public WebSiteItem(int id, @StringRes int titleRes, @DrawableRes int iconRes, String url) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getUrl() {
        return url;
    }
}
