package router;

import printjob.PrintJob;
import printresult.PrintResult;

/**
 * Extends ModuleInitializer, so each route module must also implement init(Context).
 */
public interface RouteModule extends ModuleInitializer {
    void registerRoutes(PrintJob registry,
                        PrintResult callback);
}
