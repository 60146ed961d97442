/*
 * Names three swipe states: LEFTOPEN, RIGHTOPEN and CLOSE.
 */
package app.swipe;

/**
 * 滑动状态
 */
public enum SwipeState {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
