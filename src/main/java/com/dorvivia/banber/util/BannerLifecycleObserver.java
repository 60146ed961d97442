package com.dorvivia.banber.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 监听 Activity/Fragment 生命周期的类
 */

public interface BannerLifecycleObserver extends LifecycleObserver {

    /**
     * Activity/Fragment ON_START事件
     *
     * @param owner 宿主
     */
    void onStart(LifecycleOwner owner);

    /**
     * Activity/Fragment ON_STOP事件
     *
     * @param owner 宿主
     */
    void onStop(LifecycleOwner owner);

    /**
     * Activity/Fragment ON_DESTROY事件
     *
     * @param owner 宿主
     */
    void onDestroy(LifecycleOwner owner);

}
