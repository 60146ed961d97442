/*
 * Binds saved cloud receipt records into rows of item_receipt_cloud_record, showing the name and a
 * preview whose height follows the record's stored image proportions. Row taps go to an optional
 * OnReceiptClickListener. The preview is loaded from the scene's diagram rather than from the
 * record's own image.
 */
package com.pelvelix.newlabelprint.label.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.CloudData;

public class ReceiptCloudRecordAdapter extends BaseQuickAdapter<CloudData, BaseViewHolder> {

    private OnReceiptClickListener listener;

    public ReceiptCloudRecordAdapter() {
        super(R.layout.item_receipt_cloud_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudData cloud) {
        holder.setText(R.id.tv_name, cloud.getName());
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivLogo.getLayoutParams();
        // The ratio is width:height, so an image 200 wide and 300 high gives "1:1.5". The 1.0f
        // factor keeps the division floating-point, and a width of zero or less falls back to a
        // square.
        if (cloud.getImageWidth() > 0) {
            params.dimensionRatio = "1:" + (cloud.getImageHeight() / (cloud.getImageWidth() * 1.0f));
        } else {
            params.dimensionRatio = "1:1";
        }
        // Assigning the changed params back makes the view request a new layout using the new
        // ratio.
        ivLogo.setLayoutParams(params);
        Glide.with(getContext()).load(cloud.getScene().getDiagram()).into((ImageView) holder.getView(R.id.iv_logo));
        holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(cloud);
                }
            }
        });
    }

    public void setListener(OnReceiptClickListener listener) {
        this.listener = listener;
    }

    public interface OnReceiptClickListener {

        void onItemClick(CloudData cloud);

    }

}
