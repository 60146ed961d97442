package app.provider;

import android.content.Context;

import com.luck.picture.lib_v1.engine.PictureSelectorEngine;

/**
 * App-wide source for a Context and a PictureSelectorEngine.
 */
public interface AppContextProvider {
    Context getAppContext();

    PictureSelectorEngine getPictureSelectorEngine();
}
