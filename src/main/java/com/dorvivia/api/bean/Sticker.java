/*
 * A bean holding a sticker group's id and name.
 */
package com.dorvivia.api.bean;

/**
 * A sticker group.
 */
public class Sticker {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
