/*
 * Normal device whose only change from its base is reporting 304 dpi.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_L2 extends BaseNormalDevice {

    @Override
    public boolean is304Dpi() {
        return true;
    }
}
