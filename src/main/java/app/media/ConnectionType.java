package app.media;

/**
 * How a driver reaches its printer: a BLE GATT link or a classic (RFCOMM) Bluetooth socket.
 */
public enum ConnectionType {
    BLE,
    CLASSIC
}
