package app.common;

/** Request signature: the MD5 hex digest of the joined, salted parameter string. */
public class SignUtils {

    private SignUtils() {
    }

    public static String sign(String text) {
        return DeviceIdUtils.md5(text);
    }
}
