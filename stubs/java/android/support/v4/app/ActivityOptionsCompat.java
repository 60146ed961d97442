// Stand-in for the support library (com.android.support, not served), which the served
// arouter-api 1.5.2 (built without Jetifier) still names.
package android.support.v4.app;

/** Same options holder as androidx's. */
public class ActivityOptionsCompat extends androidx.core.app.ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }
}
