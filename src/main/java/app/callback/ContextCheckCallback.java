package app.callback;

import android.content.Context;

import job.PrintJob;

import router.ModuleInitializer;

public interface ContextCheckCallback extends ModuleInitializer {

    /**
     * @return true:检查通过.
     */
    boolean onCheck(Context context, PrintJob printJob);

}
