/*
 * Handles an interrupted navigation by opening the verify-code login page with type false, while
 * the found, lost and arrival callbacks do nothing. That page is on LoginInterceptor's logged-out
 * list, so this redirect is not interrupted again.
 */
package app.route;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.Postcard;

// 拦截跳转失败回调
public class LoginFallbackCallback implements NavigationCallback {
    @Override
    public void onInterrupt(Postcard printJob) {
        // 未登录情况下跳转到登录页
        RouteNavigator.toLoginVerifyCode(false);
    }

    @Override
    public void onFound(Postcard printJob) {

    }

    @Override
    public void onLost(Postcard printJob) {

    }

    @Override
    public void onArrival(Postcard printJob) {

    }
}
