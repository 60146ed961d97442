/*
 * Alignment panel for a sticker. It inflates a layout of ten buttons and turns each tap into
 * either an android.view.Gravity constant or a one-unit move for a StickerAlignCallback. Six
 * buttons send gravity values. Four send moves with x and y deltas of -1, 0 or +1, where negative
 * x is left and negative y is up. The view keeps no state except the callback, and taps are
 * dropped while no callback is set.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;

public class StickerAlignView extends ConstraintLayout implements View.OnClickListener
{
    private StickerAlignCallback callback;

    public StickerAlignView(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public StickerAlignView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public StickerAlignView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every button routes to this view's onClick, which tells them apart by view id; each id must
     * exist in the inflated layout, or findViewById returns null and the call fails.
     */
    private void bindClickListeners()
    {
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
    }

    /**
     * The layout must be inflated into this view before bindClickListeners, since the lookups
     * search this view's children.
     */
    private void initView(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_sticker_align, this);
        bindClickListeners();
    }

    @Override
    public void onClick(View view)
    {
        // Ids are compared in an if-else chain rather than a switch; an id that matches none of
        // the ten branches does nothing.
        int id = view.getId();
        if (id == R.id.tv_gravity_top)
        {
            if (callback != null)
                callback.onGravity(Gravity.TOP);
        } else if (id == R.id.tv_gravity_left)
        {
            if (callback != null)
                callback.onGravity(Gravity.LEFT);
        } else if (id == R.id.tv_gravity_right)
        {
            if (callback != null)
                callback.onGravity(Gravity.RIGHT);
        } else if (id == R.id.tv_gravity_bottom)
        {
            if (callback != null)
                callback.onGravity(Gravity.BOTTOM);
        } else if (id == R.id.tv_gravity_center_horizontal)
        {
            if (callback != null)
                callback.onGravity(Gravity.CENTER_HORIZONTAL);
        } else if (id == R.id.tv_gravity_center_vertical)
        {
            if (callback != null)
                callback.onGravity(Gravity.CENTER_VERTICAL);
        } else if (id == R.id.tv_move_top)
        {
            // Top sends y -1 and bottom sends y +1, the same sign as Android view coordinates,
            // where y grows downward.
            if (callback != null)
                callback.onMove(0, -1);
        } else if (id == R.id.tv_move_left)
        {
            // Left sends x -1 and right sends x +1, each with y 0.
            if (callback != null)
                callback.onMove(-1, 0);
        } else if (id == R.id.tv_move_right)
        {
            if (callback != null)
                callback.onMove(+1, 0);
        } else if (id == R.id.tv_move_bottom)
        {
            if (callback != null)
                callback.onMove(0, +1);
        }
    }

    public void setCallback(StickerAlignCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Host-side receiver for panel actions: onGravity gets one Gravity constant per tap, and
     * onMove gets a per-axis delta of -1, 0 or +1 passed as floats.
     */
    public interface StickerAlignCallback
    {
        void onGravity(int gravity);

        void onMove(float xTo1, float yTo1);
    }
}
