/*
 * Shows a cancelable bottom dialog of buttons that forward alignment and nudge requests to a
 * callback. It keeps no state besides that callback, and it stays open after each action, so taps
 * can be repeated. Only the back icon closes it from code.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public class StickerGravityDialog extends BaseDialog {
    private Callback callback;

    public StickerGravityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.tv_gravity_top).setOnClickListener(this);
        findViewById(R.id.tv_gravity_bottom).setOnClickListener(this);
        findViewById(R.id.tv_gravity_left).setOnClickListener(this);
        findViewById(R.id.tv_gravity_right).setOnClickListener(this);
        findViewById(R.id.tv_gravity_center_horizontal).setOnClickListener(this);
        findViewById(R.id.tv_gravity_center_vertical).setOnClickListener(this);
        findViewById(R.id.tv_move_left).setOnClickListener(this);
        findViewById(R.id.tv_move_top).setOnClickListener(this);
        findViewById(R.id.tv_move_right).setOnClickListener(this);
        findViewById(R.id.tv_move_bottom).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Tapping outside or pressing back also closes the dialog, unlike the graffiti dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            // Each alignment button maps to one Gravity constant. The callback decides how to
            // place the sticker with it.
            case R.id.tv_gravity_top:
                if (callback != null) {
                    callback.onGravity(Gravity.TOP);
                }
                break;
            case R.id.tv_gravity_left:
                if (callback != null) {
                    callback.onGravity(Gravity.LEFT);
                }
                break;
            case R.id.tv_gravity_bottom:
                if (callback != null) {
                    callback.onGravity(Gravity.BOTTOM);
                }
                break;
            case R.id.tv_gravity_right:
                if (callback != null) {
                    callback.onGravity(Gravity.RIGHT);
                }
                break;
            case R.id.tv_gravity_center_horizontal:
                if (callback != null) {
                    callback.onGravity(Gravity.CENTER_HORIZONTAL);
                }
                break;
            case R.id.tv_gravity_center_vertical:
                if (callback != null) {
                    callback.onGravity(Gravity.CENTER_VERTICAL);
                }
                break;
            // Move buttons send one-unit steps with y growing downward, so bottom is (0, 1) and
            // top is (0, -1).
            case R.id.tv_move_bottom:
                if (callback != null) {
                    callback.onTranslate(0, 1);
                }
                break;
            case R.id.tv_move_top:
                if (callback != null) {
                    callback.onTranslate(0, -1);
                }
                break;
            case R.id.tv_move_left:
                if (callback != null) {
                    callback.onTranslate(-1, 0);
                }
                break;
            case R.id.tv_move_right:
                if (callback != null) {
                    callback.onTranslate(1, 0);
                }
                break;
            // Back only dismisses the dialog and sends nothing to the callback.
            case R.id.iv_back:
                dismiss();
                break;
            default:
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_sticker_gravity;
    }

    /**
     * onGravity gets a single Gravity constant, and onTranslate gets a step of -1, 0 or 1 on each
     * axis.
     */
    public interface Callback {
        void onGravity(int gravity);

        void onTranslate(float dx, float dy);
    }
}
