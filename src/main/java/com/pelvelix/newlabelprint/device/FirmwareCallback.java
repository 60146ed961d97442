/*
 * Handles the server's firmware query for DeviceInfoActivity: a usable result opens the upgrade
 * dialog, and anything else shows a toast.
 */
package com.pelvelix.newlabelprint.device;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.FirmWare;

class FirmwareCallback implements OnResultCallback<FirmWare> {
    final DeviceInfoActivity deviceInfoActivity;

    FirmwareCallback(DeviceInfoActivity activity) {
        deviceInfoActivity = activity;
    }

    @Override
    public void onResult(int code, FirmWare data) {
        // No update is offered when there is no data or URL, or when the server's version name
        // equals the printer's firmwareVersion, such as 1.0.3 against 1.0.3. Because only equality
        // is tested, any other version name opens the dialog.
        if (data == null || data.getUrl() == null || data.getVersionName().equals(deviceInfoActivity.firmwareVersion)) {
            deviceInfoActivity.showToast(deviceInfoActivity.getString(R.string.hint_firmware));
        } else {
            deviceInfoActivity.showFirmwareDialog(data);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // On an error, the server's message is shown as it is.
        deviceInfoActivity.showToast(msg);
    }
}
