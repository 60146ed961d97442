/*
 * Callback given the saved photo's path, which TakePhotoTask passes as null on failure.
 */
package com.dorvivia.common.camera;

public interface OnCameraListener {

    void onTakePhoto(String path);
}
