// Stand-in for the support library (com.android.support, not served), which SmartRefreshLayout's
// published classes (io.github.scwang90 refresh-layout 2.1.0, built without Jetifier) still name.
package android.support.v4.view;

import android.view.ViewGroup;

/** Same helper as androidx's. */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
