/*
 * Adds the four activity routes of group "Main" to ARouter's path-to-route map when that group is
 * loaded. Each value is an ACTIVITY RouteMeta that names its target class, its path and the group
 * "Main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "Main", in the form ARouter's compiler writes.
 */
public class ARouter$$Group$$Main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Paths begin with the group name, "/Main/...", so a lookup of this path loads this group
        // first. The entries share a null params map, priority -1 and extra Integer.MIN_VALUE.
        atlas.put("/Main/activity/IndustryClassifiesActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.mine.IndustryClassifiesActivity.class, "/Main/activity/IndustryClassifiesActivity", "Main", null, -1, Integer.MIN_VALUE));
        atlas.put("/Main/activity/LoginVerifyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.LoginVerifyCodeActivity.class, "/Main/activity/LoginVerifyCodeActivity", "Main", null, -1, Integer.MIN_VALUE));
        atlas.put("/Main/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.MainActivity.class, "/Main/activity/MainActivity", "Main", null, -1, Integer.MIN_VALUE));
        atlas.put("/Main/activity/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.SplashActivity.class, "/Main/activity/SplashActivity", "Main", null, -1, Integer.MIN_VALUE));
    }
}
