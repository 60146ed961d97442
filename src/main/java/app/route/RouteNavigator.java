/*
 * Static entry points that each build one route path through ArouterCenter, attach that page's
 * extras, and navigate with a new LoginFallbackCallback. Any route blocked for a logged-out user
 * therefore falls back to the verify-code login page. Only toLogin passes a caller Activity as the
 * navigation context; every other method passes null.
 */
package app.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import router.ArouterCenter;

public class RouteNavigator {
    /**
     * Opens AddShopActivity in add mode with addType 1 and no id; toAddShopById uses addType 2
     * plus the goods id.
     */
    public static void toAddShop() {
        ArouterCenter.getInstance()
                .build("/App/activity/AddShopActivity").withInt("addType", 1)
                .navigation(null, new LoginFallbackCallback());

    }

    /**
     * Builds the same path with no extras as toBindPhone, so the two calls open the page
     * identically.
     */
    public static void toBindNewPhone() {
        ArouterCenter.getInstance()
                .build("/Service/activity/BindPhoneActivity")
                .navigation(null, new LoginFallbackCallback());

    }

    public static void toBindPhone() {
        ArouterCenter.getInstance()
                .build("/Service/activity/BindPhoneActivity")
                .navigation(null, new LoginFallbackCallback());

    }

    /**
     * Passes addType 2 together with the goods id under the key "id", which sets it apart from the
     * plain add mode of toAddShop.
     */
    public static void toAddShopById(String goodsId) {
        ArouterCenter.getInstance()
                .build("/App/activity/AddShopActivity")
                .withInt("addType", 2)
                .withString("id", goodsId)
                .navigation(null, new LoginFallbackCallback());

    }

    /**
     * The shop id travels under the generic key "id", the same key the shop and warehouse routes
     * use.
     */
    public static void toEmployeeList(String shopId) {
        ArouterCenter.getInstance()
                .build("/App/activity/EmployeeListActivity")
                .withString("id", shopId)
                .navigation(null, new LoginFallbackCallback());

    }

    public static void toForgotPassword() {
        ArouterCenter.getInstance()
                .build("/Service/activity/ForgotPasswordActivity")
                .navigation(null, new LoginFallbackCallback());

    }

    public static void toGoodsList() {
        ArouterCenter.getInstance()
                .build("/Goods/activity/GoodsListActivity")
                .navigation(null, new LoginFallbackCallback());

    }

    /**
     * The caller's flag is sent under the key "boolean_flag", not under a name that describes its
     * meaning.
     */
    public static void toIndustryClassifies(boolean fromPayAddGoods) {
        ArouterCenter.getInstance()
                .build("/Main/activity/IndustryClassifiesActivity")
                .withBoolean("boolean_flag", fromPayAddGoods)
                .navigation(null, new LoginFallbackCallback());

    }

    // 清除栈顶页面后跳转登录
    public static void toLogin(Activity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP is applied with the given activity as the navigation context,
        // and LoginActivity is whitelisted by LoginInterceptor, so this route is never interrupted
        // for a logged-out user.
        ArouterCenter.getInstance()
                .build("/Service/activity/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity, new LoginFallbackCallback());
    }

    /**
     * isCheckPhoneNumber is sent as the boolean "type". LoginFallbackCallback always calls this
     * with false.
     */
    public static void toLoginVerifyCode(boolean isCheckPhoneNumber) {
        ArouterCenter.getInstance().build("/Main/activity/LoginVerifyCodeActivity")
                .withBoolean("type", isCheckPhoneNumber)
                .navigation(null, new LoginFallbackCallback());
    }

    // 进入首页 MainActivity
    public static void toMain() {
        ArouterCenter.getInstance().build("/Main/activity/MainActivity")
                .navigation(null, new LoginFallbackCallback());
    }

    public static void toNotificationSettings() {
        ArouterCenter.getInstance()
                .build("/Service/activity/NotificationSettingActivity")
                .navigation(null, new LoginFallbackCallback());
    }

    /**
     * The whole bundle is attached as extras, so the caller decides every key the success page
     * receives.
     */
    public static void toPaySuccess(Bundle extras) {
        ArouterCenter.getInstance()
                .build("/Service/activity/PaySuccessActivity")
                .with(extras)
                .navigation(null, new LoginFallbackCallback());
    }

    /**
     * Sends both the shop id and the shop name, under the keys "id" and "name".
     */
    public static void toSingleShopManage(String shopId, String shopName) {
        ArouterCenter.getInstance()
                .build("/App/activity/SingleShopManageActivity")
                .withString("id", shopId)
                .withString("name", shopName)
                .navigation(null, new LoginFallbackCallback());

    }

    public static void toWarehouseList(String shopId) {
        ArouterCenter.getInstance()
                .build("/App/activity/WarehouseListActivity")
                .withString("id", shopId)
                .navigation(null, new LoginFallbackCallback());

    }
}
