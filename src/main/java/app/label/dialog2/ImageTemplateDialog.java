/*
 * Bottom panel of actions for an image placed in a template: replace, rotate, crop and two mirror
 * directions. Every button registers the dialog itself as its click listener, and onViewClicked
 * maps each view id to one TemplateListener call. The close button only dismisses.
 */
package app.label.dialog2;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

/**
 * 模板位置 图片元属性
 */

public class ImageTemplateDialog extends BaseDialog {

    private TemplateListener listener;

    public ImageTemplateDialog(@NonNull Context context) {
        super(context, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_template;
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_replace).setOnClickListener(this);
        findViewById(R.id.tv_rotation).setOnClickListener(this);
        findViewById(R.id.tv_crop).setOnClickListener(this);
        findViewById(R.id.tv_mirror_tb).setOnClickListener(this);
        findViewById(R.id.tv_mirror_lr).setOnClickListener(this);
    }

    @Override
    public void onViewClicked(int viewId) {
        // Every action except close is skipped when no listener has been set.
        if (viewId == R.id.iv_close) {
            close();
        } else if (viewId == R.id.tv_replace) {
            if (listener != null) {
                listener.onReplace();
            }
        } else if (viewId == R.id.tv_rotation) {
            if (listener != null) {
                // Rotation is sent as a fixed 90-degree step per click. Mirroring sends scale
                // factors in which -1 flips that axis: (1, -1) flips top to bottom and (-1, 1)
                // flips left to right.
                listener.onRotate(90f);
            }
        } else if (viewId == R.id.tv_crop) {
            if (listener != null) {
                listener.onCrop();
            }
        } else if (viewId == R.id.tv_mirror_tb) {
            if (listener != null) {
                listener.onMirror(1, -1);
            }
        } else if (viewId == R.id.tv_mirror_lr) {
            if (listener != null) {
                listener.onMirror(-1, 1);
            }
        }
    }

    private void close() {
        dismiss();
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    public void setListener(TemplateListener listener) {
        this.listener = listener;
    }

    public interface TemplateListener {

        void onReplace();

        void onRotate(float angle);

        void onCrop();

        void onMirror(float scaleX, float scaleY);

    }
}
