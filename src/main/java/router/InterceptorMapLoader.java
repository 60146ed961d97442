/*
 * Fills the given map from Integer keys to RouteModule classes.
 */
package router;

import java.util.Map;

public interface InterceptorMapLoader {
    void loadInto(Map<Integer, Class<? extends RouteModule>> interceptorMap);
}
