/*
 * Binds LocalDevice items to item_device rows, showing the name as the title and hiding the
 * connect button for a device that is already connected. Taps on the whole row and on the connect
 * button become onItemClick and onConnectClick calls on the one listener set through
 * setOnItemActionListener.
 */
package com.pelvelix.newlabelprint.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.dialog2.LocalDevice;

public class DeviceAdapter extends BaseQuickAdapter<LocalDevice, BaseViewHolder> {

    public interface ItemActionListener {
        void onItemClick(LocalDevice device);
        void onConnectClick(LocalDevice device);
    }

    /**
     * Single receiver for both kinds of tap; while it is null, taps are dropped.
     */
    private ItemActionListener actionListener;

    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    private void dispatchItemClick(LocalDevice item, View view) {
        if (actionListener != null) {
            actionListener.onItemClick(item);
        }
    }

    private void dispatchConnectClick(LocalDevice item, View view) {
        if (actionListener != null) {
            actionListener.onConnectClick(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalDevice item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setGone(R.id.tv_connect, item.isConnected());
        // Click handlers are set again on every bind so a recycled row reports the item it
        // currently shows, not one it showed earlier.
        helper.getView(R.id.cl_item).setOnClickListener(view -> {
            dispatchItemClick(item, view);
        });
        helper.getView(R.id.tv_connect).setOnClickListener(view -> {
            dispatchConnectClick(item, view);
        });
    }


    public void setOnItemActionListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
