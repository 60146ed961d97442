/*
 * Shows text fonts with a preview, download state and a selection outline, and turns taps into
 * apply, download or remove requests for one optional listener. The selected font id and the
 * removable mode are adapter-wide state read on every bind, so changing the selection rebinds
 * every row. In removable mode, tapping a cell does nothing, and a remove button shows only for
 * fonts with a TTF file.
 */
package com.pelvelix.newlabelprint.editor.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.TextFont;

public class TextFontAdapter extends BaseQuickAdapter<TextFont, BaseViewHolder> {

    private String selectedFontId = null;

    private boolean removable = false;

    private OnFontActionListener listener;

    private int imageWidth;

    private int imageHeight;

    public TextFontAdapter() {
        super(R.layout.item_text_font);
    }

    // Download status: 0 = not downloaded, 1 = downloading, 2 = downloaded
    private void onDownloadClick(TextFont font, View view) {
        // Taps do nothing in removable mode, with no listener, or at status 1, so repeated taps
        // cannot start a second download. A downloaded font is applied and selected. Any other
        // status is set to 1 before the download request, but the progress bar shows only after a
        // rebind such as refreshFont.
        if (!removable && listener != null) {
            if (font.getDownloadStatus() != 1) {
                if (font.getDownloadStatus() == 2) {
                    listener.onFontApply(font);
                    setSelectedFontId(font.getId());
                } else {
                    font.setDownloadStatus(1);
                    listener.onFontDownload(font, getItemPosition(font));
                }
            }
        }
    }

    /**
     * The listener is told first, while the font is still in the list, and the row is removed even
     * if no listener is set.
     */
    private void onRemoveClick(TextFont font, View view) {
        if (listener != null) {
            listener.onFontRemove(font);
        }
        remove(font);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextFont item) {

        // When both ids are null the cell is outlined, so a font without an id looks selected
        // until some id is chosen. Otherwise only an exact match is outlined; for example,
        // selected "a" outlines only the font whose id is "a".
        if (selectedFontId != null || item.getId() != null) {
            if (selectedFontId != null && selectedFontId.equals(item.getId())) {
                helper.setBackgroundResource(R.id.bg_content, R.drawable.shape_stroke_0670e8_r_5);
            } else {
                helper.setBackgroundResource(R.id.bg_content, 0);
            }
        } else {
            helper.setBackgroundResource(R.id.bg_content, R.drawable.shape_stroke_0670e8_r_5);
        }
        // The download icon shows only for a font with a TTF file at status 0. The title shows
        // only for fonts without one, and the progress bar only at status 1.
        helper.setGone(R.id.iv_download, !(item.getTtfFile() != null && item.getDownloadStatus() == 0));
        helper.setGone(R.id.tv_title, item.getTtfFile() != null);
        helper.setGone(R.id.progress_bar, !(item.getDownloadStatus() == 1));
        helper.setVisible(R.id.iv_remove, item.getTtfFile() != null && removable);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_name, item.getName());

        ImageView logoView = helper.getView(R.id.iv_logo);
        // An empty image falls back to bg_text_font. The result is set as the view's background,
        // not its image, at the size given to setImageSize. The row's earlier load is cleared
        // first, so a late preview of a recycled row's old font cannot land on it.
        Object previous = logoView.getTag(R.id.iv_logo);
        if (previous instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getImage()) ? R.drawable.bg_text_font : item.getImage())
                .override(imageWidth, imageHeight)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_5))))
                .placeholder(R.drawable.bg_text_font)
                .error(R.drawable.bg_text_font)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        logoView.setBackground(resource);
                    }
                });
        logoView.setTag(R.id.iv_logo, target);

        helper.getView(R.id.cl_item).setOnClickListener(v -> onDownloadClick(item, v));
        helper.getView(R.id.iv_remove).setOnClickListener(v -> onRemoveClick(item, v));
    }

    public String getSelectedFontId() {
        return selectedFontId;
    }

    public void refreshFont(TextFont font) {
        notifyItemChanged(getItemPosition(font));
    }

    public void setOnFontActionListener(OnFontActionListener onFontActionListener) {
        listener = onFontActionListener;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setSelectedFontId(String fontId) {
        this.selectedFontId = fontId;
        notifyDataSetChanged();
    }

    /**
     * This affects only rows bound after the call, since the size is read when each preview load
     * starts.
     */
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public interface OnFontActionListener {

        void onFontApply(TextFont font);

        void onFontRemove(TextFont font);

        void onFontDownload(TextFont font, int position);
    }
}
