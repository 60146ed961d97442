/*
 * Accepts two strings and ignores them; calling it has no effect.
 */
package app.ui;

/**
 * 空方法，不做任何处理
 */
public class NoOpHelper {
    public static void doNothing(String first, String second) {
    }
}
