package app.callback;

import job.PrintJob;

import result.PrintResult;

import router.ModuleInitializer;

/**
 * Gets the print job together with the result object for that job.
 */
public interface ConfigCallback extends ModuleInitializer {

    void onConfigure(PrintJob printJob, PrintResult printResult);

}
