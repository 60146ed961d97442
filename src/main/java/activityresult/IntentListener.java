package activityresult;

import android.content.Intent;

/**
 * Result of a screen started by BaseActivity.launchActivityForResult: handleIntentEnd gets the
 * result Intent of RESULT_OK, handleIntentStart is called (with null) for any other outcome.
 */
public interface IntentListener {

    void handleIntentStart(Intent intent);

    void handleIntentEnd(Intent intent);
}
