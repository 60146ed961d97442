package constant;

/**
 * What an SMS code is sent for; its name travels as the bizType of the send-code request.
 */
public enum SmsBizType {
    DEFAULT,
    BINDPHONE,
    UNBINDPHONE,
    FORGET_PASSWORD
}
