/*
 * Normal device whose constructor sets the start line dot to 3.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_D1X extends BaseNormalDevice {

    public LuckP_D1X(){
        setStartLineDot(3);
    }
}
