package com.pelvelix.butler.common.bean;

/**
 * A failed list load, carrying the message to show.
 */
public class RefreshErrorBean {
    private final String error;

    public RefreshErrorBean(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
