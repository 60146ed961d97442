/*
 * Holds a string id and an int state; each single-argument constructor sets only one, leaving
 * state at 0 or id null.
 */
package com.pelvelix.butler.service.bean;

public class GoodsListItemBean {

    private String id;
    private int state;

    public GoodsListItemBean() {
    }
    public GoodsListItemBean(String id) {
        this.id = id;
    }
    public GoodsListItemBean(int state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }
}
