/*
 * open starts a GATT connection and blocks until service discovery or a disconnect releases the
 * ready latch, or until BleManager's connect timeout passes. It succeeds only if a writable
 * characteristic was found. output sends data in pieces and waits for each piece's write callback
 * before the next, because the Android GATT client runs one operation at a time. Notifications are
 * appended to ReplyStream, which input returns. The GATT callback thread and the caller's thread
 * share gatt, writeChar and both latches.
 */
package bleconnect;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.clj.fastble.BleManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import common.AppContextHolder;
import connect.PrinterConnection;

/**
 * BLE link: a GATT connection whose first writable characteristic carries data to the printer and
 * whose first notifying characteristic carries its replies. Piece size and connect timeout are the
 * BLE settings PrinterConnectionManager.init gives the BLE manager.
 */
@SuppressLint("MissingPermission")
public class BleConnection extends PrinterConnection {
    public static volatile BleConnection instance;

    /** Client characteristic configuration descriptor (turns notifications on). */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChar;
    /**
     * The latches are volatile because callbacks on the GATT binder thread must see the latch most
     * recently created on the caller's thread.
     */
    private volatile CountDownLatch ready;
    private volatile CountDownLatch written;
    private final ReplyStream replies = new ReplyStream();

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect also releases open's wait, so open does not sit out the whole
                // timeout; writeChar is then still null and open fails.
                CountDownLatch latch = ready;
                if (latch != null) {
                    latch.countDown();
                }
                if (isConnected()) {
                    disconnect();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    // The first characteristic with write or write-without-response in any service
                    // wins, since later ones are skipped once writeChar is set.
                    if (writeChar == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeChar = c;
                    }
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                }
            }
            if (notify != null) {
                // Notifications need both the local enable and the descriptor write to the
                // printer; without the descriptor, no replies arrive.
                g.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor d = notify.getDescriptor(CCCD);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(d);
                }
            }
            // The latch is released even when no writable characteristic was found; open's null
            // check then turns that into a failure.
            CountDownLatch latch = ready;
            if (latch != null) {
                latch.countDown();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            replies.add(c.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            CountDownLatch latch = written;
            if (latch != null) {
                latch.countDown();
            }
        }
    };

    @Override
    protected boolean open(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Context context = AppContextHolder.getContext();
        if (adapter == null || context == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // These are reset before connecting, so nothing left from an earlier link can satisfy the
        // writeChar check below.
        writeChar = null;
        replies.clear();
        // The latch is created before connectGatt, so a callback that comes quickly still counts
        // down this attempt's latch.
        ready = new CountDownLatch(1);
        gatt = device.connectGatt(context, false, callback);
        try {
            // The wait's result is not checked; whether it ended by countdown or by timeout, the
            // check below decides the outcome.
            ready.await(BleManager.getInstance().getConnectOverTime(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (gatt == null || writeChar == null) {
            close();
            return false;
        }
        return true;
    }

    @Override
    protected void close() {
        // The fields are cleared before the disconnect, so a concurrent output sees "not
        // connected" instead of a closing GATT object.
        BluetoothGatt g = gatt;
        gatt = null;
        writeChar = null;
        if (g != null) {
            g.disconnect();
            g.close();
        }
    }

    @Override
    protected InputStream input() {
        return replies;
    }

    @Override
    protected void output(byte[] data) throws IOException {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic c = writeChar;
        if (g == null || c == null) {
            throw new IOException("not connected");
        }
        // Example: with a piece size of 20, a 45-byte array is sent as 20, 20 and 5 bytes.
        int size = BleManager.getInstance().getSplitWriteNum();
        for (int i = 0; i < data.length; i += size) {
            byte[] piece = new byte[Math.min(size, data.length - i)];
            System.arraycopy(data, i, piece, 0, piece.length);
            // A fresh latch is set before each write, so that piece's onCharacteristicWrite counts
            // down the right latch.
            written = new CountDownLatch(1);
            c.setValue(piece);
            if (!g.writeCharacteristic(c)) {
                throw new IOException("write refused");
            }
            try {
                // The wait is bounded by BleManager's operate timeout; after it passes, the next
                // piece is sent anyway.
                written.await(BleManager.getInstance().getOperateTimeout(), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * Bytes notified by the printer, read in arrival order.
     */
    private static class ReplyStream extends InputStream {
        /**
         * Unread bytes live in buffer between start (inclusive) and end (exclusive).
         */
        private byte[] buffer = new byte[256];
        private int start;
        private int end;

        synchronized void add(byte[] data) {
            if (data == null) {
                return;
            }
            // Example: capacity 256, start 200, end 250, and 10 new bytes. Since 260 > 256, the
            // buffer grows to max(512, 60) = 512, and the 50 unread bytes move to the front.
            if (end + data.length > buffer.length) {
                byte[] grown = new byte[Math.max(buffer.length * 2, end - start + data.length)];
                System.arraycopy(buffer, start, grown, 0, end - start);
                end -= start;
                start = 0;
                buffer = grown;
            }
            System.arraycopy(data, 0, buffer, end, data.length);
            end += data.length;
        }

        synchronized void clear() {
            // Unread bytes are dropped, but the grown buffer is kept.
            start = 0;
            end = 0;
        }

        @Override
        public synchronized int available() {
            return end - start;
        }

        @Override
        public synchronized int read() {
            // When nothing is buffered, read returns -1 at once instead of blocking, so callers
            // should check available or poll.
            if (start >= end) {
                return -1;
            }
            // The mask turns a signed byte into 0..255, keeping -1 free for "empty".
            return buffer[start++] & 0xFF;
        }
    }
}
