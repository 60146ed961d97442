// Stand-in for the support library (com.android.support, not served), which SmartRefreshLayout's
// published classes (io.github.scwang90 refresh-layout 2.1.0, built without Jetifier) still name.
package android.support.v4.view;

import android.content.Context;

/** Same pager as androidx's (only type checks name it). */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
