/*
 * Hook that receives a routing Postcard and an InterceptorCallback, so an implementer can
 * configure the route and then continue or stop it.
 */
package app.callback;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import router.ModuleInitializer;

public interface ConfigCallback extends ModuleInitializer {

    void onConfigure(Postcard printJob, InterceptorCallback printResult);

}
