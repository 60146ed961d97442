/*
 * Form entry that holds either an int type code with a display name or a wrapped payload;
 * getFormString, which toString also returns, shows the payload's text when data is set and
 * otherwise the name.
 */
package com.pelvelix.butler.common.bean;

import com.pelvelix.butler.common.views.form.FormItem;

import java.io.Serializable;

/**
 * @desc ：类型和名称构成
 */
public class TypeAndNameBean<T> implements FormItem , Serializable {
    private int type;
    private String typeName;
    /**
     * Serialized along with the bean, so writing this object fails if the payload is not
     * Serializable.
     */
    private T data;

    public T getData() {
        return data;
    }

    @Override
    public String getFormString() {
        // Example: new TypeAndNameBean(3, "A") shows "A", but after setData(x) it shows
        // x.toString() even though typeName is still set; with both null it returns null.
        return  data != null ? data.toString() :typeName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public TypeAndNameBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Leaves type at 0 and typeName null.
     */
    public TypeAndNameBean(T data) {
        this.data = data;
    }

    public TypeAndNameBean() {
    }

    @Override
    public String toString() {
        return getFormString();
    }
}
