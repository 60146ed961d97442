/*
 * Binds saved text entries to list rows. Each row shows a label after a "·" bullet and a preview
 * decoded from the thumbnail bytes, scaled to the row width and cropped from the top to the
 * preview height. Taps on the preview, delete and edit views go to the TextActionListener with the
 * item's position looked up at click time; without a listener they are ignored. The preview box is
 * computed once, on the first bind.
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
 * 文本列表适配器
 * <p>
 * 负责显示文本列表
 * 支持点击、删除、编辑事件
 */
public class TextListAdapter extends BaseQuickAdapter<LidlMicroText, BaseViewHolder> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private TextActionListener listener;
    /**
     * Preview box in pixels; zero until the first convert call fills both, then reused for every
     * row.
     */
    private int contentWidth, contentHeight;

    public TextListAdapter() {
        super(R.layout.item_text_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LidlMicroText item) {
        // The width is the screen width minus the dp_44 margin; the height comes from dp_158, less
        // than the dp_170 given to the image view.
        if (contentWidth <= 0) {
            contentWidth = getContext().getResources().getDisplayMetrics().widthPixels -
                    getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_44);
            contentHeight = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_158);
        }
        helper.setText(R.id.tv_title, MessageFormat.format("·{0}", item.getLabel()));

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        ivLogo.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_170);
        byte[] bytes = item.getThumbnail();
        Bitmap bmpSrc = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // This scale fits the full bitmap width to contentWidth: contentWidth 1000 over a
        // 500-pixel-wide bitmap gives 2.
        float scale = contentWidth * 1.0f / bmpSrc.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // Keeps the top rows that fill contentHeight after scaling, capped at the bitmap height:
        // contentHeight 400 at scale 2 keeps 200 rows.
        ivLogo.setImageBitmap(Bitmap.createBitmap(bmpSrc, 0, 0, bmpSrc.getWidth(), Math.min((int) (contentHeight / scale), bmpSrc.getHeight())));
        // The matrix draws the crop at the same scale, so it spans the box width.
        ivLogo.setImageMatrix(matrix);

        ivLogo.setOnClickListener(v -> dispatchItemClick(item, v));
        helper.getView(R.id.tv_delete).setOnClickListener(v -> dispatchDeleteClick(item, v));
        helper.getView(R.id.tv_edit).setOnClickListener(v -> dispatchEditClick(item, v));
    }

    private void dispatchItemClick(LidlMicroText item, View v) {
        if (null != listener) {
            // The position is looked up from the item when clicked, not when bound, so it follows
            // later list changes.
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

    public void setListener(TextActionListener listener) {
        this.listener = listener;
    }

    public interface TextActionListener {
        // 点击Item
        void onItemClick(int position, LidlMicroText text);

        // 删除文本
        void onDelete(int position, LidlMicroText text);

        // 编辑文本
        void onEdit(int position, LidlMicroText text);
    }
}
