// Stand-in for noober's BackgroundLibrary: its inflater hook turns bl_* layout attributes into
// backgrounds; the layouts of this build use none, so inject adds nothing.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
