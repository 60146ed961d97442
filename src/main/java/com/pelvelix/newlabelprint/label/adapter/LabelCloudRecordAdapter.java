/*
 * Binds saved cloud label records into rows of item_label_cloud_record. Each row shows the name as
 * title, a subtitle built from the record's date and size, and a thumbnail loaded with Glide from
 * the record's image; tapping the row passes the record to an optional OnRecordClickListener.
 */
package com.pelvelix.newlabelprint.label.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.CloudData;

import java.text.MessageFormat;

public class LabelCloudRecordAdapter extends BaseQuickAdapter<CloudData, BaseViewHolder> {

    private OnRecordClickListener listener;

    public LabelCloudRecordAdapter() {
        super(R.layout.item_label_cloud_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudData cloud) {
        holder.setText(R.id.tv_title, cloud.getName());
        // The subtitle is the date as yyyy-MM-dd followed by width*height in millimetres inside
        // full-width brackets; numeric arguments go through MessageFormat's locale formatting, so
        // a width of 1200 would show as 1,200.
        holder.setText(R.id.tv_sub_title, MessageFormat.format(
                "{0}（{1}*{2}mm）",
                cloud.getFormatTime("yyyy-MM-dd"),
                cloud.getWidth(),
                cloud.getHeight()
        ));
        Glide.with(getContext()).load(cloud.getImage()).into((ImageView) holder.getView(R.id.iv_logo));
        holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(cloud);
                }
            }
        });
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {

        void onItemClick(CloudData cloud);

    }

}
