/*
 * Requests a set of permissions, passing a context, a confirm flag, a content string and an
 * ActionBase action.
 */
package app.picker;

import android.content.Context;

public interface PermissionRequester {
    void requestPermissions(Context context,boolean confirm, String[] permissions, String content,ActionBase action);
}
