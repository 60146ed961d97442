/*
 * Table-style panel for the editor. It turns a seek bar into a table line width and turns six
 * buttons into line-width steps or row and column deltas, all sent to an optional
 * SheetStyleCallback. The bar's integer progress is kept in lineSize, and the callback receives
 * progress divided by ten, so progress 15 is shown and reported as 1.5. setTableLineSize pushes an
 * outside value into the bar. applyLineSize reports a width only when it differs from the stored
 * one, and every notification is skipped while the callback is null.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.AutoSeekBar;

import java.text.MessageFormat;

public class SheetStyleView extends ConstraintLayout implements View.OnClickListener
{
    private SheetStyleCallback callback;
    private AutoSeekBar seekBar;
    /**
     * Last line width in seek-bar units (tenths); applyLineSize compares against it to drop
     * repeated values.
     */
    private int lineSize;

    public SheetStyleView(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public SheetStyleView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public SheetStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_sheet_style, this);
        seekBar = findViewById(R.id.sb_table_line_size);
        findViewById(R.id.tv_table_line_size_reduce).setOnClickListener(this);
        findViewById(R.id.tv_table_line_size_add).setOnClickListener(this);
        findViewById(R.id.iv_add_row).setOnClickListener(this);
        findViewById(R.id.iv_reduce_row).setOnClickListener(this);
        findViewById(R.id.iv_add_col).setOnClickListener(this);
        findViewById(R.id.iv_reduce_col).setOnClickListener(this);

        // Label text for the bar is the progress in tenths with at most one decimal.
        seekBar.setShowProgressChangedListener((progress) -> formatLineSize(progress));
        seekBar.setListener(new AutoSeekBar.OnProgressChangeListener()
        {
            @Override
            public void onStartTrackingTouch(int progress)
            {

            }

            @Override
            public void onProgressChanging(int progress, int dx)
            {

            }

            @Override
            public void onProgressChanged(int progress)
            {
                // Only the value after tracking ends reaches the callback; progress while dragging
                // is ignored because onProgressChanging is empty.
                applyLineSize(progress);
            }
        });
    }

    private static String formatLineSize(int progress)
    {
        // The #.# pattern drops a trailing zero, so progress 20 shows as "2" and 15 as "1.5".
        return MessageFormat.format("{0,number,#.#}", progress / 10F);
    }

    private void applyLineSize(int progress)
    {
        if (lineSize != progress)
        {
            lineSize = progress;
            if (callback != null)
                callback.onLineSizeChanged(progress / 10F);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_table_line_size_reduce)
        {
            // One bar unit equals 0.1 of the width the callback receives.
            seekBar.setProgress(seekBar.getProgress() - 1);
        } else if (id == R.id.tv_table_line_size_add)
        {
            seekBar.setProgress(seekBar.getProgress() + 1);
        } else if (id == R.id.iv_add_row)
        {
            // Arguments are (row delta, column delta): +1 or -1 on one axis and 0 on the other.
            if (callback != null)
                callback.onRowColChanged(1, 0);
        } else if (id == R.id.iv_reduce_row)
        {
            if (callback != null)
                callback.onRowColChanged(-1, 0);
        } else if (id == R.id.iv_add_col)
        {
            if (callback != null)
                callback.onRowColChanged(0, 1);
        }else if (id == R.id.iv_reduce_col)
        {
            if (callback != null)
                callback.onRowColChanged(0, -1);
        }
    }

    public void setCallback(SheetStyleCallback callback)
    {
        this.callback = callback;
    }

    public interface SheetStyleCallback
    {
        void onLineSizeChanged(float lineSize);

        void onRowColChanged(int rowChanged, int colChanged);
    }

    public void setTableLineSize(float tableLineSize)
    {
        // Converts to tenths with rounding, so 1.24 becomes 12 and 1.25 becomes 13.
        lineSize = Math.round(tableLineSize * 10);
        seekBar.updateProgress(lineSize, false);
        // lineSize already equals this value, so applyLineSize returns without calling the
        // callback, and an outside update is not echoed back.
        applyLineSize(lineSize);
    }
}
