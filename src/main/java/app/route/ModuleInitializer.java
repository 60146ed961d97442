/*
 * Implements EmptyCallback with an init(Context) that does nothing.
 */
package app.route;

import android.content.Context;

import app.callback.EmptyCallback;

public class ModuleInitializer implements EmptyCallback {
    @Override
    public void init(Context context) {
    }
}
