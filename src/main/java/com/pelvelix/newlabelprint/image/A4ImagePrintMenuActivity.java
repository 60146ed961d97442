/*
 * A menu screen that offers two image-printing paths and a back button. Each path first asks for
 * camera and storage-read permission through the base activity's requestPermissionsDefault, and
 * opens its next screen only once that is granted. The puzzle button leads to
 * A4ImageTemplateActivity and the image button leads to ImageHomeActivity. initData and initViews
 * are empty, and initListeners wires all three buttons.
 */
package com.pelvelix.newlabelprint.image;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.common.easypermissions.EasyPermissions;

import java.util.List;

public class A4ImagePrintMenuActivity extends InitActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_a4_image_print_menu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this menu, with no result set.
                finish();
            }
        });
        findViewById(R.id.btn_puzzle_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when granted. The denied callback is empty, so in that case the
                // user stays on this menu.
                requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                        startActivityTo(A4ImageTemplateActivity.class);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        // This button asks for the same permission pair and has the same empty denied callback as
        // the puzzle button, so a refusal leaves the user on this menu; only the destination
        // differs.
        findViewById(R.id.btn_image_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                        startActivityTo(ImageHomeActivity.class);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }
}
