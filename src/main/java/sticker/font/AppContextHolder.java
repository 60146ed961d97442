/*
 * Static slot holding an application Context that is stored through setAppContext.
 */
package sticker.font;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

}
