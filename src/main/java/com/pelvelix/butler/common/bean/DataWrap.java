package com.pelvelix.butler.common.bean;

/**
 * Holds one value, so that it can be handed on and replaced (like IdDataWrap without the id).
 */
public class DataWrap<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
