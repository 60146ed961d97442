/*
 * Callback pair PrinterManager uses to report printer connection and disconnection.
 */
package com.pelvelix.newlabelprint.device.base;

public interface ConnectionListener {


    void onConnected(String deviceName, String deviceAddress);


    void onDisconnected();
}
