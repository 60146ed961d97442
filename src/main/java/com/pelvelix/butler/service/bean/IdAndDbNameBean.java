/*
 * Couples one IdAndDbNameParam with a payload of type T. The two-argument constructor stores both
 * references as given, and the no-argument form leaves both null.
 */
package com.pelvelix.butler.service.bean;

import com.pelvelix.butler.service.bean.service.IdAndDbNameParam;

public class IdAndDbNameBean<T> {

    private IdAndDbNameParam idDbName;
    private T data;

    public IdAndDbNameBean() {
    }
    public IdAndDbNameBean(IdAndDbNameParam idDbName, T data) {
        this.idDbName = idDbName;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public IdAndDbNameParam getIdDbName() {
        return idDbName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIdDbName(IdAndDbNameParam idDbName) {
        this.idDbName = idDbName;
    }
}
