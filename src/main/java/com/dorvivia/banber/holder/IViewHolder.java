/*
 * Contract for paging-view items: build a holder for a view type, then bind an item's data and
 * position to it.
 */
package com.dorvivia.banber.holder;

import android.view.ViewGroup;

public interface IViewHolder<T, VH> {

    /**
     * 为viewpager创建一个ViewHolder实例
     */
    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 将ViewHolder绑定到具体的item上
     */
    void onBindView(VH holder, T data, int position, int psEcho);
}
