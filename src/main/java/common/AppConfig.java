package common;

/**
 * Settings of the printer layer, set by PrinterConnectionManager.init.
 */
public class AppConfig {
    public static String token;
    public static boolean logEnabled;
    /**
     * For dual-mode printers: list the BLE side instead of the classic one.
     */
    public static boolean preferBle = false;
}
