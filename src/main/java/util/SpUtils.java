/*
 * Typed get and put wrappers over one private SharedPreferences file. Every method goes through
 * prefs, which prefers the application context saved by init and otherwise uses the context
 * argument. The generic put and get pick the typed method from the runtime type of the value or of
 * the default. A key should therefore be read with a default of the same type it was stored with.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the label app (session, printer sizes, flags) in one preferences file.
 * init(context) keeps the application context; the methods also take a context, which is used when
 * init has not run.
 */
public class SpUtils {

    private static final String FILE_NAME = "label_preferences";

    private static Context appContext;

    protected SpUtils() {
    }

    public static void init(Context context) {
        // Keeping the application context means the static field never holds on to an activity.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context) {
        // Once init has run, the context argument is ignored. Before init, it must be non-null.
        Context c = appContext != null ? appContext : context;
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory value is visible to the
        // getters at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        // The same holds for the other typed getters.
        return prefs(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    /** Stores by the value's type (String, Integer, Boolean, Long, Float). */
    public static void put(Context context, String key, Object value) {
        // Integer, Boolean, Long and Float are tested in that order. Any other type, such as a
        // Double 1.5, is stored as its text "1.5".
        if (value instanceof Integer) {
            putInt(context, key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else if (value instanceof Long) {
            putLong(context, key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(context, key, (Float) value);
        } else {
            // Putting a null string in SharedPreferences removes the key, so a later read returns
            // the default.
            putString(context, key, value == null ? null : value.toString());
        }
    }

    /** Reads by the default's type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        Object value;
        // The default decides which typed getter runs. A default of 0 reads the key as int, so a
        // key written with put(ctx, key, 0L) must be read with 0L.
        if (defValue instanceof Integer) {
            value = getInt(context, key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            value = getBoolean(context, key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            value = getLong(context, key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = getFloat(context, key, (Float) defValue);
        } else {
            // A null default or any other type reads the key as a string, using the default's text
            // as the fallback.
            value = getString(context, key, defValue == null ? null : defValue.toString());
        }
        // The cast is unchecked, so a mismatch between T and what was read shows up only where the
        // caller uses the value.
        return (T) value;
    }
}
