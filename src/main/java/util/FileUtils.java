/*
 * Path and File helpers for checking, creating, deleting, copying and measuring files. Each String
 * overload turns its path into a File through toFile and calls the File version, so a null path
 * follows the same rules as a null File. deleteDir and clearDir call each other to remove a tree
 * depth-first. getLength walks a tree to sum its size, and getDirSize formats that sum with
 * formatSize.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/** File helpers of the label app. */
public class FileUtils {

    protected FileUtils() {
    }

    private static File toFile(String path) {
        // Mapping null to null lets each File overload's own null check answer, because
        // constructing a File from a null String throws.
        return path == null ? null : new File(path);
    }

    // ---- existence ----
    public static boolean isFileExists(String path) {
        return isFileExists(toFile(path));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    // ---- create directories (a file at the path is left alone and reported false) ----
    public static boolean createOrExistsDir(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing plain file returns false and is left in place. Otherwise mkdirs creates
        // every missing parent as well.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean createOrExistsDir(String path) {
        return createOrExistsDir(toFile(path));
    }

    // ---- delete ----
    /** Deletes a file or a whole directory tree; true when nothing is left at the path. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            // A path that is already gone counts as success, so deleting twice returns true both
            // times.
            return true;
        }
        if (dir.isDirectory()) {
            // File.delete removes only empty directories, so the contents go first. clearDir's
            // result is ignored because delete then fails on its own if anything is left.
            clearDir(dir);
        }
        return dir.delete();
    }

    public static boolean deleteDir(String path) {
        return deleteDir(toFile(path));
    }

    /** Deletes everything inside the directory and keeps the directory itself. */
    public static boolean clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        // listFiles returns null when the directory cannot be read, and the method then reports
        // true with nothing removed.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The &= keeps deleting after a failure, so one stubborn entry does not stop the
                // rest, yet the result still turns false.
                ok &= deleteDir(child);
            }
        }
        return ok;
    }

    public static boolean clearDir(String path) {
        return clearDir(toFile(path));
    }

    // ---- copy ----
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        // The result of creating the parent is ignored. If it fails, opening the output stream
        // throws and the method returns false.
        if (parent != null) {
            createOrExistsDir(parent);
        }
        // Try-with-resources closes both streams on every path. An existing dest is overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only the len bytes actually read are written, so the last partial 8 KB chunk
                // adds no stray bytes.
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failure midway can leave a partly written dest behind.
            return false;
        }
    }

    public static boolean copyFile(String src, String dest) {
        return copyFile(toFile(src), toFile(dest));
    }

    // ---- names and sizes ----
    /** Last path segment of a path or URL ("a/b/c.png?x=1" gives "c.png"); "" for null. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        // The query is cut off first so that slashes inside it do not count, e.g. "x/y.png?p=a/b"
        // becomes "x/y.png" and then "y.png".
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar));
        // A path without any separator is returned whole. A path ending in a separator gives "".
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    public static long getLength(File file) {
        if (file == null || !file.exists()) {
            // A missing path counts as zero. A directory is summed recursively, and an unreadable
            // one adds nothing.
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getLength(child);
            }
        }
        return size;
    }

    /** Size of a directory tree, formatted like "1.25MB". */
    public static String getDirSize(String path) {
        return formatSize(getLength(toFile(path)));
    }

    public static String formatSize(long bytes) {
        // DecimalFormat follows the default locale, so some locales print a comma instead of a
        // point.
        DecimalFormat format = new DecimalFormat("0.00");
        if (bytes < 1024) {
            // Units step by 1024 and show two decimals above bytes: 512 gives "512B", 1536 gives
            // "1.50KB". GB is the largest unit.
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return format.format(bytes / 1024.0) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return format.format(bytes / (1024.0 * 1024)) + "MB";
        }
        return format.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
    }
}
