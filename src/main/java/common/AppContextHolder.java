package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application context for code that has no other way to it, a main-thread poster, a shared
 * background executor and the printer layer's log.
 */
public class AppContextHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Context context;
    private static Handler mainHandler;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setAppContext(Context ctx) {
        setContext(ctx);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (AppContextHolder.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    public static void log(String tag, String message) {
        if (AppConfig.logEnabled) {
            Log.d(tag, message);
        }
    }
}
