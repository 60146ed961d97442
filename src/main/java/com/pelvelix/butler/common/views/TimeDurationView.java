/*
 * Shows a whole number of seconds as days, hours and minutes. Each unit label and its surrounding
 * spaces are drawn at proportion of the text size by RelativeSizeSpan, while the numbers stay full
 * size. The attribute-taking constructors read proportion before init, so the initial zero-second
 * text already uses the configured value.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvelix.butler.common.R;

/**
 * 描述：显示时长
 */


public class TimeDurationView extends AppCompatTextView {
    /**
     * The label scale relative to the numbers is 0.7 unless XML sets another value.
     */
    private float proportion = 0.7f;

    public TimeDurationView(@NonNull Context context) {
        super(context);
        init();
    }

    public TimeDurationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
        init();
    }

    public TimeDurationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        init();
    }

    private void init() {
        setDuration(0);
    }

    private void loadAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.common_TimeDurationView);
        proportion = typedArray.getFloat(R.styleable.common_TimeDurationView_c_time_duratioin_proportion, 0.7f);
        typedArray.recycle();
    }

    public void setDuration(int seconds) {
        // Seconds under a full minute are dropped. second holds the minutes past the hour: 90061
        // gives minute 1501, second 1, hour 25, hours 1 and days 1.
        int minute = seconds / 60;
        int second = minute % 60;
        int hour = minute / 60;
        int hours = hour % 24;
        int days = hour / 24;
        // The day part appears only at 24 hours or more; shorter durations still show hours, so 0
        // gives "0 小时 0 分钟".
        if (days > 0) {
            String dayStr = "" + days;
            String hoursStr = "" + hours;
            String sencondStr = "" + second;
            String target = String.format("%s 天 %s 小时 %s 分钟", dayStr, hoursStr, sencondStr);
            int dayIndex = target.indexOf("天");
            int hoursIndex = target.indexOf("小时");
            int sencondIndex = target.indexOf("分钟");

            SpannableStringBuilder builder = new SpannableStringBuilder(target);
            // Each span starts one character before its label to include the preceding space. In
            // "1 天 1 小时 1 分钟" the spans cover 1–4, 5–9 and 10–13.
            builder.setSpan(new RelativeSizeSpan(proportion), dayIndex - 1, dayIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(proportion), hoursIndex - 1, hoursIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(proportion), sencondIndex - 1, sencondIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(builder);
        } else {
            String hoursStr = "" + hours;
            String sencondStr = "" + second;
            String target = String.format("%s 小时 %s 分钟", hoursStr, sencondStr);
            int hoursIndex = target.indexOf("小时");
            int sencondIndex = target.indexOf("分钟");

            SpannableStringBuilder builder = new SpannableStringBuilder(target);
            builder.setSpan(new RelativeSizeSpan(proportion), hoursIndex - 1, hoursIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(proportion), sencondIndex - 1, sencondIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        }
    }
}
