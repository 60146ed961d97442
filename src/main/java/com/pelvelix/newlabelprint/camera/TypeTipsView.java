/*
 * A tips panel inflated from view_type_tips, holding a logo, a text and a "no tips" toggle.
 * Pressing confirm hides the panel and reports the toggle's state through TipsCallback. The host
 * decides whether to store that state.
 */
package com.pelvelix.newlabelprint.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;

/**
 * 拍照类型-操作
 */
public class TypeTipsView extends LinearLayout {

    public interface TipsCallback {
        // 不再显示提示tips
        void onConfirm(boolean ignore);
    }

    private DrawableTextView noTipsView;
    private ImageView logoView;
    private TextView contentView;

    /**
     * May stay null; confirming then only hides the panel.
     */
    private TipsCallback callback;

    public TypeTipsView(Context context) {
        super(context);
        initView(context);
    }

    public TypeTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TypeTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_type_tips, this);
        noTipsView = findViewById(R.id.tv_no_tips);
        logoView = findViewById(R.id.iv_type_logo);
        contentView = findViewById(R.id.tv_type_content);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        noTipsView.setOnClickListener(this::onNoTipsClick);
    }

    /**
     * The panel is hidden before the callback runs, so the host sees it already gone.
     */
    private void onConfirmClick(View view) {
        setVisibility(View.GONE);
        if (callback != null) {
            callback.onConfirm(noTipsView.isChecked());
        }
    }

    /**
     * Each tap flips the check state that confirm reads.
     */
    private void onNoTipsClick(View view) {
        noTipsView.toggleChecked();
    }

    public void setCallback(TipsCallback callback) {
        this.callback = callback;
    }

    public void setLogo(int res) {
        logoView.setImageResource(res);
    }

    /**
     * Sets the panel's description text from a string resource id.
     */
    public void setTvTypeContent(int res) {
        contentView.setText(res);
    }
}
