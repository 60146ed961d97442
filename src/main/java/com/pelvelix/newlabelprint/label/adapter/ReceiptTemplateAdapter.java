/*
 * Binds receipt templates into rows of item_receipt_template, showing a name and a preview loaded
 * from the scene's diagram. The preview is sized by the same ratio rule as the cloud receipt rows,
 * and rows get no click handling.
 */
package com.pelvelix.newlabelprint.label.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.CloudData;

public class ReceiptTemplateAdapter extends BaseQuickAdapter<CloudData, BaseViewHolder> {

    public ReceiptTemplateAdapter() {
        super(R.layout.item_receipt_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudData cloud) {
        holder.setText(R.id.tv_name, cloud.getName());
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivLogo.getLayoutParams();
        // A 300-wide, 150-high image yields "1:0.5", a preview half as tall as it is wide; a width
        // of zero or less gives "1:1".
        if (cloud.getImageWidth() > 0) {
            params.dimensionRatio = "1:" + (cloud.getImageHeight() / (cloud.getImageWidth() * 1.0f));
        } else {
            params.dimensionRatio = "1:1";
        }
        ivLogo.setLayoutParams(params);
        Glide.with(getContext()).load(cloud.getScene().getDiagram()).into((ImageView) holder.getView(R.id.iv_logo));
    }

}
