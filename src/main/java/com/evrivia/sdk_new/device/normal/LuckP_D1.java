/*
 * Normal device that sets its start line dot to 3 when constructed.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_D1 extends BaseNormalDevice {
    public LuckP_D1(){
        setStartLineDot(3);
    }
}
