/*
 * Shows a bottom dialog with a drawing view where the user draws with a pen or an eraser, undoes
 * and redoes strokes, and picks a stroke width on a seek bar. The view reports path changes back,
 * and these set the checked state of the undo and redo buttons. Paths can be preloaded with
 * setGraffitiPath. On done, the drawing is rendered into a new bitmap the size of the view, then
 * passed with the path list to the callback before the dialog closes.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.dialog.BaseDialog;
import drawing.DrawPath;
import com.dorvivia.common.view.graffiti.GraffitiView;

import java.text.MessageFormat;
import java.util.List;

public class StickerGraffitiDialog extends BaseDialog {
    private GraffitiView graffitiView;
    private DrawableTextView tvUndo;
    private DrawableTextView tvPan;
    private DrawableTextView tvEraser;
    private DrawableTextView tvRedo;
    private Callback callback;
    private AutoSeekBar sbPaintSize;

    public StickerGraffitiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        graffitiView = findViewById(R.id.graffiti_view);
        tvUndo = findViewById(R.id.tv_undo);
        tvRedo = findViewById(R.id.tv_redo);
        tvPan = findViewById(R.id.tv_edit);
        tvEraser = findViewById(R.id.tv_eraser);
        sbPaintSize = findViewById(R.id.sb_paint_size);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
        tvUndo.setOnClickListener(this);
        tvRedo.setOnClickListener(this);
        tvPan.setOnClickListener(this);
        tvEraser.setOnClickListener(this);
        // The seek bar label is just the bare progress number, for example 12 shows as "12".
        sbPaintSize.setShowProgressChangedListener(progress -> {
            return MessageFormat.format("{0}", progress);
        });
        sbPaintSize.setListener(new AutoSeekBar.OnProgressListener() {
            @Override
            public void onStartTouch(int progress) {

            }

            @Override
            public void onProgressChanged(int preProgress, int progress) {

            }

            // The width is applied only when the finger lifts, not while dragging, so a drag from
            // 5 to 20 sets width 20 once.
            @Override
            public void onStopTouch(int progress) {
               graffitiView.setPaintWidth(progress);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        setGravity(-1, -1, Gravity.BOTTOM);
        // Back and outside taps are both disabled, so only the close and done buttons end the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        graffitiView.setGraffitiable(true);
        // The two flags tell whether an undo or a redo step is available, and they drive the
        // button states.
        graffitiView.setOnPathChangeListener(((undo, redo) -> {
            setUnRedo(undo, redo);
        }));

    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_done:
                //绘制最后一层
                if(graffitiView.hasDrawPath()) {
                    // When nothing has been drawn, or no callback is set, no bitmap is made and
                    // the dialog simply closes.
                    if (callback != null) {
                        // ARGB_8888 keeps an alpha channel, so areas left undrawn stay transparent
                        // in the result.
                        Bitmap bitmap = Bitmap.createBitmap(graffitiView.getWidth(), graffitiView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        graffitiView.drawTo(canvas);
                        callback.onResult(bitmap, graffitiView.getDrawPathList());
                    }
                }
                dismiss();
                break;
            case R.id.tv_undo:
               graffitiView.undo();
                break;
            case R.id.tv_redo:
                graffitiView.redo();
                break;
            case R.id.tv_edit:
                setPanType(true);
                break;
            case R.id.tv_eraser:
                setPanType(false);
                break;
            default:
        }
    }

    @Override
    public void show() {
        super.show();
        // Each time the dialog is shown it starts in pen mode, whatever mode was used last time.
        setPanType(true);
    }

    public void setGraffitiPath(List<DrawPath> paths) {
        graffitiView.setDrawPathList(paths);
    }

    public void setUnRedo(boolean undo, boolean redo) {
        tvUndo.setCheck(undo);
        tvRedo.setCheck(redo);
    }


    public void setPanType(boolean pan) {
        // 0: pen, 1: eraser
        graffitiView.setPaintType(pan ? 0 : 1);
        // The current seek bar width is reapplied on every mode switch, so pen and eraser both use
        // the chosen size.
        graffitiView.setPaintWidth(sbPaintSize.getProgress());
        tvEraser.setCheck(!pan);
        tvPan.setCheck(pan);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_sticker_graffiti;
    }


    public interface Callback {
        void onResult(Bitmap bitmap, List<DrawPath> path);
    }
}
