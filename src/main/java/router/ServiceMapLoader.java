package router;

import java.util.Map;

import routemeta.RouteMeta;

public interface ServiceMapLoader {
    /**
     * Fills the caller's map in place with RouteMeta keyed by String.
     */
    void loadInto(Map<String, RouteMeta> serviceMap);
}
