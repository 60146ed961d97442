/*
 * Fills the given map from String keys to ARouter RouteMeta entries.
 */
package router;

import java.util.Map;

import com.alibaba.android.arouter.facade.model.RouteMeta;

public interface ServiceMapLoader {
    void loadInto(Map<String, RouteMeta> serviceMap);
}
