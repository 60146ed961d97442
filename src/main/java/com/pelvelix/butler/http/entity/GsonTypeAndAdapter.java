/*
 * A mutable holder that pairs a java.lang.reflect.Type with an adapter kept as a plain Object.
 * Nothing here checks that the two match, and the no-argument constructor leaves both fields null
 * until the setters are called.
 */
package com.pelvelix.butler.http.entity;

import java.lang.reflect.Type;

public class GsonTypeAndAdapter {
    private Type type;//JSON数据类型
    private Object typeAdapter;//映射JSON类型的类

    public GsonTypeAndAdapter() {
    }

    public Type getType() {
        return type;
    }

    public Object getTypeAdapter() {
        return typeAdapter;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setTypeAdapter(Object typeAdapter) {
        this.typeAdapter = typeAdapter;
    }

    public GsonTypeAndAdapter(Type type, Object typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }
}
