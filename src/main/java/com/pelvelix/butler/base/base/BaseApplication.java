package com.pelvelix.butler.base.base;

import android.app.Application;

/**
 * Application base of the shop module. Holds the running instance for code that has no context
 * at hand; init() runs the steps that wait for the user's consent (SplashActivity calls it once
 * the privacy terms are accepted). Subclasses fill in the steps and the login/logout hooks.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void init() {
        initCrashReporting();
        initUserSession();
        initExtra();
    }

    public void initCrashReporting() {
    }

    public void initUserSession() {
    }

    public void initExtra() {
    }

    public void onLogin() {
    }

    public void onLogout() {
    }
}
