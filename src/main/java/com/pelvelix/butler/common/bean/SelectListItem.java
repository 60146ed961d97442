package com.pelvelix.butler.common.bean;

import java.io.Serializable;

/**
 * One choice of a select list: the id reported back and the name shown.
 */
public class SelectListItem implements Serializable {
    private String id;
    private String name;

    public SelectListItem() {
    }

    public SelectListItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
