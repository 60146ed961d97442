/*
 * Builds Retrofit clients with Gson conversion and RxJava2 call adapters, caching one instance per
 * base URL. Each client adds its interceptors in the order HeaderInterceptor, MockInterceptor,
 * LogInterceptor, so the logger sees requests that already carry the auth and User-Agent headers.
 * Cookies persist through CookieStore. getRetrofit reads AppConfig.baseUrl on every call, so a
 * changed base URL gets its own cached client while the earlier ones stay in the map.
 */
package network;

import android.webkit.WebSettings;

import app.common.ToastUtils;

import com.pelvelix.butler.http.entity.GsonTypeAndAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import config.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    //缓存根据baseUrl不同的多个请求客户端
    private static HashMap<String, Retrofit> retrofitCache = new HashMap<>();
    //用于添加自定义类型转换适配器
    private static ArrayList<GsonTypeAndAdapter> gsonAdapters = null;

    //根据baseUrl获取正确的Retrofit
    private static Retrofit getCachedRetrofit(String baseUrl) {
        //记得加上锁
        synchronized (retrofitCache) {
            // The lookup and the insert happen under one lock, so two threads asking for a new
            // base URL cannot both build and store a client.
            Retrofit retrofit = retrofitCache.get(baseUrl);
            if (retrofit == null) {
                retrofit = createRetrofit(baseUrl);
                retrofitCache.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    public static Retrofit getRetrofit() {
        // AppConfig.baseUrl must hold a valid URL before the first call, because Retrofit's
        // builder throws IllegalArgumentException for a URL it cannot parse or whose path does not
        // end in a slash.
        return getCachedRetrofit(AppConfig.baseUrl);
    }

    //自定义Gson，添加自定义类型转换适配器
    private static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Adapters are registered only when the list exists and is non-empty; otherwise default
        // Gson settings apply.
        if (gsonAdapters != null && gsonAdapters.size() > 0) {
            for (GsonTypeAndAdapter gsonAdapter : gsonAdapters) {
                gsonBuilder.registerTypeAdapter(gsonAdapter.getType(), gsonAdapter.getTypeAdapter());
            }
        }
        return gsonBuilder.create();
    }

    /**
     * Public and uncached: each call builds a new OkHttpClient and Retrofit, unlike getRetrofit.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).addInterceptor(new HeaderInterceptor());

            builder.addInterceptor(new MockInterceptor());
        // Cookies are read and written through RxLoading's application context, so
        // RxLoading.initAppContext must run before the first request.
        builder.cookieJar(new CookieJar() {
            //获取cookie

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                List<Cookie> cookies = CookieStore.loadCookies(RxLoading.getAppContext(), httpUrl);
                return cookies;
            }

            //保存cookie

            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                CookieStore.saveCookies(RxLoading.getAppContext(), httpUrl, list);
            }
        });
        builder.addInterceptor(new LogInterceptor());

        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

    }

    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // The header value is the prefix followed by the token; for example, prefix "Bearer "
            // and token "abc" give "Bearer abc".
            if(AppConfig.token != null) {
                builder.addHeader("Authorization", AppConfig.tokenPrefix + AppConfig.token);
            }
            // Removing the header first leaves a single User-Agent, the WebView default, in place
            // of any the caller set.
            builder.removeHeader("User-Agent");
            builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(ToastUtils.getAppContext()));
            return chain.proceed(builder.build());
        }
    }

    public static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            HttpLog.logRequest("====================================================================");

            // 记录请求耗时
            long startNs=System.nanoTime();
            Response response = chain.proceed(chain.request());
            long endNs=System.nanoTime();

            // Nanoseconds are divided by 1e6 to get milliseconds, so 12,345,678 ns prints as
            // 12.3ms.
            HttpLog.logResponse(String.format(Locale.getDefault(),"Received response in %.1fms", (endNs - startNs) / 1e6d));

            MediaType mediaType = response.body().contentType();
            // string() consumes and closes the one-shot body, so a new body with the same media
            // type and content must replace it for the converters downstream.
            String content = response.body().string();
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.code(200);
            HttpLog.logRequest("====================================================================");
            ResponseBody responseBody = ResponseBody.create(mediaType, content);
            return newBuilder.body(responseBody).build();
        }
    }

}
