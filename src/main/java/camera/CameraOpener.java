package camera;

import android.hardware.Camera;
import android.util.Log;

/**
 * Utilities for opening a {@link Camera}.
 */
public final class CameraOpener {
  private static final String TAG = "z8.c";


  /**
   * Returns a {@link CameraDevice} wrapping the given camera ID, or the first back-facing camera
   * in case an ID is not specified.
   *
   * @param cameraId camera ID to open, or <0 to use first back-facing camera
   * @return the opened camera, or null
   */
  public static CameraDevice openCamera(int cameraId) {

    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      Log.w(TAG, "No cameras!");
      return null;
    }

    // Any negative id means picking the first back-facing camera.
    boolean explicitRequest = cameraId >= 0;

    Camera.CameraInfo selectedCameraInfo = null;
    Camera camera;

    if (!explicitRequest) {
      // Select a camera if no explicit camera requested
      cameraId = numCameras;
      for (int index = 0; index < numCameras; index++) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(index, cameraInfo);
        if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
          selectedCameraInfo = cameraInfo;
          cameraId = index;
          break;
        }
      }
    } else if (cameraId < numCameras) {
      Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
      Camera.getCameraInfo(cameraId, cameraInfo);
      selectedCameraInfo = cameraInfo;
    }

    // Reached with cameraId equal to numCameras when no back camera exists, or with an explicit id
    // that is too large.
    if (cameraId < numCameras) {
      Log.i(TAG, "Opening camera #" + cameraId);
      camera = Camera.open(cameraId);
    } else {
      if (explicitRequest) {
        Log.w(TAG, "Requested camera does not exist: " + cameraId);
        camera = null;
      } else {
        Log.i(TAG, "No camera facing " + CameraFacing.BACK + "; returning camera #0");
        // Falls back to camera 0 and re-reads its info so that facing and orientation match the
        // opened camera.
        camera = Camera.open(0);
        cameraId = 0;
        selectedCameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, selectedCameraInfo);
      }
    }

    // Null here only when an explicit id was out of range.
    if (camera == null) {
      return null;
    }
    return
        new CameraDevice(cameraId, camera, CameraFacing.values()[selectedCameraInfo.facing], selectedCameraInfo.orientation);
  }
}
