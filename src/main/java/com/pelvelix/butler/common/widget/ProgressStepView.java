/*
 * A row of step indicators. setData creates a grid with one column per step and a new adapter, and
 * setCurrentPosition marks which step is current. The adapter gives each item's binding the step
 * count, the current step and the item's own index. The layout's bindings decide how each step
 * looks.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemProgressStepBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutProgressStepBinding;

import java.util.ArrayList;

public class ProgressStepView extends LinearLayout {
    private CommonLayoutProgressStepBinding binding;
    private MyAdapter adapter;

    public ProgressStepView(Context context) {
        super(context);
        initView();
    }

    public ProgressStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProgressStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_progress_step, this, true);
    }

    /**
     * Before setData there is no adapter, so the call does nothing. After it, the full refresh
     * rebinds every step so each one sees the new position.
     */
    public void setCurrentPosition(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void setData(ArrayList<String> list) {
        // The span count equals the number of steps, so all of them fit in one row. The list must
        // not be empty, because GridLayoutManager rejects a span count below 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), list.size());
        binding.recyclerView.setLayoutManager(manager);
        // -1 matches no adapter position, so no step starts as current.
        adapter = new MyAdapter(list, -1);
        binding.recyclerView.setAdapter(adapter);
    }

    public static class MyAdapter extends BaseMvvmAdapter<String, CommonItemProgressStepBinding> {

        private int selectedPosition;

        public MyAdapter(ArrayList<String> data, int selectedPosition) {
            super(R.layout.common_item_progress_step, data);
            this.selectedPosition = selectedPosition;
        }

        @Override
        protected void convertItem(BaseViewHolder holder, CommonItemProgressStepBinding binding, String item) {
            // lastStep receives the item count, not the last index. With 4 steps it is 4, while
            // stepIndex runs from 0 to 3.
            binding.setLastStep(getItemCount());
            binding.setCurrentStep(selectedPosition);
            binding.setStepIndex(holder.getAdapterPosition());
            // The step fields are set before the base binding runs.
            super.convertItem(holder, binding, item);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }
}
