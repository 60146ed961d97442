/*
 * Pairs a list of string ids with one shared payload of any type; the constructor and setIdList
 * keep the given list reference, so later edits to that list show through getIdList.
 */
package com.pelvelix.butler.common.bean;

import java.util.ArrayList;

public class IdListDataWrap<T> {
  private ArrayList<String> idList;
  private T data;

  public T getData() {
    return data;
  }

  public ArrayList<String> getIdList() {
    return idList;
  }

  public void setData(T data) {
    this.data = data;
  }

  public void setIdList(ArrayList<String> idList) {
    this.idList = idList;
  }

  public IdListDataWrap(ArrayList<String> idList, T data) {
    this.idList = idList;
    this.data = data;
  }

  /**
   * Leaves idList and data null, so getIdList returns null until set.
   */
  public IdListDataWrap() {
  }

  
}
