package app.model2;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A home screen menu entry: type (0 scan, 1 web, 2 micro, 3 banner, 4 label, 5 title print), title, icon. */
public class HomeMenuItem {

    private final int type;
    @StringRes
    private final int titleRes;
    @DrawableRes
    private final int iconRes;

    public HomeMenuItem(int type, @StringRes int titleRes, @DrawableRes int iconRes) {
        this.type = type;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
