/*
 * Edits a shape sticker: four checkable views pick rectangle, rounded rectangle, circle or oval by
 * int code, and a seek bar sets the stroke size. Changes go out through a ShapeCallback, which
 * also receives align events. bind restores the shape and the stroke width after initListeners has
 * found the views. setShape redraws all four check states on every call but notifies only on an
 * actual change. Tab 0 shows these controls and tab 1 the align panel.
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

public class StickerShapeDialog extends BaseTabDialog {
    private DrawableTextView rectView;
    private DrawableTextView roundRectView;
    private DrawableTextView circleView;
    private DrawableTextView ovalView;
    private AutoSeekBar sizeSeekBar;
    private ConstraintLayout container;

    /**
     * Current shape code; setShape compares against it before notifying.
     */
    private int shape;
    private ShapeCallback listener;

    public StickerShapeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Progress is an int, so the fraction digit of the pattern never appears and 3 shows as "3".
     */
    private static String formatSize(int progress) {
        return MessageFormat.format("{0,number,#.#}", progress);
    }

    private void onSizeChanged(int progress) {
        if (listener != null) {
            listener.onSizeChanged(progress);
        }
    }

    public void setListener(ShapeCallback listener) {
        setAlignCallback(listener);
        this.listener = listener;
    }

    /**
     * Storing drawType first makes setShape see no change, so restoring state does not call
     * onShapeChanged. strokeWidth goes to the seek bar as given.
     */
    public void bind(int drawType, int strokeWidth) {
        this.shape = drawType;
        this.setShape(drawType);
        this.sizeSeekBar.updateProgress(strokeWidth, false);
    }

    // Shape types: 0 rectangle, 1 rounded rectangle, 2 circle, 3 oval
    public void setShape(int shape) {
        // A code outside 0 to 3 leaves all four views unchecked, yet it is still stored and
        // reported.
        rectView.setCheck(shape == 0);
        roundRectView.setCheck(shape == 1);
        circleView.setCheck(shape == 2);
        ovalView.setCheck(shape == 3);
        if (this.shape != shape) {
            this.shape = shape;
            if (listener != null) {
                listener.onShapeChanged(shape);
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

        container = findViewById(R.id.cl_container);
        rectView = findViewById(R.id.tv_rect);
        roundRectView = findViewById(R.id.tv_round_rect);
        circleView = findViewById(R.id.tv_circle);
        ovalView = findViewById(R.id.tv_oval);
        sizeSeekBar = findViewById(R.id.sb_line_size);

        rectView.setOnClickListener(this);
        roundRectView.setOnClickListener(this);
        circleView.setOnClickListener(this);
        ovalView.setOnClickListener(this);
        findViewById(R.id.tv_reduce).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);

        sizeSeekBar.setShowProgressChangedListener(StickerShapeDialog::formatSize);
        // Only the released progress reaches onSizeChanged, as the stroke size; values passed
        // while dragging are ignored.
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
        // Each shape view selects its code, and the minus and plus buttons move the stroke seek
        // bar by one.
        if (id == R.id.tv_rect) {
            setShape(0);
        } else if (id == R.id.tv_round_rect) {
            setShape(1);
        } else if (id == R.id.tv_circle) {
            setShape(2);
        } else if (id == R.id.tv_oval) {
            setShape(3);
        } else if (id == R.id.tv_reduce) {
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
        return R.layout.dialog_sticker_shape;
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
     * onSizeChanged is declared with a float but is given the seek bar's int progress.
     */
    public interface ShapeCallback extends StickerAlignView.StickerAlignCallback {
        void onSizeChanged(float progress);

        void onShapeChanged(int type);
    }
}
