/*
 * Shows label templates grouped into sections: header rows show a section name, normal rows show a
 * cover image with rounded corners, and tapping a normal row hands its item to the registered
 * click listener. Each cover load is kept in the row's logo view tag. When the row is rebound, the
 * earlier load is cleared before the new one starts, so a late bitmap cannot land on a row that
 * now shows another item.
 */
package com.pelvelix.newlabelprint.template.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.label.LabelItem;

import transform.CropTransform;

public class A4TemplateAdapter extends BaseSectionQuickAdapter<LabelItem, BaseViewHolder> {
    private OnTemplateClickListener clickListener;

    public A4TemplateAdapter() {
        // Header rows use the title layout, and every non-header item uses the normal layout set
        // next.
        super(R.layout.item_a4_paper_title);
        setNormalLayout(R.layout.item_a4_paper);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, LabelItem item) {
        // CropTransform runs on the decoded bitmap before it reaches the target, so the corner
        // rounding below is applied to the cropped image.
        RequestOptions options = new RequestOptions().transform(new CropTransform());
        ImageView logo = holder.getView(R.id.iv_logo);
        // The tag is empty on a row's first bind, so nothing is cleared then.
        if (logo.getTag() instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) logo.getTag());
        }
        logo.setTag(Glide.with(getContext()).asBitmap()
                .load(item.getLabel().getMedia().getCover())
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The corner radius is a dimension resource resolved to whole pixels, and
                        // a new rounded drawable is built each time a load finishes.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        drawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_6));
                        ((ImageView) holder.getView(R.id.iv_logo)).setImageDrawable(drawable);
                    }

                    // A cleared load's bitmap may be reused, so the ImageView lets go of it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ((ImageView) holder.getView(R.id.iv_logo)).setImageDrawable(placeholder);
                    }
                }));
        // The listener is read at click time, so one set after binding still gets clicks, and with
        // none set a tap does nothing.
        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onTemplateClick(item);
        });

    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LabelItem item) {
        helper.setText(R.id.tv_title, item.getName());
    }

    public void setClickListener(OnTemplateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTemplateClickListener {
        void onTemplateClick(LabelItem item);
    }
}
