package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routed screens, in the form ARouter's compiler writes (path to RouteMeta). The paths of
 * BindNewPhoneActivity and NotificationSettingActivity name no screen and stay unregistered.
 */
public class ARouter$$Group$$app implements IRouteGroup {

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> screen) {
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, group, null, -1, Integer.MIN_VALUE));
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/App/activity/AddShopActivity", com.pelvelix.butler.ui.activity.AddShopActivity.class);
        put(atlas, "/App/activity/EmployeeListActivity", com.pelvelix.butler.ui.activity.EmployeeListActivity.class);
        put(atlas, "/App/activity/SingleShopManageActivity", com.pelvelix.butler.ui.activity.SingleShopManageActivity.class);
        put(atlas, "/App/activity/WarehouseListActivity", com.pelvelix.butler.ui.activity.WarehouseListActivity.class);
        put(atlas, "/Goods/activity/GoodsListActivity", com.pelvelix.butler.goods.ui.activity.GoodsListActivity.class);
        put(atlas, "/Main/activity/IndustryClassifiesActivity", com.pelvelix.butler.mine.IndustryClassifiesActivity.class);
        put(atlas, "/Main/activity/LoginVerifyCodeActivity", com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity.class);
        put(atlas, "/Main/activity/MainActivity", com.pelvelix.butler.ui.activity.MainActivity.class);
        put(atlas, "/Main/activity/SplashActivity", com.pelvelix.butler.ui.activity.SplashActivity.class);
        put(atlas, "/Service/activity/BindPhoneActivity", com.pelvelix.butler.service.ui.activity.BindPhoneActivity.class);
        put(atlas, "/Service/activity/ForgotPasswordActivity", com.pelvelix.butler.service.ui.activity.ForgotPasswordActivity.class);
        put(atlas, "/Service/activity/GuideActivity", com.pelvelix.butler.service.ui.activity.GuideActivity.class);
        put(atlas, "/Service/activity/LoginActivity", com.pelvelix.butler.service.ui.activity.LoginActivity.class);
        put(atlas, "/Service/activity/PaySuccessActivity", com.pelvelix.butler.service.ui.activity.PaySuccessActivity.class);
    }
}
