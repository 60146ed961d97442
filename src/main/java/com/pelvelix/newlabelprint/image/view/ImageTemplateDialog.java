/*
 * Bottom panel for a placed template image, offering replace, rotate, crop and two mirror actions.
 * All six views send their clicks to onClick. onClick dismisses on close and otherwise forwards to
 * the matching Callback method, with the same fixed rotation and mirror values as ImageEditDialog.
 * No state is kept between taps.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class ImageTemplateDialog extends BaseDialog {
    /**
     * Null until setCallback; action taps before then are ignored.
     */
    private Callback callback;

    public ImageTemplateDialog(Context context) {
        super(context, true);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_replace).setOnClickListener(this);
        findViewById(R.id.tv_rotation).setOnClickListener(this);
        findViewById(R.id.tv_crop).setOnClickListener(this);
        findViewById(R.id.tv_mirror_tb).setOnClickListener(this);
        findViewById(R.id.tv_mirror_lr).setOnClickListener(this);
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
        return R.layout.dialog_image_template;
    }

    /**
     * Ids not registered in initViews fall through the switch without effect.
     */
    @Override
    public void onClick(int id) {
        switch (id){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_replace:
                if(callback != null)callback.onReplace();
                break;
            case R.id.tv_rotation:
                // Always 90; the dialog does not track the total angle.
                if(callback != null)callback.onRotation(90);
                break;
            case R.id.tv_crop:
                if(callback != null)callback.onCrop();
                break;
            case R.id.tv_mirror_tb:
                // (1, -1) flips top to bottom; (-1, 1) below flips left to right.
                if(callback != null)callback.onMirror(1,-1);
                break;
            case R.id.tv_mirror_lr:
                if(callback != null)callback.onMirror(-1,1);
                break;
        }
    }

    public interface Callback {
        void onReplace();
        void onRotation(float angle);
        void onCrop();
        void onMirror(float sx, float sy);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
