/*
 * Builds one TextView per entry of TITLES in code, highlights the selected one and forwards
 * changes to a single TypeCallback. The selected index lives in type, starts at 0 and changes only
 * through taps, and refresh runs after each change so the colours match it.
 */
package com.pelvelix.newlabelprint.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvelix.newlabelprint.R;

/**
 * The row of capture types under the camera: a single photo (0), a two-sided card (1) or a
 * certificate (2). Tapping one selects it and reports it to the callback.
 */
public class TakePhotoTypeView extends LinearLayout {

    public interface TypeCallback {
        void onTypeChanged(int type);
    }

    private static final int[] TITLES = {R.string.txt_photo_type_single, R.string.txt_photo_type_card,
            R.string.txt_photo_type_cert};

    /**
     * Same length as TITLES; index i in both arrays refers to the same option.
     */
    private final TextView[] items = new TextView[TITLES.length];
    private int type = 0;
    /**
     * Optional; while null, taps still move the highlight but notify nobody.
     */
    private TypeCallback callback;

    public TakePhotoTypeView(Context context) {
        this(context, null);
    }

    public TakePhotoTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < TITLES.length; i++) {
            TextView item = new TextView(context);
            item.setText(TITLES[i]);
            item.setPadding(24, 16, 24, 16);
            // Copied to an effectively final local because the lambda cannot capture the changing
            // loop variable i.
            final int index = i;
            item.setOnClickListener(v -> select(index));
            items[i] = item;
            addView(item);
        }
        // Paints the initial highlight on item 0 before any tap.
        refresh();
    }

    private void select(int index) {
        // Re-tapping the current option does nothing, so the callback fires only on a real change.
        if (index == type) {
            return;
        }
        type = index;
        refresh();
        if (callback != null) {
            callback.onTypeChanged(type);
        }
    }

    private void refresh() {
        for (int i = 0; i < items.length; i++) {
            // Selected item yellow, all others white; type 2 gives white, white, yellow.
            items[i].setTextColor(i == type ? Color.YELLOW : Color.WHITE);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setCallback(TypeCallback callback) {
        this.callback = callback;
    }
}
