/*
 * Static debug switch, false by default as a boolean field.
 */
package network;

public class DebugFlags {
    public static boolean debugMode;

}
