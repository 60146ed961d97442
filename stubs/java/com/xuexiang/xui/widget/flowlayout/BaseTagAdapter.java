// Stand-in for the XUI library's BaseTagAdapter: only the members this app calls.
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
 * Adapter of a FlowTagLayout: subclasses give the item layout getLayoutId(), the holder
 * newViewHolder(itemView) and bind items with convert(holder, item, position).
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract H newViewHolder(View itemView);

    protected abstract void convert(H holder, T item, int position);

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
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, mData.get(position), position);
        return convertView;
    }
}
