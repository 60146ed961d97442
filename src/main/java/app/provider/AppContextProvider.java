package app.provider;

import android.content.Context;

import ha.d_2;

/**
 * App-wide source for a Context and a d_2.
 */
public interface AppContextProvider {
    Context getAppContext();

    d_2 getPictureSelectorEngine();
}
