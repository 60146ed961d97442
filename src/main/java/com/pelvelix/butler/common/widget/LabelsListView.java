/*
 * Shows a list of strings as read-only labels that wrap across lines in a flexbox layout.
 */
package com.pelvelix.butler.common.widget;

import app.ui.AppUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.adapter.FlexboxLayoutAdapter;

import java.util.ArrayList;

/**
 * 标签列表View
 */
public class LabelsListView extends RecyclerView {
    public LabelsListView(@NonNull Context context) {
        super(context);
    }

    public LabelsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new layout manager and a new adapter, so it replaces any labels shown
     * before.
     */
    public void setLabels(ArrayList<String> labels) {
        setLayoutManager(AppUtils.createFlexboxManager(getContext()));
        setAdapter(new FlexboxLayoutAdapter(labels, 2).setReadOnly(true));
    }
}
