/*
 * An immutable pairing of an int id and its name, both fixed at construction and only read after
 * that.
 */
package com.pelvelix.butler.common.bean;

/**
 * A numeric id with its display name.
 */
public class IntIdNameBean {
    private final int id;
    private final String name;

    public IntIdNameBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
