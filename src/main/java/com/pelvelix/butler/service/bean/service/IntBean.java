/*
 * Wraps one int in an object. Code holding the same instance sees each change made through
 * setPosition. It starts at 0.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * A mutable int shared between adapters.
 */
public class IntBean {
    private int position;

    public IntBean() {
    }

    public IntBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
