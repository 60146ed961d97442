/*
 * Mutable holder for one row of a shop list: id, name and expiry time. expTime is kept as a
 * string, so any parsing or formatting happens outside this class.
 */
package com.pelvelix.butler.service.bean.shop;

/**
 * One row of the shop list.
 */
public class ShopListItemBean {
    private String id;
    private String name;
    private String expTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpTime() {
        return expTime;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

}
