/*
 * Normal device that keeps base settings except is304Dpi, which returns true.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_D2 extends BaseNormalDevice {

    @Override
    public boolean is304Dpi() {
        return true;
    }
}
