package app.route;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.session.LoginSession;

/**
 * Routing set up at app start (GlobalApp -> ArouterCenter): the routed screens are registered, and
 * the login interceptor lets a logged-out user reach only the login pages.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest {

    private static Postcard resolved(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    private static String intercept(String path) {
        List<String> outcome = new ArrayList<>();
        new LoginInterceptor().process(resolved(path), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                outcome.add("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome.add("interrupt");
            }
        });
        return outcome.toString();
    }

    @Test
    public void routedPathsLeadToTheirScreens() {
        assertEquals("com.pelvelix.butler.ui.activity.WarehouseListActivity",
                resolved("/App/activity/WarehouseListActivity").getDestination().getName());
        assertEquals("com.pelvelix.butler.goods.ui.activity.GoodsListActivity",
                resolved("/Goods/activity/GoodsListActivity").getDestination().getName());
        assertEquals("com.pelvelix.butler.service.ui.activity.ForgotPasswordActivity",
                resolved("/Service/activity/ForgotPasswordActivity").getDestination().getName());
    }

    @Test
    public void loggedOutUsersReachOnlyTheLoginPages() {
        LoginSession.setLoggedIn(false);
        assertEquals("[interrupt]", intercept("/Goods/activity/GoodsListActivity"));
        assertEquals("[continue]", intercept("/Service/activity/ForgotPasswordActivity"));
        LoginSession.setLoggedIn(true);
        assertEquals("[continue]", intercept("/Goods/activity/GoodsListActivity"));
    }
}
