/*
 * RecyclerView adapter that turns a list of strings into tag views and keeps the selected
 * positions in a sorted set. A tag tap only forwards the tag text and current position to the
 * listener; the selection changes only when the owner calls toggleSelect or setSelectPositions,
 * and both rebind every tag so the colours follow the set. Read-only mode removes the click
 * handler entirely. getMultiPositions and getSelectContent read the set in ascending position
 * order.
 */
package com.pelvelix.butler.common.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.TreeSet;

import app.ui.AppUtils;
import app.ui.DensityUtil;

/**
 * Tags laid out by a flexbox layout manager. Taps are reported to the item listener (none while
 * read-only); the owner changes the selection with toggleSelect: in multi-select mode each tag
 * toggles, otherwise the tapped tag becomes the only selected one, and tapping it again clears it
 * when the adapter is cancelable. Selected tags are drawn in blue.
 */
public class FlexboxLayoutAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * A null list becomes an empty one; otherwise the caller's own list is kept and read directly,
     * so changes to it show after the next notify.
     */
    private final ArrayList<String> items;
    /** Kept as the callers give it (all pass 2); the tags have one look. */
    private final int itemStyle;
    /**
     * A TreeSet keeps positions unique and ascending, so results come back in list order whatever
     * order tags were tapped.
     */
    private final TreeSet<Integer> selected = new TreeSet<>();
    private boolean cancelable;
    private boolean readOnly;
    private boolean multiSelectMode;
    private RecyclerViewHolder.OnItemClickListener<String> onItemClickListener;

    public FlexboxLayoutAdapter(ArrayList<String> items, int itemStyle) {
        this.items = items == null ? new ArrayList<>() : items;
        this.itemStyle = itemStyle;
    }

    public FlexboxLayoutAdapter setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public FlexboxLayoutAdapter setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    public void setSelectPositions(ArrayList<Integer> positions) {
        selected.clear();
        if (positions != null) {
            // Duplicate positions collapse into one entry; a null list just clears the selection.
            selected.addAll(positions);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Example, single-select with {2} selected: toggling 5 clears and gives {5}; toggling 5 again
     * keeps {5} unless the adapter is cancelable or multi-select, which gives {}.
     */
    public void toggleSelect(int position) {
        if (selected.contains(position)) {
            if (multiSelectMode || cancelable) {
                selected.remove(position);
            }
        } else {
            if (!multiSelectMode) {
                selected.clear();
            }
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getMultiPositions() {
        return new ArrayList<>(selected);
    }

    public ArrayList<String> getSelectContent() {
        ArrayList<String> result = new ArrayList<>();
        for (int position : selected) {
            // Positions at or beyond the list size are skipped, so a selection left over from a
            // longer list cannot cause an index error.
            if (position < items.size()) {
                result.add(items.get(position));
            }
        }
        return result;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tag = new TextView(parent.getContext());
        int padV = DensityUtil.dp2px(parent.getContext(), 4);
        int padH = DensityUtil.dp2px(parent.getContext(), 10);
        tag.setPadding(padH, padV, padH, padV);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins reuse the 4dp vertical padding on all four sides, spacing tags 8dp apart.
        params.setMargins(padV, padV, padV, padV);
        tag.setLayoutParams(params);
        return new RecyclerViewHolder(tag);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        TextView tag = (TextView) holder.itemView;
        String item = items.get(position);
        tag.setText(item);
        boolean isSelected = selected.contains(position);
        tag.setTextColor(AppUtils.getColorValue(isSelected ? R.color.common_color_white : R.color.common_color_333333));
        tag.setBackgroundColor(AppUtils.getColorValue(isSelected ? R.color.common_color_blue : R.color.common_color_dddddd));
        // A null listener clears any handler left on a recycled view, so read-only tags ignore
        // taps.
        tag.setOnClickListener(readOnly ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so the index stays current if items moved
                    // after binding; the text was captured at bind.
                    onItemClickListener.onItemClick(v, item, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
