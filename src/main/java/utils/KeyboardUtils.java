package utils;

/** Same helpers as util.KeyboardUtils, imported under this package name. */
public class KeyboardUtils extends util.KeyboardUtils {
}
