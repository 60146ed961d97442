package router;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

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

    protected ArouterCenter() {
    }

    public static void init(Application application) {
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
