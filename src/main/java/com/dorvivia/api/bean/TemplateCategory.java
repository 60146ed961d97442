/*
 * A bean for a template category tree: each node has an id and a name, plus children of the same
 * type for its sub-categories, nested to any depth.
 */
package com.dorvivia.api.bean;

import java.util.List;

/**
 * A template category, with its sub-categories.
 */
public class TemplateCategory {

    private String id;
    private String name;
    /**
     * Sub-categories use the same type, so code that walks the tree must recurse into each child's
     * own children.
     */
    private List<TemplateCategory> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TemplateCategory> getChildren() {
        return children;
    }
}
