package com.pelvelix.newlabelprint.camera;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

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

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(shot(), realCamera);
    }

    static byte[] shot() {
        try {
            BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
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
}
