package utils;

/** Same helpers as util.FileUtils, imported under this package name. */
public class FileUtils extends util.FileUtils {
}
