/*
 * Bottom-anchored doodle pen panel that turns its controls into Callback events. The pen-size bar
 * reports through onPenSize, and the undo and redo views report onUndo and onRedo. The host pushes
 * state the other way with setPenSize and setUnRedo. Both use views looked up in initViews, so
 * they need initViews to have run first. With no callback set, every event is dropped.
 */
package com.pelvelix.newlabelprint.image.view;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;

public class DoodlePenDialog extends BaseDialog {
    private AutoSeekBar sbPaintSize;
    /**
     * Null until setCallback; each event checks it, so events before then are dropped.
     */
    private Callback callback;
    private DrawableTextView tvUndo;
    private DrawableTextView tvRedo;

    public DoodlePenDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        tvUndo = findViewById(R.id.tv_undo);
        tvRedo = findViewById(R.id.tv_redo);
        sbPaintSize = findViewById(R.id.sb_paint_size);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvUndo.setOnClickListener(this);
        tvRedo.setOnClickListener(this);
        // The bubble label shows the raw progress as an integer string; it is display only and
        // does not change the pen size.
        sbPaintSize.setShowProgressChangedListener((progress) -> MessageFormat.format("{0}", progress));
        sbPaintSize.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int prePro, int curPro) {

            }

            // Only onProgressChanged forwards a value; the other two hooks are empty, so
            // intermediate progress is not reported.
            @Override
            public void onProgressChanged(int progress) {
                if (callback != null) {
                    callback.onPenSize(progress);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The back key and outside taps do not cancel this dialog, so the close icon is the
        // dialog's own way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public boolean canTouchOutSide() {
        return true;
    }

    /**
     * Clicks from the close, undo and redo views registered in initViews arrive here by id; other
     * ids fall through without effect.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_undo:
                if (callback != null) {
                    callback.onUndo();
                }
                break;
            case R.id.tv_redo:
                if (callback != null) {
                    callback.onRedo();
                }
                break;
        }
    }

    public void setPenSize(int penSize) {
        sbPaintSize.updateProgress(penSize, false);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_doodle_pen;
    }

    /**
     * Sets only the checked state of the undo and redo views; onClick does not read it, so a tap
     * on an unchecked view still calls the callback.
     */
    public void setUnRedo(boolean isUndo, boolean isRedo) {
        tvUndo.setCheck(isUndo);
        tvRedo.setCheck(isRedo);
    }

    public interface Callback {
        void onPenSize(int size);

        void onUndo();

        void onRedo();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
