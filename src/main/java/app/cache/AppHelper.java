package app.cache;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.dorvivia.api.Api;
import com.dorvivia.api.RetrofitHelper;
import com.dorvivia.api.TokenErrorListener;

import util.ScreenEventBus;
import util.SpUtils;

import app.route.RouteNavigator;

import locale.FontCategoryRepository;

import common.AppContextHolder;

public class AppHelper {
    /**
     * Application context.
     */
    private Context context;

    private Handler handler;

    private final AtomicBoolean tokenErrorPending = new AtomicBoolean(false);
    /**
     * Singleton instance.
     */
    public static AppHelper instance;


    /**
     * Main constructor.
     */
    public AppHelper() {

    }


    /**
     * Returns singleton instance.
     *
     * @return {@link AppHelper} instance.
     */
    public static AppHelper getInstance() {

        // Creates one only if none exists; init() also stores itself here, so the instance that
        // ran init is the one returned.
        if (instance == null) {

            synchronized (AppHelper.class) {

                instance = new AppHelper();

            }

        }

        return instance;

    }

    /**
     * Clears the session after a token error.
     */
    public void handleTokenError() {
        // Ignored unless logged in or a clear is already pending; the session is cleared 50 ms later on the handler's thread.
        if (!SessionStore.isLoggedIn) return;
        if (!tokenErrorPending.compareAndSet(false, true)) return;
        ScreenEventBus.getInstance().clear();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SessionStore.clearSession(context);
                Api.TOKEN = "";
                RouteNavigator.toLoginVerifyCode(true);
                tokenErrorPending.set(false);
            }
        }, 50);
    }

    public Context getContext() {
        return context;
    }


    /**
     * Initializes components.
     */
    public void init(Context context) {

        AppHelper.instance = this;

        this.context = context;

        // Binds to the calling thread's Looper, so init must run on a thread that has one, such as
        // the main thread.
        this.handler = new Handler();

        // Set global application context.
        AppContextHolder.setAppContext(context);

        // Init printer manager.
        PrinterManager.getInstance().initSdk(context);

        FontCategoryRepository.init();

        // Init application directories.
        AppDirectories.getInstance().init(context);
        SpUtils.init(context);

        RetrofitHelper.setTokenErrorListener(new TokenErrorListener() {
            @Override
            public void onTokenError() {
                handleTokenError();
            }
        });


        // Also sets SessionStore.isLoggedIn, which handleTokenError checks.
        Api.TOKEN = SessionStore.loadToken(context);
    }

}
