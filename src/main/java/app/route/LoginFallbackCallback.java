package app.route;

import k.b_2;
import request.PrintJob;

// 拦截跳转失败回调
public class LoginFallbackCallback implements b_2 {
    /**
     * Opens the verification-code login page with type false, which passes the interceptor while
     * logged out.
     */
    @Override
    public void a(PrintJob printJob) {
        // 未登录情况下跳转到登录页
        RouteNavigator.toLoginVerifyCode(false);
    }

    @Override
    public void b(PrintJob printJob) {

    }

    @Override
    public void c(PrintJob printJob) {

    }

    @Override
    public void d(PrintJob printJob) {

    }
}
