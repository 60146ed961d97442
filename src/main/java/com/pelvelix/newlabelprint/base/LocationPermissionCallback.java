/*
 * Listener for the location request made in requestLocationThenScan. It calls startScan on both
 * grant and denial, so scanning continues to the Bluetooth scan-permission step either way.
 */
package com.pelvelix.newlabelprint.base;

import androidx.annotation.NonNull;

import com.dorvivia.common.easypermissions.EasyPermissions;

import java.util.List;

class LocationPermissionCallback implements EasyPermissions.PermissionListener {

    final InitActivity activity;

    LocationPermissionCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 用户拒绝开启定位权限
        activity.startScan();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        activity.startScan();
    }
}
