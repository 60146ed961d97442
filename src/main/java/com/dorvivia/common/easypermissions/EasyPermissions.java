package com.dorvivia.common.easypermissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The served EasyPermissions (pub.devrel) under the package the label app imports, with the
 * listener type its base screens hand the outcome to.
 */
public class EasyPermissions extends pub.devrel.easypermissions.EasyPermissions {

    /** Outcome of one permission request made through BaseActivity/BaseFragment. */
    public interface PermissionListener {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /** Receiver of the request result (activities, fragments); usable as a PermissionListener. */
    public interface PermissionCallbacks extends pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, PermissionListener {
    }
}
