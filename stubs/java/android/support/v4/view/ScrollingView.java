// Stand-in for the support library (com.android.support, not served), which SmartRefreshLayout's
// published classes (io.github.scwang90 refresh-layout 2.1.0, built without Jetifier) still name.
package android.support.v4.view;

/** Marker as the support library had it; the AndroidX views implement androidx's interface. */
public interface ScrollingView {
}
