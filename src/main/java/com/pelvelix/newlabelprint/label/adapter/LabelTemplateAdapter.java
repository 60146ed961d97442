package com.pelvelix.newlabelprint.label.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.SceneData;

import java.text.MessageFormat;
import java.util.ArrayList;

public class LabelTemplateAdapter extends BaseQuickAdapter<CloudData, BaseViewHolder> {

    public LabelTemplateAdapter() {
        super(R.layout.item_label_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CloudData cloud) {
        // A null item binds nothing at all; an item without a scene clears the row.
        if (cloud == null) {
            return;
        }
        SceneData scene = cloud.getScene();
        if (scene == null) {
            holder.setText(R.id.tv_title, "");
            holder.setText(R.id.tv_sub_title, "");
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_logo));
            return;
        }
        String name = cloud.getScene().getName();
        holder.setText(R.id.tv_title, name);
        // mm must hold exactly two entries, width then height. Otherwise only the title is bound,
        // and the subtitle and image are cleared.
        ArrayList<?> size = scene.getMm();
        if (size == null || size.size() != 2) {
            holder.setText(R.id.tv_sub_title, "");
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_logo));
            return;
        }
        holder.setText(R.id.tv_sub_title, MessageFormat.format(
                "{0}（{1}*{2}mm）",
                cloud.getFormatTime("yyyy-MM-dd"),
                size.get(0),
                size.get(1)
        ));
        Glide.with(getContext()).load(scene.getDiagram()).into((ImageView) holder.getView(R.id.iv_logo));
    }

}
