/*
 * Static accessors for the signed-in session. Each one reads or writes one fixed key in the
 * PrefHelper singleton: login data and user data as objects, and the token, account, login way and
 * logged-in flag as simple values. Nothing is cached in this class, so every getter reads the
 * store again. The setters are independent of one another; setting the token does not mark the
 * session as logged in, which takes a separate setLoggedIn call.
 */
package app.session;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.bean.UserData;

import prefs.PrefHelper;

/**
 * 用户登录
 */
public class LoginSession {

    public static LoginData getLoginData() {
        return PrefHelper.getInstance().getObject("login_data", LoginData.class);
    }

    public static void setLoginData(LoginData data) {
        PrefHelper.getInstance().putObject("login_data", data);
    }

    public static String getToken(){
        return PrefHelper.getInstance().getString("token");
    }

    public static void setToken(String token){
        PrefHelper.getInstance().putString("token",token);
    }

    public static void setLoginAccount(String account) {
        PrefHelper.getInstance().putString("login_account", account);
    }

    public static String getLoginAccount() {
        return PrefHelper.getInstance().getString("login_account");
    }

    public static void setLoginWay(int loginWay) {
        PrefHelper.getInstance().putInt("login_way", loginWay);
    }

    public static int getLoginWay() {
        return PrefHelper.getInstance().getInt("login_way");
    }

    public static void setLoggedIn(boolean isLoggedIn) {
        PrefHelper.getInstance().putBoolean("is_login", isLoggedIn);
    }

    public static boolean isLoggedIn() {
        return PrefHelper.getInstance().getBoolean("is_login");
    }

    public static void setUserData(UserData userData) {
        PrefHelper.getInstance().putObject("user_data", userData);
    }

    public static UserData getUserData() {
        return PrefHelper.getInstance().getObject("user_data", UserData.class);
    }
}
