package utils;

/** Same settings store as util.SpUtils, imported under this package name. */
public class SpUtils extends util.SpUtils {
}
