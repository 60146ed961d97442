/*
 * Pairs a string id with one payload of any type, and can be filled either through the
 * two-argument constructor or through setters after creation.
 */
package com.pelvelix.butler.common.bean;

public class IdDataWrap<T> {
  /**
   * Leaves id and data null until the setters run.
   */
  public IdDataWrap() {}

  private String id;
  private T data;

public T getData() {
    return data;
}

public String getId() {
    return id;
}

public void setData(T data) {
    this.data = data;
}

public void setId(String id) {
    this.id = id;
}

public IdDataWrap(String id, T data) {
    this.id = id;
    this.data = data;
}


}
