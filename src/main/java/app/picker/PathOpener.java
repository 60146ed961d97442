/*
 * Callback that opens a given path string using the supplied context.
 */
package app.picker;

import android.content.Context;

public interface PathOpener {

    void open(Context context,String path);
}
