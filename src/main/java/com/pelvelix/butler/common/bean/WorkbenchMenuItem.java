/*
 * Row model for a workbench menu list: the type field, one of TYPE_TITLE, TYPE_ADD, TYPE_ITEM or
 * TYPE_ITEM_MINE, is returned from getViewType so a multi-type adapter can choose a row layout per
 * item. Rows also carry a title, an int image resource, an image string, an identifier and a menu
 * id, and clone yields a field-by-field copy.
 */
package com.pelvelix.butler.common.bean;

import app.common.MultiItemEntity;

public class WorkbenchMenuItem implements MultiItemEntity, Cloneable {



    public static final int TYPE_TITLE = 0x0;
    public static final int TYPE_ADD = 0x1;
    public static final int TYPE_ITEM = 0x2;
    public static final int TYPE_ITEM_MINE = 0x3;


    /**
     * getViewType and getType both return this value, so setType moves the row to another view
     * type.
     */
    private int type;
    private String title;
    private int imgRes;
    private String identify;
    private Long menuId;
    private String img;

    public String getIdentify() {
        return identify;
    }

    public String getImg() {
        return img;
    }

    public int getImgRes() {
        return imgRes;
    }

    public WorkbenchMenuItem(int type, String title, int imgRes, String identify, Long menuId) {
        this.type = type;
        this.title = title;
        this.imgRes = imgRes;
        this.identify = identify;
        this.menuId = menuId;
    }

    public WorkbenchMenuItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Other fields keep their defaults: imgRes 0, strings and menuId null.
     */
    public WorkbenchMenuItem(int type) {
        this.type = type;
    }

    @Override
    public int getViewType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public Long getMenuId() {
        return menuId;
    }

    public String getTitle() {
        return title;
    }


    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Object.clone copies each field; the Strings and the Long are immutable, so setters on the
     * copy leave the original unchanged.
     */
    @Override
    public WorkbenchMenuItem clone() throws CloneNotSupportedException {
        return (WorkbenchMenuItem) super.clone();
    }
}
