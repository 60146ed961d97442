package scan;

/**
 * Keys of the code-scanning screens' results.
 */
public class ScanConstants {
    /** Intent extra holding the scanned text. */
    public static final String SCAN_RESULT = "scan_result";
}
