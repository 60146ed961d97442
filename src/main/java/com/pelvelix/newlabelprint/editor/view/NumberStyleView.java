/*
 * A compound view with four tappable fields (prefix, suffix, start and interval) that reports
 * which one was tapped as an index to one optional callback. Nothing here stores the values; each
 * setter only changes the text of its own field.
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
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;

public class NumberStyleView extends ConstraintLayout {

    private StyleTextView prefixView;
    private StyleTextView suffixView;
    private StyleTextView startView;
    private StyleTextView intervalView;

    private OnStyleClickListener callback;

    public NumberStyleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NumberStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NumberStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is attached to this view before the lookups, and clicks are wired once here. The
     * callback can be set later because each handler reads it at tap time.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_number_style, this);
        prefixView = findViewById(R.id.tv_prefix);
        suffixView = findViewById(R.id.tv_suffix);
        startView = findViewById(R.id.tv_start);
        intervalView = findViewById(R.id.tv_interval);

        // Set click listener
        prefixView.setOnClickListener(this::onPrefixClick);
        suffixView.setOnClickListener(this::onSuffixClick);
        startView.setOnClickListener(this::onStartClick);
        intervalView.setOnClickListener(this::onIntervalClick);
    }

    /**
     * With no callback set the tap is ignored. The fixed index, 0 here, tells the callback which
     * field was tapped.
     */
    private void onPrefixClick(View v) {
        if (callback != null) {
            callback.onStyleClick(0);
        }
    }

    private void onSuffixClick(View v) {
        if (callback != null) {
            callback.onStyleClick(1);
        }
    }

    private void onStartClick(View v) {
        if (callback != null) {
            callback.onStyleClick(2);
        }
    }

    private void onIntervalClick(View v) {
        if (callback != null) {
            callback.onStyleClick(3);
        }
    }

    /**
     * Each value is passed to MessageFormat as an argument, so braces or quotes in it are shown as
     * typed and a null string shows as "null". The interval also gets locale number grouping; for
     * example, 12000 shows as 12,000 in an English locale.
     */
    public void setValues(String prefix, String suffix, String start, long interval) {
        prefixView.setText(MessageFormat.format("{0}", prefix));
        suffixView.setText(MessageFormat.format("{0}", suffix));
        startView.setText(MessageFormat.format("{0}", start));
        intervalView.setText(MessageFormat.format("{0}", interval));
    }

    public void setCallback(OnStyleClickListener callback) {
        this.callback = callback;
    }

    /**
     * Uses the same formatting as the interval in setValues, so large values gain grouping
     * separators.
     */
    public void setInterval(long interval) {
        intervalView.setText(MessageFormat.format("{0}", interval));
    }

    public void setPrefix(String prefix) {
        prefixView.setText(MessageFormat.format("{0}", prefix));
    }

    public void setStart(String start) {
        startView.setText(MessageFormat.format("{0}", start));
    }

    public void setSuffix(String suffix) {
        suffixView.setText(MessageFormat.format("{0}", suffix));
    }

    public interface OnStyleClickListener {

        /**
         * [0: prefix, 1: suffix, 2: start, 3: interval]
         *
         * @param index clicked field
         */
        void onStyleClick(int index);
    }
}
