/*
 * A single static logging hook that utilities such as AesUtils call.
 */
package app.common;

/**
 * 统一的日志入口，当前不输出任何内容
 */
public class Logger {
    public static void log(String TAG, String message) {
    }
}
