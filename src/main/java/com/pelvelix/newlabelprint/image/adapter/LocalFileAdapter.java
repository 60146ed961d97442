/*
 * Lists saved local files, each with a preview, a formatted time and edit and delete actions.
 * convert binds each row and wires three tap targets. Each target finds the row's current position
 * and passes it, together with the item, to a LocalFileActionListener. The adapter itself never
 * changes its data, so the listener has to make any changes.
 */
package com.pelvelix.newlabelprint.image.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.data.entity.LidlLocalFile;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalFileAdapter extends BaseQuickAdapter<LidlLocalFile, BaseViewHolder> {

    public interface LocalFileActionListener {

        void onItemClick(int position, LidlLocalFile localFile);
        void onDeleteClick(int position, LidlLocalFile localFile);
        void onEditClick(int position, LidlLocalFile localFile);
    }

    private LocalFileActionListener listener;
    /**
     * One formatter is shared by all rows of this adapter: a four-digit year, month and day joined
     * by dots, then hours and minutes on a 24-hour clock.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public LocalFileAdapter() {
        super(R.layout.item_local_file);
    }

    private void onItemClick(LidlLocalFile item, View view) {
        if (listener != null) {
            // The position is resolved when the tap happens, not when the row was bound; it is -1
            // if the item has left the data.
            listener.onItemClick(getItemPosition(item), item);
        }
    }

    private void onEditClick(LidlLocalFile item, View view) {
        if (listener != null) {
            listener.onEditClick(getItemPosition(item), item);
        }
    }

    private void onDeleteClick(LidlLocalFile item, View view) {
        if (listener != null) {
            listener.onDeleteClick(getItemPosition(item), item);
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, LidlLocalFile item) {
        // getTimestamp() is read as milliseconds since the epoch, because it is passed to new
        // Date.
        holder.setText(R.id.tv_sub_title, MessageFormat.format("{0}", dateFormat.format(new Date(item.getTimestamp()))));
        holder.setText(R.id.tv_title, item.getPath());

        ImageView iv_logo = holder.getView(R.id.iv_logo);

        // The preview is loaded from getTitle(), while tv_title shows getPath(). Only the memory
        // cache is skipped; Glide's disk cache is still used.
        Glide.with(getContext())
                .load(item.getTitle())
                .skipMemoryCache(true)
                .into(iv_logo);

        holder.getView(R.id.cl_item).setOnClickListener(v -> onItemClick(item, v));
        holder.getView(R.id.tv_edit).setOnClickListener(v -> onEditClick(item, v));
        holder.getView(R.id.tv_delete).setOnClickListener(v -> onDeleteClick(item, v));
    }

    public void setLocalFileActionListener(LocalFileActionListener listener) {
        this.listener = listener;
    }
}
