package app.route;

import android.content.Context;

import request.PrintJob;
import result.PrintResult;
import router.RouteModule;
import app.session.LoginSession;

// 未登录时只放行登录相关页面
public class LoginInterceptor implements RouteModule {
    /**
     * Logged-in sessions pass every path.
     */
    @Override
    public void registerRoutes(PrintJob printJob, PrintResult printResult) {
        String path = printJob.getPath();
        if (LoginSession.isLoggedIn()) {
            printResult.onContinue(printJob);
        } else {
            // These strings must equal the built paths exactly. Any other path is interrupted with
            // a null cause.
            switch (path) {
                case "/Service/activity/LoginActivity":
                case "/Service/activity/GuideActivity":
                case "/Main/activity/LoginVerifyCodeActivity":
                case "/Main/activity/SplashActivity":
                case "/Service/activity/ForgotPasswordActivity":
                    printResult.onContinue(printJob);
                    break;
                default: {
                    printResult.onInterrupt(null);
                    break;
                }
            }
        }
    }

    @Override
    public void init(Context context) {

    }
}
