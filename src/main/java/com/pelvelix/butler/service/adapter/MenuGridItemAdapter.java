/*
 * Binds menu entries, each a title with a network or local icon, into RecyclerView rows and passes
 * the tapped item to a MenuListener. The row layout comes from layoutId, and inflating without
 * attaching lets the RecyclerView lay out each row itself. The public items list is read directly
 * by getItemCount and binding, so callers that change it must notify the adapter.
 */
package com.pelvelix.butler.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.R$id;
import com.pelvelix.butler.common.R$layout;
import com.pelvelix.butler.common.widget.GlideImageView;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGridRecyclerviewBanner;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class MenuGridItemAdapter<T> extends RecyclerView.Adapter<MenuGridItemAdapter<T>.ViewHolder> {

    /**
     * Read at click time rather than at bind time, so it can be set after rows are bound; while it
     * is null, clicks are ignored.
     */
    private SimpleGridRecyclerviewBanner.MenuListener<T> itemClickListener;

    //条目布局
    @LayoutRes
    private int layoutId = R$layout.common_item_menu;
    //数据源
    public ArrayList<MenuBannerItem<T>> items;

    public MenuGridItemAdapter(ArrayList<MenuBannerItem<T>> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuGridItemAdapter<T>.ViewHolder viewHolder, int i) {
        final MenuBannerItem<T> item = items.get(i);

        viewHolder.title.setText(item.getTitle());

        // The cast only works if iv_icon in the row layout is a GlideImageView; any other
        // ImageView there throws ClassCastException during binding.
        GlideImageView glideImageView = (GlideImageView) viewHolder.icon;
        // 优先加载网络图片，否则使用本地图标
        if (item.getImageUrl() != null) {
            GlideImageView.loadUrl(glideImageView, item.getImageUrl());
        } else if (item.getIconRes() != 0) {
            // An icon resource of 0 counts as none, so with no URL and no resource the image is
            // left untouched and a recycled row keeps the earlier picture.
            glideImageView.setImageResource(item.getIconRes());
        }
        ClickBinder.bindClick(viewHolder.itemView, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onSelected(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MenuGridItemAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * item显示类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R$id.iv_icon);
            title = itemView.findViewById(R$id.tv_title);
        }
    }

    public void setOnItemClickListener(SimpleGridRecyclerviewBanner.MenuListener<T> listener) {
        this.itemClickListener = listener;
    }
}
