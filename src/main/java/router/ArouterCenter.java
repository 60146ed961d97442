package router;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's access to ARouter: init at start, build(path) for a screen, inject(this) for
 * {@code $$ARouter$$Autowired} fields. Routes and the login interceptor are registered by the
 * classes in com.alibaba.android.arouter.routes, which ARouter finds on init.
 */
public class ArouterCenter {

    private static final ArouterCenter INSTANCE = new ArouterCenter();

    protected ArouterCenter() {
    }

    public static void init(Application application) {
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
