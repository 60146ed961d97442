/*
 * Holds a list of items of type T alongside one extra value of type E, with no logic beyond plain
 * getters and setters.
 */
package com.pelvelix.butler.common.bean;

import java.util.ArrayList;

/**
 * @desc ：列表附带扩展属性
 */
public class ResultListExtendsLowBean<T,E> {
  /**
   * Both fields stay null until their setters run.
   */
  private E extend;
  private ArrayList<T> list;

  public E getExtend() {
    return extend;
  }

  public ArrayList<T> getList() {
    return list;
  }

  public void setExtend(E extend) {
    this.extend = extend;
  }

  public void setList(ArrayList<T> list) {
    this.list = list;
  }
}
