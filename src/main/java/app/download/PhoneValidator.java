/*
 * Accepts exactly 11 digits, starting with 1 and then a digit from 3 to 9.
 */
package app.download;

import java.util.regex.Pattern;

public class PhoneValidator {

    public static boolean isValidPhone(String text) {
        return text != null && Pattern.compile("^(1[3-9])[0-9]{9}$").matcher(text).matches();
    }

}
