/*
 * Connection events: a name and address on connect, and a bare notice on disconnect.
 */
package com.pelvelix.newlabelprint.device.base;

public interface OnConnectionListener {

    void onConnected(String name, String address);

    void onDisconnect();

}
