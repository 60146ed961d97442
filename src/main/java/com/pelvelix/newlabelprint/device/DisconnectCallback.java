/*
 * Closes DeviceInfoActivity's loading dialog once checkConnectionAsync answers after a disconnect
 * request, whether it succeeds or fails.
 */
package com.pelvelix.newlabelprint.device;

import callback.ResultCallback;

class DisconnectCallback implements ResultCallback<Void> {
    final DeviceInfoActivity deviceInfoActivity;

    DisconnectCallback(DeviceInfoActivity activity) {
        deviceInfoActivity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        deviceInfoActivity.dismissLoading();
    }

    @Override
    public void onFailure() {
        deviceInfoActivity.dismissLoading();
    }
}
