/*
 * Starts the application process: after the base class's onCreate it hands the application context
 * to several helpers and to MMKV, conditionally starts crash reporting, sets global network and
 * text values, and installs listeners. The server address from baseUrl goes to both
 * AppConfig.baseUrl and Api.HOST, and a token-error listener ends the session and returns the user
 * to login.
 */
package com.pelvelix.butler;

import app.ui.AppUtils;

import com.pelvelix.butler.base.base.BaseApplication;
import com.dorvivia.api.Api;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import app.session.LoginSession;
import app.session2.AppSettings;
import app.session2.AddressPresenter;
import app.session2.UserSession;
import app.mock.MockInterceptor;
import app.ui2.ActivityStack;
import app.route.RouteNavigator;
import app.cache.AppHelper;
import app.common.ToastUtils;
import app.defaults.DefaultValues;
import constants.TextConstants;
import config.AppConfig;
import network.ActionBase;
import network.Callbacks;
import network.RxLoading;
import network.TokenErrorListener;
import ui.address.AddressPicker;
import env.EnvConfig;
import startup.ArouterCenter;
import crash.CrashReporter;

public class GlobalApp extends BaseApplication {

    @Override
    public void initCrashReporting() {
        // Crash reporting starts only when the stored privacy consent is true; otherwise nothing
        // is initialized here.
        if (AppSettings.isPrivacyAgreed()) {
            CrashReporter.init(this, "YOUR_CRASH_APP_ID");
        }
    }

    @Override
    public void initUserSession() {
        LoginSession.isLoggedIn();
    }

    @Override
    public void initExtra() {
        super.initExtra();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ToastUtils.setAppContext(this);
        AppUtils.init(this);
        RxLoading.initAppContext(this);
        ArouterCenter.init(this);
        MMKV.initialize(this);

        initCrashReporting();
        initUserSession();

        AppConfig.tokenPrefix = "Bearer ";
        TextConstants.defaultText = "000000000";
        ActionBase.env = EnvConfig.env;
        DefaultValues.emptyString = AppSettings.getHttpResourcePrefix();

        // 初始化base_url
        configureApi();

        // 初始化LiveEventBus
        configureLiveEventBus();

        //Tip： token过期监听
        Callbacks.tokenErrorListener = new TokenErrorListener() {
            @Override
            public void onTokenError() {
                // The logged-in check limits the teardown to a session that is still reported as
                // active.
                if (LoginSession.isLoggedIn()) {
                    UserSession.logout();
                    ActivityStack.getInstance().finishAllActivities();
                    // Posting with zero delay runs the login navigation on a later main-thread
                    // pass, after finishAllActivities has returned rather than inside it.
                    AppUtils.getMainHandler().postDelayed(() -> forceLogout(), 0);
                }
            }

            private static void forceLogout() {
                RouteNavigator.toLoginVerifyCode(true);
            }
        };

        //Tip： bind dataLoader
        AddressPicker.setDataLoader(new AddressPresenter());
        AppHelper.getInstance().init(this);
        // Reads baseUrl again, so Api.HOST equals AppConfig.baseUrl as long as the system property
        // is not changed in between.
        Api.HOST = baseUrl();
    }

    private void configureApi() {
        AppConfig.baseUrl = baseUrl();
        AppConfig.token = LoginSession.getToken();
        Callbacks.loadingListener = new MockInterceptor();
    }

    /** The server address; the system property app.server.url points it elsewhere (tests, the local replacement server). */
    private static String baseUrl() {
        return System.getProperty("app.server.url", "https://api.app.example/");
    }

    private void configureLiveEventBus() {
        // Configured in Application.onCreate, which runs before any activity, so these settings
        // are in place before screens subscribe.
        LiveEventBus
                .config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
    }
}
