/*
 * Normal device overriding only getPrintWidth, which returns a fixed 832.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_L4 extends BaseNormalDevice {
    @Override
    public int getPrintWidth() {
        return 832;
    }
}
