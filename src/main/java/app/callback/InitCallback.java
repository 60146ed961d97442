package app.callback;

import android.content.Context;

import job.PrintJob;

import router.ModuleInitializer;

/**
 * Receives the context together with the print job it applies to.
 */
public interface InitCallback extends ModuleInitializer {

    void onInit(Context context, PrintJob printJob);

}
