package router;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's access to ARouter: init at start, build(path) for a screen, inject(this) for
 * {@code $$ARouter$$Autowired} fields. The route tables (com.alibaba.android.arouter.routes) are
 * registered by class name before ARouter starts, as ARouter's registration plugin does, so they are
 * known without scanning the installed dex files.
 */
public class ArouterCenter {

    private static final String TAG = "ArouterCenter";

    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private static final ArouterCenter INSTANCE = new ArouterCenter();

    private static boolean started;

    protected ArouterCenter() {
    }

    public static void init(Application application) {
        if (started) {
            // Another application of the same process (the JVM host runs one per test): ARouter
            // keeps the first one for its navigation, so it gets the new application and main thread.
            try {
                Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
                setStatic(router, "mContext", application);
                setStatic(router, "mHandler", new Handler(Looper.getMainLooper()));
            } catch (Exception e) {
                Log.e(TAG, "ARouter not moved to the new application", e);
            }
            return;
        }
        started = true;
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            Log.e(TAG, "route tables not registered", e);
        }
        ARouter.init(application);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static ArouterCenter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
