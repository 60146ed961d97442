package constant;

/**
 * Scenes an SMS code is checked for; the value goes to the server as the "scene" field.
 */
public final class SmsScene {

    /** Closing (cancelling) the account. */
    public static final String accountcancellation = "accountcancellation";

    private SmsScene() {
    }
}
