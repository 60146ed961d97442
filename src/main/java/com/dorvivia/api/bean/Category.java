package com.dorvivia.api.bean;

/**
 * Article category of the older article call.
 */
public class Category {

    private String id;
    private String name;
}
