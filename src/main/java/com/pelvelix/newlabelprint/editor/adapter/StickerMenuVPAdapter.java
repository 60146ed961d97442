/*
 * Feeds a ViewPager2 with one page per StickerMenuGroup, and each page is a five-column grid of
 * that group's MenuEvents. setData copies the groups into an internal list. A tap in any page's
 * grid is turned into the tapped MenuEvent and passed to one optional listener.
 */
package com.pelvelix.newlabelprint.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.MenuEvent;
import bean.StickerMenuGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;

import java.util.ArrayList;
import java.util.List;

public class StickerMenuVPAdapter extends RecyclerView.Adapter<StickerMenuVPAdapter.ViewPagerHolder> {

    private final List<StickerMenuGroup> stickerGroups;

    private OnStickerSelectListener listener;

    public StickerMenuVPAdapter() {
        stickerGroups = new ArrayList<>();
    }

    /**
     * The page adapter captured at bind time resolves the position, so a tap maps to its own
     * page's MenuEvent. The listener is read at tap time, so setting it after binding still works.
     */
    private void onStickerItemClick(StickerMenuAdapter stickerMenuAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onStickerSelected(stickerMenuAdapter.getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return stickerGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerHolder holder, int position) {

        RecyclerView recyclerView = holder.getView(R.id.rcv_container);
        // A new layout manager and inner adapter are created on every bind, which replaces
        // whatever a recycled page held.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.rootView.getContext(), 5));

        StickerMenuAdapter stickerMenuAdapter = new StickerMenuAdapter(stickerGroups.get(position).getMenuEvents());
        recyclerView.setAdapter(stickerMenuAdapter);
        stickerMenuAdapter.setOnItemClickListener((adapter, view, position1) -> onStickerItemClick(stickerMenuAdapter, adapter, view, position1));
    }

    @NonNull
    @Override
    public ViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vp_sticker_menu, parent, false);
        return new ViewPagerHolder(itemView);
    }

    public void setOnStickerSelectListener(OnStickerSelectListener onStickerSelectListener) {
        listener = onStickerSelectListener;
    }

    /**
     * The caller's list is copied, not kept. A null or empty list clears all pages, and the pager
     * is then told to rebind everything.
     */
    public void setData(List<StickerMenuGroup> data) {
        stickerGroups.clear();
        if (data != null && !data.isEmpty()) {
            stickerGroups.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static final class ViewPagerHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        public ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }

        public <T extends View> T getView(@IdRes int id) {
            return rootView.findViewById(id);
        }
    }

    public interface OnStickerSelectListener {

        void onStickerSelected(MenuEvent action);
    }
}
