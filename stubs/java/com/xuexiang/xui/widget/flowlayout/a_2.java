// Stand-in for the XUI library's BaseTagAdapter under its shrunk name: only the members this app calls.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of a FlowTagLayout: subclasses give the item layout g(), the holder h(itemView) and
 * bind items with f(holder, item, position).
 */
public abstract class a_2<T, H> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public a_2(Context context) {
        mContext = context;
    }

    protected abstract int g();

    protected abstract H h(View itemView);

    protected abstract void f(H holder, T item, int position);

    /** Appends one tag. */
    public void addTag(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /** Replaces the tags. */
    public void setData(Collection<T> items) {
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(g(), parent, false);
            holder = h(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        f(holder, mData.get(position), position);
        return convertView;
    }
}
