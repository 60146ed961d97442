/*
 * Extends ModuleInitializer with registerRoutes, which receives an ARouter Postcard and an
 * InterceptorCallback.
 */
package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface RouteModule extends ModuleInitializer {
    void registerRoutes(Postcard registry,
                        InterceptorCallback callback);
}
