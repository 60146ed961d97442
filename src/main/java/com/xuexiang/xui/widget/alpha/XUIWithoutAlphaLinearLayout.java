/*
 * A LinearLayout with no alpha press feedback that adds setBindClick, which passes this layout and
 * a ClickListener to ClickBinder.bindClick. Only the one- and two-argument constructors are
 * provided.
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

/**
 * 无透明度按压反馈的线性布局。
 */
public class XUIWithoutAlphaLinearLayout extends LinearLayout {

    public XUIWithoutAlphaLinearLayout(Context context) {
        super(context);
    }

    public XUIWithoutAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置点击事件
     * @param clickListener 点击事件监听
     */
    public void setBindClick(ClickListener clickListener) {
        // The layout passes itself as the target of the binding.
        ClickBinder.bindClick(this, clickListener);
    }
}
