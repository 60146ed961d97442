/*
 * Lazily created singleton that forwards both AppContextProvider getters to a wrapped provider,
 * and returns null from each getter while no provider is held.
 */
package app.provider;

import android.content.Context;

import com.luck.picture.lib_v1.engine.PictureSelectorEngine;

public class AppProviderHolder implements AppContextProvider {

    private AppContextProvider provider;
    private static AppProviderHolder instance;

    private AppProviderHolder() {
    }

    public static AppProviderHolder getInstance() {
        if (instance == null) {
            synchronized (AppProviderHolder.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing an instance another thread has just created.
                if (instance == null) {
                    instance = new AppProviderHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public Context getAppContext() {
        return provider == null ? null : provider.getAppContext();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return provider == null ? null : provider.getPictureSelectorEngine();
    }
}
