/*
 * Carries the list activity into the permission result, so that a granted camera request can start
 * the next screen through that activity's startActivityTo.
 */
package com.pelvelix.newlabelprint.image;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.camera.TakePhotosActivity;
import com.dorvivia.common.easypermissions.EasyPermissions;

import java.util.List;

/**
 * Only the granted callback reacts, by opening TakePhotosActivity; denial is left empty.
 */
class PermissionCallback implements EasyPermissions.PermissionListener {
    final LocalFileListActivity outer;

    PermissionCallback(LocalFileListActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionsDenied(int index, @NonNull List<String> items) {

    }

    @Override
    public void onPermissionsGranted(int index, @NonNull List<String> items) {
        outer.startActivityTo(TakePhotosActivity.class);
    }
}
