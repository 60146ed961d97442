// Stand-in for the support library (com.android.support, not served), which the served
// arouter-api 1.5.2 (built without Jetifier) still names.
package android.support.v4.app;

/** Same static helpers as androidx's ActivityCompat (startActivity, startActivityForResult). */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
