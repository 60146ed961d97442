/*
 * Gates each routed navigation on login state. When LoginSession reports a login, the postcard
 * continues unchanged. Otherwise only five login-flow paths continue (login, guide, verify-code,
 * splash and forgot-password), and every other path is interrupted, which the navigation's
 * callback, such as LoginFallbackCallback, turns into a redirect.
 */
package app.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import app.session.LoginSession;

// 未登录时只放行登录相关页面
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard printJob, InterceptorCallback printResult) {
        String path = printJob.getPath();
        // The login check comes first, so logged-in users never reach the path whitelist.
        if (LoginSession.isLoggedIn()) {
            printResult.onContinue(printJob);
        } else {
            switch (path) {
                case "/Service/activity/LoginActivity":
                case "/Service/activity/GuideActivity":
                case "/Main/activity/LoginVerifyCodeActivity":
                case "/Main/activity/SplashActivity":
                case "/Service/activity/ForgotPasswordActivity":
                    printResult.onContinue(printJob);
                    break;
                default: {
                    // Interrupts with a null cause, so callbacks get no exception describing why
                    // the route stopped.
                    printResult.onInterrupt(null);
                    break;
                }
            }
        }
    }

    /**
     * Nothing needs setting up, because the decision reads LoginSession fresh on every call.
     */
    @Override
    public void init(Context context) {

    }
}
