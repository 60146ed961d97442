/*
 * Feeds banner pages to a RecyclerView. The adapter keeps its own copy of the items and leaves
 * holder creation and binding to the subclass through the IViewHolder methods. Each bound page's
 * click goes to the listener that was set last. The item count, getRealCount and getData all read
 * that one list.
 */
package com.dorvivia.banber.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.banber.holder.IViewHolder;
import com.dorvivia.banber.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner: subclasses create holders and bind each item; a click on a page goes to the
 * OnBannerListener with its item and position.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IViewHolder<T, VH> {

    protected final List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> listener;

    public BannerAdapter() {
    }

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * Copies the given items into mDatas rather than keeping the caller's list, and null leaves
     * the banner empty. Every change rebinds all pages.
     */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T data = mDatas.get(position);
        onBindView(holder, data, position, mDatas.size());
        // The click handler captures the item and position of this bind and reads the listener
        // only when clicked, so a listener set later still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
