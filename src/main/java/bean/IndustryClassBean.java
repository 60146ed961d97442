package bean;

import java.io.Serializable;

/**
 * One industry of the shop's industry grid: id, name and icon. Handed back to the caller as the
 * "bean" extra.
 */
public class IndustryClassBean implements Serializable {
    private final int id;
    private final String name;
    private final int iconRes;

    public IndustryClassBean(int id, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
