/*
 * Persists OkHttp cookies per host in the private SharedPreferences file cookies_pre. Each host's
 * cookie list is stored as Gson JSON, with both the host key and the value run through
 * AesUtils.encrypt. RetrofitFactory's cookie jar calls loadCookies before requests and saveCookies
 * after responses.
 */
package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.common.AesUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import com.google.gson.reflect.TypeToken;

public class CookieStore {
    public static List<Cookie> loadCookies(Context context, HttpUrl httpUrl) {
        Gson gson = new Gson();
        SharedPreferences cookiePre = context.getSharedPreferences("cookies_pre", Context.MODE_PRIVATE);
        String cookieStr = AesUtils.decrypt(cookiePre.getString(AesUtils.encrypt(httpUrl.host()), null));
        List<Cookie> cookies = new ArrayList<>();
        // When the decrypted text is null or empty, the empty list is returned without parsing.
        if (!TextUtils.isEmpty(cookieStr)) {
            cookies = gson.fromJson(cookieStr,
                    new TypeToken<List<Cookie>>() {
                    }.getType());
        }
        return cookies;
    }

    public static void saveCookies(Context context, HttpUrl httpUrl, List<Cookie> cookies) {
        Gson gson = new Gson();
        String cookieStr = gson.toJson(cookies);
        SharedPreferences cookiePre = context.getSharedPreferences("cookies_pre", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = cookiePre.edit();
        // Overwrites the whole entry for the host, so each save replaces the earlier list instead
        // of merging with it.
        edit.putString(AesUtils.encrypt(httpUrl.host()), AesUtils.encrypt(cookieStr));
        // commit writes synchronously on the calling thread.
        edit.commit();
    }
}
