package ui.animation;

/**
 * 加载状态
 */
public enum LoadState {
    /**
     * 无
     */
    NONE,
    /**
     * 加载中
     */
    LOADING,
    /**
     * 错误
     */
    ERROR,
    /**
     * 完成
     */
    COMPLETE,
    /**
     * 自定义
     */
    CUSTOM
}
