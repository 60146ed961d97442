package com.dorvivia.api.bean;

import java.util.List;

/**
 * A material category, with its sub-categories.
 */
public class MaterialLabel {

    private String id;
    private String name;
    private List<MaterialLabel> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MaterialLabel> getChildren() {
        return children;
    }
}
