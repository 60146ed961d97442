// Stand-in for the support library (com.android.support, not served), which SmartRefreshLayout's
// published classes (io.github.scwang90 refresh-layout 2.1.0, built without Jetifier) still name.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Type that no AndroidX layout has; kept for the type checks that name it. */
public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract int getTotalScrollRange();

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
