package network;

/**
 * Both methods are empty, so callers pay only for building their arguments.
 */
public class HttpLog {
    // Logging is disabled; both methods do nothing.
    public static void logRequest(String content) {
    }
    public static void logResponse(String content) {
    }
}
