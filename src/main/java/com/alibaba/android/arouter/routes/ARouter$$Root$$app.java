package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Route root of the app module, in the form ARouter's compiler writes: group name to group class. */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("App", ARouter$$Group$$app.class);
        routes.put("Goods", ARouter$$Group$$app.class);
        routes.put("Main", ARouter$$Group$$app.class);
        routes.put("Service", ARouter$$Group$$app.class);
    }
}
