/*
 * Normal device with start line dot 3 that reports 304 dpi through is304Dpi.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_D1H extends BaseNormalDevice {

    public LuckP_D1H(){
        setStartLineDot(3);
    }
    @Override
    public boolean is304Dpi() {
        return true;
    }
}
