/*
 * A collapsible toolbar that inflates three buttons and forwards each tap to one ActionListener
 * method: adjust, eraser or crop. The host registers the listener with setOnActionListener and
 * shows or hides the bar with toggleVisibility; taps that arrive before a listener is set do
 * nothing.
 */
package com.pelvelix.newlabelprint.print.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelix.newlabelprint.R;

public class ImageAdjustView extends ConstraintLayout {

    /**
     * The single receiver for all three actions; it stays null until setOnActionListener is
     * called, so each click handler checks it first.
     */
    private ActionListener listener;

    public ImageAdjustView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ImageAdjustView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageAdjustView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so the layout is inflated and the buttons are wired
     * however the view is created.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_image_adjust, this);
        findViewById(R.id.tv_adjust).setOnClickListener(this::onAdjustClick);
        findViewById(R.id.tv_eraser).setOnClickListener(this::onEraserClick);
        findViewById(R.id.tv_crop).setOnClickListener(this::onCropClick);
    }

    private void onAdjustClick(View v) {
        if (listener != null) listener.onAdjust();
    }

    private void onEraserClick(View v) {
        if (listener != null) listener.onEraser();
    }

    private void onCropClick(View v) {
        if (listener != null) listener.onCrop();
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE; only VISIBLE becomes
     * GONE.
     */
    public void toggleVisibility() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void setOnActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {

        void onAdjust();

        void onEraser();

        void onCrop();
    }
}
