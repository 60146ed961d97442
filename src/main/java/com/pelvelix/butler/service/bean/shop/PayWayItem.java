/*
 * Mutable holder for one payment option: two plain ints, type and icon, plus a display name, none
 * of them checked here.
 */
package com.pelvelix.butler.service.bean.shop;

/**
 * One payment method: its type, icon and name.
 */
public class PayWayItem {
    /**
     * Stays 0 with the empty constructor, so an unset type cannot be told apart from an explicit
     * 0.
     */
    private int type;
    private int icon;
    private String name;

    public PayWayItem() {
    }

    public PayWayItem(int type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
