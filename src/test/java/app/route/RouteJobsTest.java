package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.LoginSession;

/**
 * Routing set up at app start (GlobalApp -> ArouterCenter): a routed screen opens with its extras,
 * and a logged-out user is sent to the verify-code login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    /** ARouter hands the route to worker threads; wait for the screen it starts on the main looper. */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
