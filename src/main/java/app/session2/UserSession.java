/*
 * Applies login and logout to the persisted LoginSession, the in-memory AppConfig.token, the
 * application and the event bus, in that order. Listeners of the account events therefore see the
 * updated state.
 */
package app.session2;

import com.pelvelix.butler.base.base.BaseApplication;
import com.pelvelix.butler.base.bean.LoginData;

import app.session.LoginSession;
import config.AppConfig;

public class UserSession {

    public static void login(String account, LoginData loginData) {
        LoginSession.setToken(loginData.getToken());
        LoginSession.setLoginAccount(account);
        LoginSession.setLoggedIn(true);

        LoginSession.setLoginData(loginData);
        // AppConfig.token is a separate copy of the token and must be set alongside LoginSession.
        AppConfig.token = loginData.getToken();
        BaseApplication.getInstance().onLogin();
        AppEvents.postAccountLogin();
    }

    public static void logout() {
        LoginSession.getLoginData();

        LoginSession.setLoggedIn(false);
        LoginSession.setToken(null);
        LoginSession.setUserData(null);
        LoginSession.setLoginData(null);
        AppConfig.token = null;

        BaseApplication.getInstance().onLogout();
        AppEvents.postAccountLogout();
    }


}
