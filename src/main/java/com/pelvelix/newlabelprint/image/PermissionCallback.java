package com.pelvelix.newlabelprint.image;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.camera.TakePhotosActivity;
import com.dorvivia.common.easypermissions.EasyPermissions;

import java.util.List;

/**
 * Only b reacts, by opening TakePhotosActivity; a is left empty.
 */
class PermissionCallback implements EasyPermissions.a_2 {
    final LocalFileListActivity outer;

    PermissionCallback(LocalFileListActivity outer) {
        this.outer = outer;
    }

    @Override
    public void a(int index, @NonNull List<String> items) {

    }

    @Override
    public void b(int index, @NonNull List<String> items) {
        outer.startActivityTo(TakePhotosActivity.class);
    }
}
