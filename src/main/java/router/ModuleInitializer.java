/*
 * Contract for components that are initialised with an Android Context.
 */
package router;

import android.content.Context;

public interface ModuleInitializer {

    void init(Context context);
}
