/*
 * Contract for a page indicator that supplies its own view and config, and hears page changes as
 * listener events and as position-and-count updates.
 */
package com.dorvivia.banber.indicator;

import android.view.View;

import com.dorvivia.banber.config.IndicatorConfig;
import com.dorvivia.banber.listener.OnPageChangeListener;

public interface Indicator extends OnPageChangeListener {

    View getIndicatorView();

    /**
     * 当页签改变时的回调
     *
     * @param curPs   当前页签的位置
     * @param totalPs 总页签
     */
    void onPageChanged(int curPs, int totalPs);

    IndicatorConfig getIndicatorConfig();
}
