package network;

/**
 * Network-layer settings that GlobalApp fills at start; env names the build environment.
 */
public final class ActionBase {

    public static String env;

    private ActionBase() {
    }
}
