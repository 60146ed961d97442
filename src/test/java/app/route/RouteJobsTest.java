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

/** Routing at app start (GlobalApp -> ArouterCenter): routed screens open, the login interceptor guards them. */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    /** ARouter hands the route to worker threads; wait for the screen it starts on the main looper. */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
    public void loggedInRouteOpensItsScreenWithExtras() throws Exception {
        LoginSession.setLoggedIn(true);
        RouteNavigator.toWarehouseList("shop-7");
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals("com.pelvelix.butler.ui.activity.WarehouseListActivity", intent.getComponent().getClassName());
        assertEquals("shop-7", intent.getStringExtra("id"));
    }

    @Test
    public void loggedOutRouteFallsBackToVerifyCodeLogin() throws Exception {
        LoginSession.setLoggedIn(false);
        RouteNavigator.toGoodsList();
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals("com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity", intent.getComponent().getClassName());
        assertEquals(false, intent.getBooleanExtra("type", true));
    }
}
