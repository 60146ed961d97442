/*
 * Hook called with a Context and a routing Postcard to do initialization work for that route.
 */
package app.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import router.ModuleInitializer;

public interface InitCallback extends ModuleInitializer {

    void onInit(Context context, Postcard printJob);

}
