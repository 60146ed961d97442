/*
 * Bottom panel of one-shot image transforms. Each button click sends a fixed rotation or mirror
 * request to an optional EditListener. The dialog keeps no state of its own, so repeated clicks
 * send the same request again.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

/**
 * 图片旋转与镜像
 */
public class ImageEditDialog extends BaseDialog {

    private EditListener listener;

    public ImageEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_edit;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_rotation).setOnClickListener(this::onRotateClicked);
        findViewById(R.id.tv_mirror_tb).setOnClickListener(this::onMirrorTbClicked);
        findViewById(R.id.tv_mirror_lr).setOnClickListener(this::onMirrorLrClicked);
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onRotateClicked(View view) {
        if (listener != null) {
            // 旋转90度
            listener.onRotate(90f);
        }
    }

    private void onMirrorTbClicked(View view) {
        if (listener != null) {
            // 上下翻转
            listener.onMirror(1, -1);
        }
    }

    private void onMirrorLrClicked(View view) {
        if (listener != null) {
            // 左右翻转
            listener.onMirror(-1, 1);
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {

        void onRotate(float angle);

        void onMirror(float scaleX, float scaleY);

    }
}
