/*
 * Check hook that receives a Context and a routing Postcard and returns true when the check
 * passes.
 */
package app.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import router.ModuleInitializer;

public interface ContextCheckCallback extends ModuleInitializer {

    /**
     * @return true:检查通过.
     */
    boolean onCheck(Context context, Postcard printJob);

}
