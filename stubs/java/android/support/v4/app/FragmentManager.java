// Stand-in for the support library (com.android.support, not served), which SmartRefreshLayout's
// published classes (io.github.scwang90 refresh-layout 2.1.0, built without Jetifier) still name.
package android.support.v4.app;

import java.util.List;

/** Type that no AndroidX activity has; kept for the type checks that name it. */
public abstract class FragmentManager {
    public abstract List<?> getFragments();
}
