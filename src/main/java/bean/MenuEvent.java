package bean;

import androidx.annotation.DrawableRes;

/** One entry of the editor's add menu: action type (1 text, 2 sheet, 3 image ...), title, icon. */
public class MenuEvent {

    private final int type;
    private final String title;
    @DrawableRes
    private final int iconRes;

    public MenuEvent(int type, String title, @DrawableRes int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
