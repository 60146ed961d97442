/*
 * Binds each string in the list, an image path or URI loaded by Glide, to a row that shows the
 * image center-cropped and a caption with its 1-based position out of the item count.
 */
package com.pelvelix.newlabelprint.export.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.MessageFormat;

public class ImageToPdfAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageToPdfAdapter() {
        super(R.layout.item_image_to_pdf);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        ImageView imageView = holder.getView(R.id.iv_logo);
        Glide.with(imageView).load(s).apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
        // The position is looked up from the item itself, so with three items the second row's
        // caption reads "2/3".
        int position = getItemPosition(s);
        holder.setText(R.id.tv_title, MessageFormat.format("{0}/{1}", position + 1, getItemCount()));
    }
}
