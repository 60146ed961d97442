/*
 * Result listener for the request to enable Bluetooth. Both of its callbacks open the activity's
 * enableWaiter and then clear it. This releases the background thread blocked in
 * waitForBluetoothEnable and lets a later checkBluetoothAndStart launch a new request.
 */
package com.pelvelix.newlabelprint.base;

import android.content.Intent;

import activityresult.IntentListener;

class BluetoothEnableCallback implements IntentListener {

    final InitActivity activity;

    BluetoothEnableCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntentStart(Intent intent) {
        if (activity.enableWaiter != null) {
            activity.enableWaiter.open();
        }
        activity.enableWaiter = null;
    }

    @Override
    public void handleIntentEnd(Intent intent) {
        if (activity.enableWaiter != null) {
            activity.enableWaiter.open();
        }
        activity.enableWaiter = null;
    }
}
