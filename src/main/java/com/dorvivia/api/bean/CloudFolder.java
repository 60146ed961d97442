/*
 * A Serializable bean holding a folder's id and name.
 */
package com.dorvivia.api.bean;

import java.io.Serializable;

/**
 * A folder of cloud documents.
 */
public class CloudFolder implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
