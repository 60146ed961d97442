/*
 * Holds what is known about one device (name, address, type, port, token, remark, version and a
 * connected flag) as a mutable bean. Identity rests on the address alone: equals and hashCode
 * ignore every other field. Two instances with the same address but different names or connection
 * states therefore count as the same device in sets and maps. clone builds a separate instance
 * with all eight fields copied, so callers can change flags such as connected without touching the
 * original.
 */
package app.dialog2;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A local device, compared by its address.
 */
public class LocalDevice {

    private String name;
    private String address;
    private int type;

    private int port;
    private String token;

    private String remark;
    private String version;

    private boolean connected;

    /**
     * Leaves strings null, numbers 0 and connected false until setters fill them.
     */
    public LocalDevice() {
    }

    public LocalDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }


    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @NonNull
    @Override
    public LocalDevice clone() {
        // The copy is built through setters rather than Object.clone, so no Cloneable support is
        // needed; the String fields refer to the same string objects.
        LocalDevice localDevice = new LocalDevice();
        localDevice.setConnected(this.connected);
        localDevice.setName(this.name);
        localDevice.setAddress(this.address);
        localDevice.setType(this.type);
        localDevice.setRemark(this.remark);
        localDevice.setVersion(this.version);
        localDevice.setPort(port);
        localDevice.setToken(token);

        return localDevice;
    }

    @Override
    public String toString() {
        // Only name and address are printed; the other fields never appear in this text.
        return "LocalDevice{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // LocalDevice.
        if (o == null || getClass() != o.getClass()) return false;
        LocalDevice that = (LocalDevice) o;
        // Objects.equals treats two null addresses as equal.
        return Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        // Hashes only the address, matching equals, so equal devices produce the same hash.
        return Objects.hash(address);
    }
}
