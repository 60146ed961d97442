/*
 * Normal device overriding only getPrintWidth, which returns a fixed 1280.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_L4x extends BaseNormalDevice {
    @Override
    public int getPrintWidth() {
        return 1280;
    }
}
