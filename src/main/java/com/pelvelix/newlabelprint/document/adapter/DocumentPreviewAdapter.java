/*
 * Binds document page previews into a list and lets the user tick pages on and off. The host must
 * call setItemSize before items bind, because convert uses the stored width and height for the row
 * layout and as the Glide decode size, and both are zero until then. Tapping a page's title flips
 * that item's checked flag and rebinds the row. It then hands the item to the registered listener,
 * if one is set.
 */
package com.pelvelix.newlabelprint.document.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;

import model.DocumentItem;

import java.text.MessageFormat;

public class DocumentPreviewAdapter extends BaseQuickAdapter<DocumentItem, BaseViewHolder> {
    /**
     * Width in pixels, applied to each row's layout params and used with itemHeight as the image
     * load size.
     */
    private int itemWidth;

    private int itemHeight;

    private OnItemCheckListener listener;

    public DocumentPreviewAdapter() {
        super(R.layout.item_document_preview);
    }

    /**
     * The flag is flipped on the model before notifyItemChanged, so the rebind draws the new check
     * state and the listener receives the already-updated item.
     */
    private void onItemCheckClick(DocumentItem item, int position, View v) {
        item.setChecked(!item.isChecked());
        notifyItemChanged(position);

        if (this.listener != null) {
            this.listener.onItemChecked(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocumentItem item) {
        View clItem = helper.getView(R.id.cl_item);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) clItem.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
        // Position is looked up from the item's place in the adapter data; a single-item list hits
        // both outer branches and gets 24dp on each side.
        int position = getItemPosition(item);
        // Outer items get a wider margin than the gap between items
        if (position == 0) {
            layoutParams.setMarginStart(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_24));
        } else {
            layoutParams.setMarginStart(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_12));
        }
        if (position == getItemCount() - 1) {
            layoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_24));
        } else {
            layoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_12));
        }
        clItem.setLayoutParams(layoutParams);

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The decode size is pinned to the configured item size rather than the view's measured
        // size; the automatic disk cache strategy leaves it to Glide to choose what to store.
        RequestBuilder<Drawable> request = Glide.with(getContext())
                .load(item.getImage())
                .apply(RequestOptions.overrideOf(this.itemWidth, this.itemHeight))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.into(ivLogo);

        DrawableTextView tvTitle = helper.getView(R.id.tv_title);
        // The index is zero-based, so the third of ten pages reads 3/10; MessageFormat applies
        // locale number formatting to both values.
        tvTitle.setText(MessageFormat.format("{0}/{1}", item.getIndex() + 1, item.getPageCount()));
        tvTitle.setCheck(item.isChecked());
        tvTitle.setOnClickListener((v) -> onItemCheckClick(item, position, v));
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Only rows bound after this call pick up the new size; rows already on screen keep their old
     * size until they are rebound.
     */
    public void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }

    public interface OnItemCheckListener {
        void onItemChecked(DocumentItem item);
    }
}
