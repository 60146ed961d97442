/*
 * Listener given to the result launcher by SettingActivity: it does nothing when the delete screen
 * starts and closes the settings screen once that screen ends.
 */
package com.pelvelix.newlabelprint.setting;

import android.content.Intent;

import activityresult.IntentListener;

class ProfileDeleteCallback implements IntentListener {
    final SettingActivity settingActivity;

    ProfileDeleteCallback(SettingActivity settingActivity) {

        this.settingActivity = settingActivity;
    }

    @Override
    public void handleIntentStart(Intent intent) {

    }

    @Override
    public void handleIntentEnd(Intent intent) {
        settingActivity.finish();
    }
};
