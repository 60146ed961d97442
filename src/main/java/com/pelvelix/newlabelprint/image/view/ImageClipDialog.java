/*
 * Bottom panel with a counter that cannot go below zero. The reduce and add icons step num by one,
 * and each step redraws the number and reports it through Callback.onResult. The counter starts at
 * 0 and nothing sets it from outside, so the first report after one add is 1.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class ImageClipDialog extends BaseDialog {
    private StyleTextView tvNum;
    private Callback callback;
    private int num = 0;

    public ImageClipDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());
        findViewById(R.id.iv_reduce).setOnClickListener((v) -> {
            // Clamps at 0: reduce at 0 neither changes the value nor reports it.
            if (num > 0) {
                num--;
                setTvNum();
            }
        });
        findViewById(R.id.iv_add).setOnClickListener((v) -> {
            // No upper bound is applied here.
            num++;
            setTvNum();
        });
    }

    /**
     * Runs only after a step, so the label keeps its layout text until the first tap.
     */
    private void setTvNum() {
        tvNum.setText(MessageFormat.format("{0}", num));
        if (callback != null) {
            callback.onResult(num);
        }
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
        return R.layout.dialog_image_clip;
    }

    public interface Callback {
        void onResult(int scale);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
