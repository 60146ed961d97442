package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.session.LoginSession;

/** Routing at app start (GlobalApp -> ArouterCenter): routed screens open, the login interceptor guards them. */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    /**
     * ARouter hands the route to worker threads and starts the screen from the application it was
     * initialised with (static for the whole JVM, so possibly an earlier test's); wait for it there.
     */
    private static Intent nextStarted() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        Application app = (Application) context.get(null);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void routesOpenTheirScreensAndTheLoginInterceptorGuardsThem() throws Exception {
        LoginSession.setLoggedIn(false);
        RouteNavigator.toGoodsList();
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals("com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity", login.getComponent().getClassName());
        assertEquals(false, login.getBooleanExtra("type", true));

        LoginSession.setLoggedIn(true);
        RouteNavigator.toWarehouseList("shop-7");
        Intent screen = nextStarted();
        assertNotNull(screen);
        assertEquals("com.pelvelix.butler.ui.activity.WarehouseListActivity", screen.getComponent().getClassName());
        assertEquals("shop-7", screen.getStringExtra("id"));
    }
}
