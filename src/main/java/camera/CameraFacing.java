package camera;

/**
 * Enumerates physical {@link android.hardware.Camera} facing directions.
 */
public enum CameraFacing {
  /**
   * Order matters: values()[CameraInfo.facing] relies on BACK being 0 and FRONT being 1.
   */
  BACK,
  FRONT
}
