/*
 * Normal device adding nothing; all behavior comes from BaseNormalDevice.
 */
package com.evrivia.sdk_new.device.normal;

import com.evrivia.sdk_new.device.normal.base.BaseNormalDevice;

public class LuckP_L1X extends BaseNormalDevice {
}
