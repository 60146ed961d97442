/*
 * Bottom panel of image transform buttons that forwards each tap to Callback. Rotation always
 * requests 90 degrees, and the two mirror views send scale factors in which -1 flips one axis. No
 * state is kept, so repeated taps send the same values.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class ImageEditDialog extends BaseDialog {
    /**
     * Null until setCallback; taps before then do nothing.
     */
    private Callback callback;

    public ImageEditDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
        findViewById(R.id.tv_rotation).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onRatation(90);
            }
        });
        findViewById(R.id.tv_mirror_tb).setOnClickListener((v) -> {
            if (callback != null) {
                // sy of -1 flips top to bottom while x stays at 1; the left-right view below swaps
                // the pair.
                callback.onMriror(1, -1);
            }
        });
        findViewById(R.id.tv_mirror_lr).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onMriror(-1, 1);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_image_edit;
    }

    public interface Callback {
        void onRatation(float angle);

        void onMriror(float sx, float sy);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
