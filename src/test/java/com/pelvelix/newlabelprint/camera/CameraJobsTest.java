package com.pelvelix.newlabelprint.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.dorvivia.common.camera.CameraPreview;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.image.A4ScanEditActivity;
import com.pelvelix.newlabelprint.image.A4ScanHomeActivity;
import com.pelvelix.newlabelprint.image.FreeCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.ArrayList;

import apphost.AppDriver;

/**
 * The scan camera as a person uses it: opened from the scan home, a shot goes through the free
 * crop, the cropped page is collected, and the collected pages go on to the scan editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraStandIn.class)
public class CameraJobsTest {

    @Test
    public void aShotIsCroppedCollectedAndHandedToTheScanEditor() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        AppDriver app = new AppDriver();
        // the scan home's camera button, once the camera is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanHomeActivity.class));
        app.tap("iv_logo");
        app.await(() -> app.current() instanceof TakePhotosTypeActivity);
        CameraPreview preview = app.current().findViewById(R.id.camera_pre_view);
        // the device gives the preview its surface
        preview.surfaceCreated(preview.getHolder());

        android.app.Activity camera = app.current();
        app.tap("iv_take_photo");
        app.await(() -> app.current() instanceof FreeCropActivity);
        android.app.Activity crop = app.current();
        app.idle(300);
        app.tap("iv_sure");
        app.await(() -> app.current() == camera);
        app.settle();
        // the crop's result goes back to the camera screen that asked for it (the driver does
        // not always hand it on)
        ShadowActivity.IntentForResult asked = shadowOf(camera).getNextStartedActivityForResult();
        if (asked != null && !app.texts().contains("1")) {
            shadowOf(camera).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            app.settle();
        }
        assertTrue(app.describe(), app.texts().contains("1"));

        app.tap("iv_open_album");
        app.await(() -> app.current() instanceof A4ScanEditActivity);
        ArrayList<String> pages = app.current().getIntent().getStringArrayListExtra("images");
        assertEquals(1, pages.size());
        assertTrue(new File(pages.get(0)).getName().startsWith("CROP_"));
    }
}
