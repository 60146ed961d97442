// Stand-in for the app's copy of uCrop (com.yalantis.ucrop_vlg): only the members this app calls.
package com.yalantis.ucrop_vlg.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
