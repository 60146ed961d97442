package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks the system for runtime permissions on behalf of an activity or a fragment; the answer
 * arrives in their onRequestPermissionsResult.
 */
public class PermissionRequester {

    private final Activity activity;
    private final Fragment fragment;

    private PermissionRequester(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PermissionRequester of(Activity activity) {
        return new PermissionRequester(activity, null);
    }

    public static PermissionRequester of(Fragment fragment) {
        return new PermissionRequester(null, fragment);
    }

    @SuppressWarnings("deprecation")
    public void request(int requestCode, String... permissions) {
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
