/*
 * Shows locally stored document files as cards with a name, a formatted timestamp and a type icon.
 * Open and delete taps go to a single listener. Each bind attaches fresh click handlers to the
 * card container and the delete button. Both handlers do nothing while no listener is set.
 */
package com.pelvelix.newlabelprint.document.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.data.entity.LocalDocumentFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileHomeAdapter extends BaseQuickAdapter<LocalDocumentFile, BaseViewHolder> {
    /**
     * Handlers read this field at click time, so replacing the listener also affects rows that are
     * already bound.
     */
    private OnItemActionListener listener;

    public FileHomeAdapter() {
        super(R.layout.item_cloud_document);
    }

    private void onCardClick(LocalDocumentFile item, View v) {
        if (this.listener != null) {
            this.listener.onOpen(item);
        }
    }

    private void onDeleteClick(LocalDocumentFile item, View v) {
        if (this.listener != null) {
            this.listener.onDelete(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalDocumentFile item) {
        helper.setText(R.id.tv_title, item.getName());
        // The timestamp goes to new Date, which reads it as milliseconds since the epoch; a value
        // of 0 shows as 1970/01/01 00:00:00 UTC, shifted into the device's time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        helper.setText(R.id.tv_sub_title, format.format(new Date(item.getTime())));
        helper.getView(R.id.cl_container).setOnClickListener((v) -> onCardClick(item, v));
        helper.getView(R.id.tv_delete).setOnClickListener((v) -> onDeleteClick(item, v));
        // Matching is exact and case-sensitive. A null type, or any other value such as "PDF" or
        // "xlsx", falls through to the text icon.
        if (TextUtils.equals(item.getFileType(), "excel")) {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_document_excel);
        } else if (TextUtils.equals(item.getFileType(), "word")) {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_document_word);
        } else if (TextUtils.equals(item.getFileType(), "ppt")) {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_document_ppt);
        } else if (TextUtils.equals(item.getFileType(), "pdf")) {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_document_pdf);
        } else {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_document_txt);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the bound file entity itself rather than its position.
     */
    public interface OnItemActionListener {
        void onOpen(LocalDocumentFile item);

        void onDelete(LocalDocumentFile item);
    }
}
