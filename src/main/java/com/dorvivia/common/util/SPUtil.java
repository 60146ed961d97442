/*
 * Static wrappers around private-mode SharedPreferences. Each call looks up the named file through
 * the Context, reads or writes one key, and returns. The boolean methods always use the default
 * file label_sp.
 */
package com.dorvivia.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helpers of the label app: the 3-argument forms use the default file, the
 * 4-argument forms name the file.
 */
public class SPUtil {

    private static final String DEFAULT_FILE = "label_sp";

    private SPUtil() {
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(context, DEFAULT_FILE, key, defValue);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        setStringValue(context, DEFAULT_FILE, key, value);
    }

    public static void setStringValue(Context context, String file, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after sees the new value, but the call does not wait for the disk.
        prefs(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context, DEFAULT_FILE).getBoolean(key, defValue);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        prefs(context, DEFAULT_FILE).edit().putBoolean(key, value).apply();
    }
}
