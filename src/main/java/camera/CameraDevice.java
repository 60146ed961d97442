/*
 * Immutable holder that pairs an opened android.hardware.Camera with its numeric id, facing and
 * orientation, all fixed at construction. Only the camera, facing and orientation have getters;
 * the id is used only in toString.
 */
package camera;

import android.hardware.Camera;

/**
 * Encapsulates a {@link Camera} and related metadata.
 */
public final class CameraDevice {

  private final int cameraId;
  private final Camera camera;
  private final CameraFacing facing;
  private final int orientation;

  public CameraDevice(int cameraId, Camera camera, CameraFacing facing, int orientation) {
    this.cameraId = cameraId;
    this.camera = camera;
    this.facing = facing;
    this.orientation = orientation;
  }

  public Camera getCamera() {
    return camera;
  }

  public CameraFacing getFacing() {
    return facing;
  }

  public int getOrientation() {
    return orientation;
  }

  @Override
  public String toString() {
    // Formats as, for example, Camera #1 : FRONT,90.
    return "Camera #" + cameraId + " : " + facing + ',' + orientation;
  }
}
