/*
 * Reads and writes boolean flags in one private SharedPreferences file.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static boolean putBoolean(String str, boolean z, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(str, z);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
    public static boolean getBoolean2(String str, Context context, boolean z) {
        return getPrefs(context).getBoolean(str, z);
    }
    private static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("idharmony_preferences", 0);
    }
}
