/*
 * A ConstraintLayout with no alpha press feedback. Its only addition over the platform class is
 * setBindClick, which passes this layout and a ClickListener to ClickBinder.bindClick.
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

/**
 * 无透明度按压反馈的约束布局。
 */
public class XUIWithoutAlphaConstraintLayout extends ConstraintLayout {

    public XUIWithoutAlphaConstraintLayout(Context context) {
        super(context);
    }

    public XUIWithoutAlphaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIWithoutAlphaConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置点击事件
     * @param clickListener 点击事件监听
     */
    public void setBindClick(ClickListener clickListener) {
        // The layout itself is the target of the binding, so clicks anywhere on it reach the
        // listener.
        ClickBinder.bindClick(this, clickListener);
    }
}
