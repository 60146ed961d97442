package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "Goods", in the form ARouter's compiler writes.
 */
public class ARouter$$Group$$Goods implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the path argument must match, or navigation by path finds a route whose meta
        // names a different path.
        atlas.put("/Goods/activity/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelvelix.butler.goods.ui.activity.GoodsListActivity.class, "/Goods/activity/GoodsListActivity", "Goods", null, -1, Integer.MIN_VALUE));
    }
}
