/*
 * Finishes the profile-deletion screen with RESULT_OK once the confirmation screen it launched
 * reports back.
 */
package com.pelvelix.newlabelprint.profile;

import android.app.Activity;
import android.content.Intent;

import activityresult.IntentListener;

class CloseAccountResultListener implements IntentListener {
    final ProfileDeleteActivity activity;

    CloseAccountResultListener(ProfileDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntentStart(Intent data) {

    }

    @Override
    public void handleIntentEnd(Intent data) {
        // The intent is empty, so the caller learns only the OK result code.
        Intent retIntent = new Intent();
        activity.setResult(Activity.RESULT_OK, retIntent);
        activity.finish();
    }
}
