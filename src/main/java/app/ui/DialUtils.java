/*
 * Opens the phone's dialer with the given number filled in; the user still has to press call.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public class DialUtils {
    public static void dialPhone(FragmentActivity activity, String phone) {
        // ACTION_DIAL only fills in the dialer and needs no call permission. The number is
        // appended to "tel:" without escaping.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
