/*
 * Callback with no arguments, fired to request that more RecyclerView content be preloaded.
 */
package app.picker;

/**
 * 预加载监听器
 */
public interface OnRecyclerViewPreloadMoreListener {
    void onRecyclerViewPreloadMore();
}
