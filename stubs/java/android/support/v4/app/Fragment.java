// Stand-in for the support library (com.android.support, not served), which the served
// arouter-api 1.5.2 (built without Jetifier) still names.
package android.support.v4.app;

import android.os.Bundle;

/** Type that no AndroidX fragment has; kept for the type checks that name it. */
public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
