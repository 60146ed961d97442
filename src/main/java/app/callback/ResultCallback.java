/*
 * Receives one untyped result object through onResult.
 */
package app.callback;

import router.ModuleInitializer;

/**
 * 回调结果
 */
public interface ResultCallback extends ModuleInitializer {

    void onResult(Object result);

}
