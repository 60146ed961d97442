package env;

/**
 * The build environment the app runs in; GlobalApp hands it to the network layer.
 */
public final class EnvConfig {

    public static String env = "release";

    private EnvConfig() {
    }
}
