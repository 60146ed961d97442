/*
 * Holds an id, a name and a first-letter value, exposed both through its own getters and through
 * IndexedItem. getFirstLetter returns firstZimu, getStringContent returns name and getUniqueId
 * returns id. It is Serializable, and all three fields are Strings.
 */
package com.pelvelix.butler.service.bean.service;

import list.item.IndexedItem;

import java.io.Serializable;

public class AreaItem implements IndexedItem, Serializable {

    private String name;
    private String id;
    private String firstZimu;

    public AreaItem() {
    }

    /**
     * Leaves firstZimu null, so getFirstLetter returns null until setFirstZimu is called.
     */
    public AreaItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public AreaItem(String name, String id, String firstZimu) {
        this.name = name;
        this.id = id;
        this.firstZimu = firstZimu;
    }


    /**
     * Returns the same field as getFirstZimu, so setFirstZimu changes both results.
     */
    @Override
    public String getFirstLetter() {
        return firstZimu;
    }

    public String getFirstZimu() {
        return firstZimu;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getStringContent() {
        return this.name;
    }

    @Override
    public String getUniqueId() {
        return id;
    }


    public void setFirstZimu(String firstZimu) {
        this.firstZimu = firstZimu;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
