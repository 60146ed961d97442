/*
 * Marker interface that adds no methods to ModuleInitializer.
 */
package app.callback;

import router.ModuleInitializer;

public interface EmptyCallback extends ModuleInitializer {
}
