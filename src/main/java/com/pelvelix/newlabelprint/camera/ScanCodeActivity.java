package com.pelvelix.newlabelprint.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.common.camera.CameraPreview;

import scan.ScanConstants;

/**
 * Scans a barcode or QR code: the shutter takes a picture through CameraPreview, the code in it is
 * decoded with ZXing and returned under ScanConstants.SCAN_RESULT. Nothing decoded keeps the screen
 * open for another try.
 */
public class ScanCodeActivity extends InitActivity {

    private CameraPreview cameraPreview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initViews() {
        cameraPreview = findViewById(R.id.camera_pre_view);
    }

    @Override
    public void initData() {
        cameraPreview.setOnCameraListener(this::onPictureTaken);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.iv_take_photo).setOnClickListener(v -> cameraPreview.takePicture());
        findViewById(R.id.iv_flash_light).setOnClickListener(v -> cameraPreview.toggleFlash());
    }

    private void onPictureTaken(String path) {
        String result = decode(BitmapFactory.decodeFile(path));
        if (TextUtils.isEmpty(result)) {
            cameraPreview.startPreview();
            return;
        }
        Intent data = new Intent();
        data.putExtra(ScanConstants.SCAN_RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The text of the first code found in the bitmap, or null when there is none.
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
