/*
 * Adds the five activity routes of group "Service" to ARouter's path-to-route map when that group
 * is loaded. Each value is an ACTIVITY RouteMeta that names its target class, its path and the
 * group "Service". The target classes sit in the service module's activity package and not in the
 * App group's.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "Service", in the form ARouter's compiler writes.
 * BindNewPhoneActivity and NotificationSettingActivity have no screen and stay unregistered.
 */
public class ARouter$$Group$$Service implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A later put with the same key would replace this entry. Every path here is distinct and
        // begins "/Service/", matching the group argument, so all five survive.
        atlas.put("/Service/activity/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.service.ui.activity.BindPhoneActivity.class, "/Service/activity/BindPhoneActivity", "Service", null, -1, Integer.MIN_VALUE));
        atlas.put("/Service/activity/ForgotPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.service.ui.activity.ForgotPasswordActivity.class, "/Service/activity/ForgotPasswordActivity", "Service", null, -1, Integer.MIN_VALUE));
        atlas.put("/Service/activity/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.service.ui.activity.GuideActivity.class, "/Service/activity/GuideActivity", "Service", null, -1, Integer.MIN_VALUE));
        atlas.put("/Service/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.service.ui.activity.LoginActivity.class, "/Service/activity/LoginActivity", "Service", null, -1, Integer.MIN_VALUE));
        atlas.put("/Service/activity/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.service.ui.activity.PaySuccessActivity.class, "/Service/activity/PaySuccessActivity", "Service", null, -1, Integer.MIN_VALUE));
    }
}
