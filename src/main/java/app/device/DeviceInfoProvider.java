/*
 * Implements DeviceInfoApi by passing the context saved in init to DeviceUtils for the device id,
 * user agent and support check. The config is ignored, the resume and pause hooks do nothing, and
 * isEnabled always returns true.
 */
package app.device;

import android.content.Context;

import device.AppInfo;
import device.DeviceConfig;
import device.DeviceInfoApi;

public class DeviceInfoProvider implements DeviceInfoApi {

    private Context context;

    @Override
    public void init(Context context, DeviceConfig config) {
        // Must run before the getters, because they hand this field to DeviceUtils and it stays
        // null until init is called.
        this.context = context;
    }

    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    @Override
    public String getUserAgent() {
        return DeviceUtils.getUserAgent(context, AppInfo.get(context));
    }

    @Override
    public boolean isSupported() {
        return DeviceUtils.isSupported(context);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
