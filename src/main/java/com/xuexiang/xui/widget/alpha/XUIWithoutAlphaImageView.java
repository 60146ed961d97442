/*
 * An AppCompatImageView with no alpha press feedback. Its only addition is setBindClick, which
 * passes this view and a ClickListener to ClickBinder.bindClick.
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

/**
 * 无透明度按压反馈的ImageView
 */
public class XUIWithoutAlphaImageView extends AppCompatImageView {

    public XUIWithoutAlphaImageView(Context context) {
        super(context);
    }

    public XUIWithoutAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIWithoutAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置点击事件
     * @param clickListener 点击事件监听
     */
    public void setBindClick(ClickListener clickListener) {
        // The image view passes itself as the target, so the listener is bound to this view.
        ClickBinder.bindClick(this, clickListener);
    }
}
