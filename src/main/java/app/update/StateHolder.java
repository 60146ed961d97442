/*
 * Holds one process-wide mutable string, which is null until assigned.
 */
package app.update;

public final class StateHolder {
    /**
     * 共享的缓存值
     */
    public static String cachedValue;
}
