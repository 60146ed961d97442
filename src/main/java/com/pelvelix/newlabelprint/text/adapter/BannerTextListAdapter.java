/*
 * Binds saved text entries to banner list rows. Each row shows the entry's label after a "·"
 * bullet and a preview decoded from its thumbnail bytes, scaled to the preview height and cropped
 * to the row width. Taps on the preview, delete and edit views go to the registered
 * BannerActionListener with the item's position; with no listener set they do nothing. The preview
 * box is worked out once, on the first bind, from the screen width and dimension resources.
 */
package com.pelvelix.newlabelprint.text.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.data.entity.LidlMicroText;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Banner文本列表适配器
 *
 * 负责显示Banner文本列表
 * 支持点击、删除、编辑事件
 */
public class BannerTextListAdapter extends BaseQuickAdapter<LidlMicroText, BaseViewHolder> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private BannerActionListener listener;

    /**
     * Preview box in pixels; zero until the first convert call fills both, then kept for every
     * later row.
     */
    private int contentWidth, contentHeight;

    public BannerTextListAdapter() {
        super(R.layout.item_text_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LidlMicroText item) {
        // The width is the screen width minus the dp_44 margin; the height comes from dp_127, less
        // than the dp_139 the image view is given below.
        if (contentWidth <= 0) {
            contentWidth = getContext().getResources().getDisplayMetrics().widthPixels -
                    getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_44);
            contentHeight = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_127);
        }
        helper.setText(R.id.tv_title, MessageFormat.format("·{0}", item.getLabel()));

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        ivLogo.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_139);
        byte[] bytes = item.getThumbnail();
        Bitmap bmpSrc = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // This scale fits the bitmap's full height to contentHeight: with contentHeight 254 and a
        // 508-pixel-high thumbnail it is 0.5.
        float scale = contentHeight * 1.0f / bmpSrc.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // Keeps the source columns that fill contentWidth after scaling, capped at the bitmap
        // width and starting from the left edge: with contentWidth 1000 and scale 0.5 it keeps up
        // to 2000 columns.
        ivLogo.setImageBitmap(Bitmap.createBitmap(bmpSrc, 0, 0, Math.min((int) (contentWidth / scale), bmpSrc.getWidth()), bmpSrc.getHeight()));
        // The matrix applies the same scale when the crop is drawn, so the crop spans the box
        // height.
        ivLogo.setImageMatrix(matrix);

        ivLogo.setOnClickListener(v -> dispatchItemClick(item, v));
        helper.getView(R.id.tv_delete).setOnClickListener(v -> dispatchDeleteClick(item, v));
        helper.getView(R.id.tv_edit).setOnClickListener(v -> dispatchEditClick(item, v));
    }

    private void dispatchItemClick(LidlMicroText item, View v) {
        if (null != listener) {
            // The position is looked up from the item at click time, so it follows insertions and
            // removals made since the bind.
            listener.onItemClick(getItemPosition(item), item);
        }
    }

    private void dispatchDeleteClick(LidlMicroText item, View v) {
        if (null != listener) {
            listener.onDelete(getItemPosition(item), item);
        }
    }

    private void dispatchEditClick(LidlMicroText item, View v) {
        if (null != listener) {
            listener.onEdit(getItemPosition(item), item);
        }
    }

    public void setListener(BannerActionListener listener) {
        this.listener = listener;
    }

    public interface BannerActionListener {
        // 点击Item
        void onItemClick(int position, LidlMicroText text);

        // 删除Banner文本
        void onDelete(int position, LidlMicroText text);

        // 编辑Banner文本
        void onEdit(int position, LidlMicroText text);
    }
}
