/*
 * A counter widget whose minus and plus buttons step a value within [minValue, maxValue]. Every
 * change goes through updateValue, which clamps the value, writes it to the count text and greys
 * out a button once its limit is reached. Only a button click that actually changes the value
 * notifies the CountChangeListener. The setters change the value without a callback.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutAddSubCountViewBinding;

public class AddSubCountView extends LinearLayout {
    private int minValue = 1;
    /**
     * Built without attributes, maxValue stays 1, so the count is pinned at 1 until setMaxValue is
     * called. From XML the default maximum is 10.
     */
    private int maxValue = 1;
    private int currentValue = 1;
    private CommonLayoutAddSubCountViewBinding binding;
    private CountChangeListener countChangeListener;

    public AddSubCountView(Context context) {
        super(context);
        initView(null);
    }

    public AddSubCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_add_sub_count_view, this, true);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AddSubCountView);
            minValue = ta.getInt(R.styleable.AddSubCountView_add_sub_count_min, 1);
            maxValue = ta.getInt(R.styleable.AddSubCountView_add_sub_count_max, 10);
            ta.recycle();
        }
        // Applies the clamping and the button icons for the starting value before any click
        // happens.
        updateValue(currentValue);
        binding.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldValiue = currentValue;
                int newValue = currentValue - 1;
                updateValue(newValue);
                // At a limit the clamped value equals the old one, so a click there sends no
                // callback.
                if (oldValiue != currentValue) {
                    if (countChangeListener != null) {
                        countChangeListener.onCountChanged(currentValue);
                    }
                }
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldValiue = currentValue;
                int newValue = currentValue + 1;
                updateValue(newValue);
                if (oldValiue != currentValue) {
                    if (countChangeListener != null) {
                        countChangeListener.onCountChanged(currentValue);
                    }
                }
            }
        });
    }

    /**
     * Clamps against the minimum first and the maximum second, so if min exceeds max the result is
     * maxValue. With min 1 and max 10, 0 becomes 1 and 12 becomes 10.
     */
    private void updateValue(int newValue) {
        if (newValue < minValue) {
            newValue = minValue;
        }
        if (newValue > maxValue) {
            newValue = maxValue;
        }
        currentValue = newValue;
        binding.countView.setText(currentValue + "");

        // Each button shows the blue icon only while a step in its direction is still possible.
        if (currentValue > minValue) {
            binding.subButton.setImageResource(R.drawable.common_icon_circle_sub_blue);
        } else {
            binding.subButton.setImageResource(R.drawable.common_icon_circle_sub_gray);
        }
        if (currentValue < maxValue) {
            binding.addButton.setImageResource(R.drawable.common_icon_circle_add_blue);
        } else {
            binding.addButton.setImageResource(R.drawable.common_icon_circle_add_gray);
        }
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCountChangeListener(CountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    /**
     * Applies the same clamping as a click, but does not notify the listener.
     */
    public void setCurentValueData(int value) {
        updateValue(value);
    }

    /**
     * Re-clamps the current value against the new bound. Lowering the maximum below the count
     * pulls the count down without a callback.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        updateValue(currentValue);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        updateValue(currentValue);
    }

    public interface CountChangeListener {
        void onCountChanged(int newValue);
    }
}
