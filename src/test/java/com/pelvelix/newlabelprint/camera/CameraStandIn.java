package com.pelvelix.newlabelprint.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the phone camera (a device) under Robolectric's camera shadow: a shot hands the app
 * a JPEG of a white sheet with dark text lines lying on a grey desk, as the lens would see a page.
 */
@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {

    @RealObject
    private Camera realCamera;

    /** Besides Robolectric's 4:3 sizes, the camera offers twice the screen's size, as a phone's camera does. */
    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters p = super.getParameters();
        DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        String screen = 2 * Math.max(m.widthPixels, m.heightPixels) + "x" + 2 * Math.min(m.widthPixels, m.heightPixels);
        p.set("picture-size-values", "320x240,640x480,800x600," + screen);
        p.set("preview-size-values", "320x240,640x480," + screen);
        return p;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(shot(realCamera.getParameters().getPictureSize()), realCamera);
    }

    /** The shot, upright, in the picture size the app set. */
    static byte[] shot(Camera.Size size) {
        try {
            BufferedImage image = new BufferedImage(Math.min(size.width, size.height), Math.max(size.width, size.height), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.scale(image.getWidth() / 480.0, image.getHeight() / 640.0);
            g.setColor(new Color(120, 120, 120));
            g.fillRect(0, 0, 480, 640);
            g.setColor(Color.WHITE);
            g.fillRect(60, 80, 360, 480);
            g.setColor(new Color(30, 30, 30));
            for (int y = 120; y < 520; y += 40) g.fillRect(90, y, 300, 12);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device gives a shown SurfaceView its surface once laid out (the start command uses this). */
    @Implements(SurfaceView.class)
    public static class SurfaceStandIn extends ShadowSurfaceView {
        @Implementation
        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            new Handler(Looper.getMainLooper()).post(() -> {
                for (SurfaceHolder.Callback c : getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(getFakeSurfaceHolder());
            });
        }
    }
}
