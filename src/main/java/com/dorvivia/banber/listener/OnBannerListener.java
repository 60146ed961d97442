/*
 * Callback given the data item and position of a tapped banner page.
 */
package com.dorvivia.banber.listener;

public interface OnBannerListener<T> {

    /**
     * item的点击事件
     */
    void OnBannerClick(T data, int position);
}
