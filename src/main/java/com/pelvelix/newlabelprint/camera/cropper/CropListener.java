/*
 * Callback that receives the cropped Bitmap once a crop operation finishes.
 */
package com.pelvelix.newlabelprint.camera.cropper;

import android.graphics.Bitmap;

public interface CropListener {

    void onFinish(Bitmap bitmap);

}
