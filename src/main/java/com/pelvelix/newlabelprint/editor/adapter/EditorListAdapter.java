/*
 * Binds each EditorData to a row that shows a title built from its font family and a preview
 * decoded from the file path in its typeface field. The preview is scaled to a fixed height and
 * cropped to the visible width, using sizes read once on the first bind. Taps on the row, edit and
 * delete go to one optional listener.
 */
package com.pelvelix.newlabelprint.editor.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.data.entity.EditorData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EditorListAdapter extends BaseQuickAdapter<EditorData, BaseViewHolder> {

    private OnItemActionListener actionListener;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public EditorListAdapter() {
        super(R.layout.item_editor_data);
    }

    private int contentWidth;
    private int imageHeight;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EditorData item) {

        // These are computed only on the first bind and reused afterwards: contentWidth is the
        // screen width less the dp_44 dimension, and imageHeight is the dp_158 dimension.
        if (contentWidth <= 0) {
            contentWidth = getContext().getResources().getDisplayMetrics().widthPixels
                    - getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_44);
            imageHeight = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_158);
        }
        helper.setText(R.id.tv_title, MessageFormat.format("·{0}", item.getFontFamily()));

        ImageView logoView = helper.getView(R.id.iv_logo);
        logoView.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_170);
        Bitmap sourceBitmap = BitmapFactory.decodeFile(item.getTypeface());
        // A missing or undecodable file yields null, and the image is cleared so a recycled row
        // does not keep another entry's preview.
        if (sourceBitmap == null) {
            logoView.setImageDrawable(null);
        } else {
            // Scale the preview to the image height and crop it to the visible width
            float ratio = 1.0f * imageHeight / sourceBitmap.getHeight();
            Matrix drawMatrix = new Matrix();
            drawMatrix.postScale(ratio, ratio);
            // Only the part of the source that fits after scaling is kept. For example, with
            // imageHeight 300, a 600-pixel-tall source gives ratio 0.5, and contentWidth 1000
            // keeps min(2000, source width) pixels.
            logoView.setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, Math.min((int) (contentWidth / ratio), sourceBitmap.getWidth()), sourceBitmap.getHeight()));
            logoView.setImageMatrix(drawMatrix);
        }

        // Listeners are reset on each bind so they capture the current item, and the position is
        // looked up at tap time.
        helper.getView(R.id.cl_item).setOnClickListener(v -> onItemClick(item, v));
        helper.getView(R.id.tv_edit).setOnClickListener(v -> onEditClick(item, v));
        helper.getView(R.id.tv_delete).setOnClickListener(v -> onDeleteClick(item, v));
    }

    private void onItemClick(EditorData data, View view) {
        if (actionListener != null) {
            actionListener.onItemClick(getItemPosition(data), data);
        }
    }

    private void onEditClick(EditorData data, View view) {
        if (actionListener != null) {
            actionListener.onItemEdit(getItemPosition(data), data);
        }
    }

    private void onDeleteClick(EditorData data, View view) {
        if (actionListener != null) {
            actionListener.onItemDelete(getItemPosition(data), data);
        }
    }

    public void setOnActionListener(OnItemActionListener onActionListener) {
        actionListener = onActionListener;
    }

    public interface OnItemActionListener {

        void onItemDelete(int position, EditorData editorData);

        void onItemClick(int position, EditorData editorData);

        void onItemEdit(int position, EditorData editorData);
    }
}
