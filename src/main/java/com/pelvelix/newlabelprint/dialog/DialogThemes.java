package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.content.res.Resources;

/**
 * The dialogs here pass a raw theme id. In this app's resource table that number names a string,
 * not a style, so it is used only when it really is a style; otherwise the light dialog theme is.
 */
final class DialogThemes {

    private DialogThemes() {
    }

    static int themeOrDefault(Context context, int themeResId) {
        try {
            if ("style".equals(context.getResources().getResourceTypeName(themeResId))) {
                return themeResId;
            }
        } catch (Resources.NotFoundException ignored) {
            // not a resource of this app
        }
        return com.dorvivia.common.R.style.CommonDialog_Light;
    }
}
