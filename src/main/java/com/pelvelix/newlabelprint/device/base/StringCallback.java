/*
 * Delivers a single string result, such as the model name from requestDeviceName.
 */
package com.pelvelix.newlabelprint.device.base;

public interface StringCallback {
    void onResult(String n);
}
