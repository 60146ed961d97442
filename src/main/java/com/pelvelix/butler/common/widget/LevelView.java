/*
 * A horizontal list of level titles that reports which entry was tapped. Both setData overloads
 * replace the adapter's items and scroll so the last title sits at the start edge. Clicks on an
 * item's clayout_content child are passed to the LevelSelectListener as the item's position.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.LevelAdapter;

import java.util.ArrayList;

public class LevelView extends RecyclerView {
    private LevelAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LevelSelectListener selectListener;

    public LevelView(@NonNull Context context) {
        super(context);

        initView();
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        adapter = new LevelAdapter();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Only the clayout_content child counts; other child clicks on the adapter are
                // ignored here.
                if (view.getId() == R.id.clayout_content) {
                    if (selectListener != null) {
                        selectListener.onLevelSelected(i);
                    }
                }
            }
        });
        setAdapter(adapter);
    }

    public void setData(String... titles) {
        // A null argument leaves the current items in place.
        if (titles == null) {
            return;
        }
        // Copies the varargs into a new list for the adapter.
        ArrayList<String> list = new ArrayList<>();
        for (String t : titles) {
            list.add(t);
        }
        adapter.setNewData(list);
        // Scrolling to the last index with an offset of 0 places the final title at the start edge
        // of the horizontal list.
        layoutManager.scrollToPositionWithOffset(titles.length - 1, 0);
    }

    public void setData(ArrayList<String> dataList) {
        if (dataList == null) {
            return;
        }
        // The caller's list itself is passed to the adapter.
        adapter.setNewData(dataList);
        layoutManager.scrollToPositionWithOffset(dataList.size() - 1, 0);
    }

    public void setLevelSelectListener(LevelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface LevelSelectListener {
        void onLevelSelected(int newLevelPosition);
    }
}
