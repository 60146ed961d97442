/*
 * Tells whether a click comes too soon after the last accepted one; both methods share lastClick,
 * which moves only when a click is accepted.
 */
package com.dorvivia.common.util;

public class FastClickUtil {
    private static long lastClick = 0;

    /**
     * 判断是否在一秒内重复点击
     */
    public static boolean isFastClick() {
        if (System.currentTimeMillis() - lastClick < 1000) {
            return true;
        }
        lastClick = System.currentTimeMillis();
        return false;
    }

    /**
     * 判断是否在指定时间内重复点击
     */
    public static boolean isFastClick(long lastTime) {
        if (System.currentTimeMillis() - lastClick < lastTime) {
            return true;
        }
        lastClick = System.currentTimeMillis();
        return false;
    }
}
