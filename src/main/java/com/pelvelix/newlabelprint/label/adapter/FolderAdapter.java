/*
 * Shows cloud folders as list rows built from item_folder, each with the folder name and three
 * click targets: the whole row, an edit control and a delete control. All three report to one
 * OnFolderActionListener supplied by the host. The adapter also implements DraggableModule so its
 * rows can use the list library's drag support. The listener may be set before or after data is
 * bound, since each click looks it up only when it fires.
 */
package com.pelvelix.newlabelprint.label.adapter;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.CloudFolder;

public class FolderAdapter extends BaseQuickAdapter<CloudFolder, BaseViewHolder> implements DraggableModule {

    /**
     * Read at click time, so replacing it through setListener also affects rows already on screen;
     * while it is null every click does nothing.
     */
    private OnFolderActionListener listener;

    public FolderAdapter() {
        super(R.layout.item_folder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudFolder folder) {
        // Runs on every bind, including for recycled holders, so the three click handlers below
        // are replaced each time and refer to the folder currently shown.
        holder.setText(R.id.tv_title, folder.getName());
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(folder);
                }
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(folder);
                }
            }
        });
        holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(folder);
                }
            }
        });
    }

    public void setListener(OnFolderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Module creation is handed to the DraggableModule default, passing the adapter given.
     */
    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return DraggableModule.super.addDraggableModule(adapter);
    }

    public interface OnFolderActionListener {

        void onItemClick(CloudFolder folder);

        void onItemEdit(CloudFolder folder);

        void onItemDelete(CloudFolder folder);

    }

}
