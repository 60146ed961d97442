/*
 * A ConstraintLayout that hands its enabled and pressed state changes, plus two alpha switches, to
 * an AlphaViewHelper, and binds click listeners through ClickBinder. The helper is created on
 * first use as a ShapeModifier wrapping this view, and every setter and state override then goes
 * through that one instance.
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import alphahelper.AlphaViewHelper;
import alphahelper.ShapeModifier;

/**
 * 具有透明度按压反馈的约束布局。
 *
 * @see AlphaViewHelper
 * @see ShapeModifier
 */
public class XUIAlphaConstraintLayout extends ConstraintLayout {

    /**
     * Stays null until the first call to getAlphaViewHelper, which is the only place that reads
     * it.
     */
    private AlphaViewHelper alphaViewHelper;

    /**
     * Builds the helper lazily on the first call and returns the same instance on every later
     * call.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new ShapeModifier(this);
        }
        return alphaViewHelper;
    }

    public XUIAlphaConstraintLayout(Context context) {
        super(context);
    }

    public XUIAlphaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置点击事件
     *
     * @param clickListener 点击事件监听
     */
    public void setBindClick(ClickListener clickListener) {
        ClickBinder.bindClick(this, clickListener);
    }

    /**
     * 设置是否在 not enable 的时候改变按钮透明度
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }

    /**
     * 设置是否在 pressed 的时候改变按钮透明度
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }


    /**
     * 将 enable 状态的变化交给透明度辅助类处理
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The superclass applies the new state first, and only then is the helper told the value.
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    /**
     * 将 press 状态的变化交给透明度辅助类处理
     */
    @Override
    public void setPressed(boolean pressed) {
        // The same order as setEnabled: the view state is updated before the helper reacts to it.
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
