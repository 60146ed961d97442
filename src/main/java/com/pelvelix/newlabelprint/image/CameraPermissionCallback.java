/*
 * Receives the camera permission result for A4ScanHomeActivity and, when it is granted, opens the
 * photo-type screen.
 */
package com.pelvelix.newlabelprint.image;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.camera.TakePhotosTypeActivity;
import com.dorvivia.common.easypermissions.EasyPermissions;

import java.util.List;

class CameraPermissionCallback implements EasyPermissions.PermissionListener {

    final A4ScanHomeActivity homeActivity;

    CameraPermissionCallback(A4ScanHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Passes the tab position (0 or 1), not the record type (1 or 2) that is used for loading.
        TakePhotosTypeActivity.start(homeActivity.context, homeActivity.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

}
