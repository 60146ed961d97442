package com.dorvivia.api.bean;

/**
 * A template kind ("0" label, "1" receipt) with its title.
 */
public class TemplateType {

    private String id;
    private String name;

    public TemplateType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
