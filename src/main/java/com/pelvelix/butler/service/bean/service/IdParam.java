/*
 * Wraps a single id for a request body; it is built empty or with the id.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Request body carrying one id.
 */
public class IdParam {
    private String id;

    public IdParam() {
    }

    public IdParam(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
