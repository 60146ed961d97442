/*
 * Edits a line sticker with a solid/dash toggle made of two checkable views and a seek bar for
 * line size. Changes go out through a LineCallback, which is also registered as the align
 * callback. bind writes the stored style and size into the views after initListeners has found
 * them. setDashed redraws both check states on every call but notifies only when the value differs
 * from the stored flag. Tab 0 shows the line controls and tab 1 the align panel.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;
import com.dorvivia.common.view.DrawableTextView;

import java.text.MessageFormat;

public class StickerLineDialog extends BaseTabDialog {
    private DrawableTextView solidLineView;
    private DrawableTextView dashLineView;
    private AutoSeekBar sizeSeekBar;
    private ConstraintLayout container;

    /**
     * Current style; setDashed compares against it to decide whether to notify.
     */
    private boolean dashed;
    private LineCallback listener;

    public StickerLineDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Seek bar label; progress is an int, so the #.# pattern never shows a fraction and 5 shows as
     * "5".
     */
    private static String formatSize(int progress) {
        return MessageFormat.format("{0,number,#.#}", progress);
    }

    private void onSizeChanged(int progress) {
        if (listener != null) {
            listener.onLineSizeChanged(progress);
        }
    }

    public void setListener(LineCallback listener) {
        setAlignCallback(listener);
        this.listener = listener;
    }

    /**
     * Assigns dashed before calling setDashed, so the equality check suppresses onDashChanged
     * while state is restored. progress is rounded, so 2.5 becomes 3 and 2.4 becomes 2.
     */
    public void bind(boolean dashed, float progress) {
        this.dashed = dashed;
        this.setDashed(dashed);
        this.sizeSeekBar.updateProgress(Math.round(progress), false);
    }

    /**
     * Exactly one of the two views is checked after each call. Clicking the style that is already
     * selected redraws the views but sends nothing.
     */
    public void setDashed(boolean dashed) {
        solidLineView.setCheck(!dashed);
        dashLineView.setCheck(dashed);
        if (this.dashed != dashed) {
            this.dashed = dashed;
            if (listener != null) {
                listener.onDashChanged(dashed);
            }
        }
    }

    @Override
    public void onTabPositionSelected(int position) {
        if (container != null) {
            container.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (isAlignAttached()) {
            setAlignVisible(position == 1);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        solidLineView = findViewById(R.id.tv_line);
        dashLineView = findViewById(R.id.tv_dash_line);
        sizeSeekBar = findViewById(R.id.sb_line_size);
        container = findViewById(R.id.cl_container);

        solidLineView.setOnClickListener(this);
        dashLineView.setOnClickListener(this);
        findViewById(R.id.tv_reduce).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);

        sizeSeekBar.setShowProgressChangedListener(StickerLineDialog::formatSize);
        // Only the released progress is forwarded as the line size; values passed while dragging
        // are ignored.
        sizeSeekBar.setListener(new AutoSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {

            }

            @Override
            public void onProgressChanging(int progress, int progressFloat) {

            }

            @Override
            public void onProgressChanged(int progress) {
                onSizeChanged(progress);
            }
        });
    }

    @Override
    public boolean isNotFocusable() {
        return true;
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.tv_line) {
            setDashed(false);
        } else if (id == R.id.tv_dash_line) {
            setDashed(true);
        } else if (id == R.id.tv_reduce) {
            // The minus and plus buttons move the seek bar progress by one.
            sizeSeekBar.setProgress(sizeSeekBar.getProgress() - 1);
        } else if (id == R.id.tv_add) {
            sizeSeekBar.setProgress(sizeSeekBar.getProgress() + 1);
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_sticker_line;
    }

    @Override
    public String[] getTabTitles(Context context) {
        return new String[]{getContext().getResources().getString(R.string.txt_type), getContext().getResources().getString(R.string.txt_align)};
    }

    @Override
    public void show() {
        // Sets the flag read by onTabPositionSelected before the base show runs.
        setAlignAttached(true);
        super.show();
    }

    /**
     * onLineSizeChanged is declared with a float but receives the seek bar's int progress.
     */
    public interface LineCallback extends StickerAlignView.StickerAlignCallback {
        void onLineSizeChanged(float size);

        void onDashChanged(boolean dashed);
    }
}
