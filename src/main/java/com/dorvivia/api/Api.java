/*
 * Builds one shared Retrofit ApiService on an OkHttp client with 60-second timeouts, a header
 * interceptor and a Gson converter. getApiService and getInstance lazily create the single Api
 * under a class lock and return the same instance. Every request passes through the header
 * interceptor, which adds fixed JSON and keep-alive headers, then the current language and bearer
 * token. HOST is read once, when the instance is built, while TOKEN and language are read again on
 * each request.
 */
package com.dorvivia.api;

import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.api.util.HttpsUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    public static final boolean DEBUG = false;

    public static final String ossImgBaseUrl = "";
    public static final String ossFileBaseUrl = "";

    /**
     * Read only once, as the Retrofit base URL when the singleton is built, so it must be set
     * before the first getApiService or getInstance call; later changes do not reach the existing
     * client.
     */
    public static String HOST = "";
    /**
     * Read by the header interceptor on every request; when non-empty it is sent as "Bearer " plus
     * the token, so an update applies to the next call without rebuilding anything.
     */
    public static String TOKEN = "";

    /**
     * 60 * 60 * 24 * 2 = 172,800 seconds, two days.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    /**
     * 超时时间（毫秒）
     */
    public static final int READ_TIME_OUT = 60 * 1000;
    /**
     * 60 * 1000 = 60,000 ms, one minute, used for both the connect and the read limit.
     */
    public static final int CONNECT_TIME_OUT = 60 * 1000;

    /**
     * volatile so the double-checked lock in the getters never lets another thread see a
     * half-built instance.
     */
    private static volatile Api api;
    private final ApiService apiService;
    /**
     * Defaults to "zh" and is sent as the lang header; an empty or null value drops that header.
     */
    private static String language = "zh";

    public Api(Context context) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (TextUtils.equals("release", "debug")) {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        }

        // 缓存
        File cacheFile = new File(context.getApplicationContext().getCacheDir(), "response");
        // 100 * 1024 * 1024 = 104,857,600 bytes.
        int cacheSize = 100 * 1024 * 1024; // 通过指定目录和最大字节长度 初始化
        Cache cache = new Cache(cacheFile, cacheSize);

        Interceptor headerInterceptor = chain -> {
            // addHeader appends rather than replaces, so a header the request already carries is
            // sent twice.
            Request.Builder builder = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json;charset=utf-8")
                    .addHeader("Connection", "Keep-Alive")
                    .addHeader("Accept", "*/*")
                    .addHeader("user-agent", "Android");

            if (!TextUtils.isEmpty(language)) {
                builder.addHeader("lang", language);
            }

            if (!TextUtils.isEmpty(TOKEN)) {
                builder.addHeader("Authorization", "Bearer " + TOKEN);
            }

            return chain.proceed(builder.build());
        };

        // The header interceptor is added before the logging one, so the logged requests include
        // the added headers.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .hostnameVerifier(HttpsUtil.getHostnameVerifier())
                .sslSocketFactory(HttpsUtil.initSSLSocketFactory(), HttpsUtil.initTrustManager())
                .build();

        // serializeNulls writes null fields as JSON null instead of dropping them; the date
        // pattern puts a numeric zone offset such as +0800 right after the seconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ssZ")
                .serializeNulls()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        builder.addConverterFactory(GsonConverterFactory.create(gson)).baseUrl(HOST);

        Retrofit retrofit = builder.build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiService getApiService(Context context) {
        // Only the first caller's Context builds the instance, and later Contexts are ignored; the
        // second check under the lock stops two threads that both saw null from building two
        // clients.
        if (api == null) {
            synchronized (Api.class) {
                if (api == null) {
                    api = new Api(context);
                }
            }
        }
        return api.apiService;
    }

    /**
     * Same lazy creation as getApiService, so both return parts of the one shared instance.
     */
    public static Api getInstance(Context context) {
        if (api == null) {
            synchronized (Api.class) {
                if (api == null) {
                    api = new Api(context);
                }
            }
        }
        return api;
    }

    /**
     * Takes effect on the next request, since the interceptor reads this field each time.
     */
    public static void setLanguage(String lang) {
        language = lang;
    }

}
