package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module, as ARouter's compiler writes it: group name to group class. The
 * groups are looked up by name, so a group whose screens are not in the build leaves the others.
 */
public class ARouter$$Root$$app implements IRouteRoot {

    @SuppressWarnings("unchecked")
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (String group : new String[]{"App", "Goods", "Main", "Service"}) {
            try {
                routes.put(group, (Class<? extends IRouteGroup>) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group));
            } catch (ClassNotFoundException ignored) {
                // that group's screens are not part of this build
            }
        }
    }
}
