/*
 * Adds this group's four activity routes to ARouter's path-to-route map when the route root loads
 * group "App". Each entry maps a path to a RouteMeta of type ACTIVITY that holds the target class,
 * the same path and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "App", in the form ARouter's compiler writes.
 */
public class ARouter$$Group$$App implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key matches the path given to RouteMeta.build. The params-type map is null, the
        // priority is -1 and the extra is Integer.MIN_VALUE, the same in every entry.
        atlas.put("/App/activity/AddShopActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.AddShopActivity.class, "/App/activity/AddShopActivity", "App", null, -1, Integer.MIN_VALUE));
        atlas.put("/App/activity/EmployeeListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.EmployeeListActivity.class, "/App/activity/EmployeeListActivity", "App", null, -1, Integer.MIN_VALUE));
        atlas.put("/App/activity/SingleShopManageActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.SingleShopManageActivity.class, "/App/activity/SingleShopManageActivity", "App", null, -1, Integer.MIN_VALUE));
        atlas.put("/App/activity/WarehouseListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.ui.activity.WarehouseListActivity.class, "/App/activity/WarehouseListActivity", "App", null, -1, Integer.MIN_VALUE));
    }
}
