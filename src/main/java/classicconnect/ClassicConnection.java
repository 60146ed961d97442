/*
 * Opens, feeds and closes a classic Bluetooth RFCOMM link to a printer for the PrinterConnection
 * base class, through one shared instance. open checks the adapter and the address, connects the
 * socket and keeps its two streams. output writes and flushes through the kept output stream, and
 * input returns the kept input stream. close clears all three fields and then closes the socket.
 * The socket and its streams are the state these methods share, so output throws until an open has
 * succeeded.
 */
package classicconnect;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import common.AppContextHolder;
import connect.PrinterConnection;

/**
 * Classic Bluetooth link: an RFCOMM socket on the serial port profile.
 */
public class ClassicConnection extends PrinterConnection {
    /** The serial port profile's service id. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Written once under the class lock in getInstance; volatile so other threads never see a
     * half-built object.
     */
    private static volatile ClassicConnection instance;

    private BluetoothSocket socket;
    private InputStream in;
    private OutputStream out;

    public static ClassicConnection getInstance() {
        if (instance == null) {
            synchronized (ClassicConnection.class) {
                if (instance == null) {
                    instance = new ClassicConnection();
                }
            }
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected boolean open(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false without creating a socket when there is no adapter, Bluetooth is off, or
        // the address is not in the six-pair uppercase hex form, such as 00:11:22:AA:BB:CC.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            try {
                // a running scan slows the connect down; without scan permission it cannot be stopped
                adapter.cancelDiscovery();
            } catch (SecurityException ignored) {
            }
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // Stored before connect so that close() in the catch can also close a socket whose
            // connect threw.
            socket = s;
            s.connect();
            in = s.getInputStream();
            out = s.getOutputStream();
            return true;
        } catch (IOException | SecurityException e) {
            AppContextHolder.log("ClassicConnection", "open failed: " + e);
            // Clears any half-open socket and stream fields, so a later output() throws "not
            // connected".
            close();
            return false;
        }
    }

    @Override
    protected void close() {
        // The fields are cleared before the socket closes, so output() after close throws "not
        // connected" instead of writing to a closed stream; an IOException from close is dropped.
        BluetoothSocket s = socket;
        socket = null;
        in = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected InputStream input() {
        return in;
    }

    @Override
    protected void output(byte[] data) throws IOException {
        OutputStream o = out;
        if (o == null) {
            throw new IOException("not connected");
        }
        o.write(data);
        o.flush();
    }
}
