/*
 * Reads and writes strings in the private preferences file "sdk_pre"; getString returns "" for
 * missing keys. putString uses commit, which writes to disk synchronously before returning.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static String getString(Context context,String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sdk_pre", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key,"");
    }

    public static void putString(Context context,String key, String value) {
        SharedPreferences shared = context.getSharedPreferences("sdk_pre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();// 获取编辑器
        editor.putString(key,value);
        editor.commit();// 提交修改
    }
}
