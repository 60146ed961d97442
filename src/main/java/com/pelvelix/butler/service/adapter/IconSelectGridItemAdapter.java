/*
 * Shows one page of selectable icons in a RecyclerView grid and draws an outline around the icon
 * whose cross-page index matches the position held in a shared IntBean. Several adapters, each
 * built for a different page of one icon set, can share that IntBean and so agree on a single
 * selection. A click writes the new index into the IntBean before calling the listener; other
 * pages show the change only when they are rebound.
 */
package com.pelvelix.butler.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.R$drawable;
import com.pelvelix.butler.common.R$id;
import com.pelvelix.butler.common.R$layout;
import com.pelvelix.butler.service.bean.service.IntBean;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class IconSelectGridItemAdapter extends RecyclerView.Adapter<IconSelectGridItemAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;

    //数据源
    public ArrayList<MenuBannerItem> items;
    //当前页码
    private final int page;
    private final IntBean positionBean;
    /**
     * Must equal the number of icons per page used when the full list was split, otherwise the
     * computed indices of neighbouring pages overlap or leave gaps.
     */
    private final int pageSize;

    public IconSelectGridItemAdapter(ArrayList<MenuBannerItem> items, int page, IntBean positionBean, int pageSize) {
        this.items = items;
        this.page = page;
        this.positionBean = positionBean;
        this.pageSize = pageSize;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final MenuBannerItem item = items.get(i);

        holder.icon.setImageResource(item.getIconRes());

        // 跨页的全局位置
        final int position = page * pageSize + i;
        // The index combines page and row, e.g. page 2, pageSize 8, row 3 gives 2*8+3 = 19, and
        // only the icon at 19 gets the hollow outline.
        if (positionBean.getPosition() == position) {
            holder.icon.setBackgroundResource(R$drawable.common_corner_color_primary_hollow);
        } else {
            // Resource 0 clears the background, so a recycled view does not keep the outline from
            // an earlier bind.
            holder.icon.setBackgroundResource(0);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Set before the callback so the listener already reads the new index; the
                    // adapter never refreshes itself, so the outline moves only after a rebind.
                    positionBean.setPosition(position);
                    itemClickListener.onItemClick(page, position, item);
                }
            }
        });
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.common_item_select_icon, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * item显示类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content;
        public ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R$id.llayout_content);
            icon = itemView.findViewById(R$id.iv_icon);
        }
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int page, int position, MenuBannerItem item);
    }
}
