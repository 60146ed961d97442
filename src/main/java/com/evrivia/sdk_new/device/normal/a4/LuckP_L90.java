package com.evrivia.sdk_new.device.normal.a4;

import com.evrivia.sdk_new.device.normal.base.BaseA4Device;

/**
 * A4 device with page height 3546 that reports 304 dpi; width and printing come from BaseA4Device.
 */
public class LuckP_L90 extends BaseA4Device {
    @Override
    public int getA4PrintHeight() {
        return 3546;
    }

    @Override
    public boolean is304Dpi() {
        return true;
    }
}
