/*
 * Carries a list of items together with a boolean refresh flag, with both fields settable through
 * the constructor or setters.
 */
package com.pelvelix.butler.common.bean;

import java.util.ArrayList;
import java.util.List;

public class RefreshListBean<T> {

  /**
   * Defaults to true and an empty list, so the no-argument constructor yields a refresh flag of
   * true with zero items and never a null list.
   */
  private boolean isRefresh = true;
  private List<T> data = new ArrayList<>();

  public List<T> getData() {
    return data;
  }

  public boolean isRefresh() {
    return isRefresh;
  }

  public void setData(List<T> data) {
    this.data = data;
  }

  public void setRefresh(boolean refresh) {
    isRefresh = refresh;
  }

  /**
   * Stores the given list as is; passing null replaces the empty default with null.
   */
  public RefreshListBean(boolean isRefresh, List<T> data) {
    this.isRefresh = isRefresh;
    this.data = data;
  }

  public RefreshListBean() {
  }
}
