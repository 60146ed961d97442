/*
 * Shadows BluetoothGatt so that a connection to the address of an installed StubPrinter reaches
 * that printer over a one-service GATT table. Bytes the app writes to the write characteristic are
 * queued and read by the printer through an InputStream. Each chunk the printer writes is pushed
 * to the app as a change on the notify characteristic. The app's callback is wrapped so written
 * values can be captured before they are forwarded, and only after that is connect() called. For
 * any other address the app's callback is passed through unchanged.
 */
package apphost;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import stubprinter.StubPrinter;

/**
 * The stand-in printer's BLE side under the host (the app drives the A4 models over GATT): a GATT
 * connection to a stand-in's address connects at once and offers one service, a characteristic
 * that takes the app's bytes and one that notifies the printer's replies.
 */
@Implements(BluetoothGatt.class)
public class HostGatt extends ShadowBluetoothGatt {
    /**
     * SERVICE, NOTIFY and WRITE are the identifiers the app looks up in the table. CCCD is the
     * descriptor attached to the notify characteristic.
     */
    private static final UUID SERVICE = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * This is the real BluetoothGatt behind this shadow: its device gives the address to look up,
     * and it is handed back to the app's callbacks.
     */
    @RealObject
    private BluetoothGatt gatt;

    /** Robolectric's connectGatt hands the app's callback here. */
    @Override
    public void setGattCallback(BluetoothGattCallback app) {
        StubPrinter printer = StubPrinter.find(gatt.getDevice().getAddress());
        // When no printer is installed at this address, the connection keeps Robolectric's own
        // behaviour and none of the wiring below happens.
        if (printer == null) {
            super.setGattCallback(app);
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The notify characteristic carries a writable descriptor, so an app that writes it before
        // listening finds one there.
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // Registers the service with the shadow so that service discovery can offer it to the app.
        addDiscoverableService(service);
        // the app writes from threads that come and go, which a pipe does not outlive
        LinkedBlockingQueue<Byte> toPrinter = new LinkedBlockingQueue<>();
        // The printer gets a stream fed by the queue and a stream that leads back to the app; it
        // reads the first and writes replies to the second.
        printer.serve(new InputStream() {
            @Override
            public int read() throws InterruptedIOException {
                try {
                    // take() blocks until the app has written something. The mask returns each
                    // byte as 0 to 255, so a byte of 0xFF is read as 255 and not as -1, which
                    // would mean end of stream.
                    return toPrinter.take() & 0xFF;
                } catch (InterruptedException e) {
                    // An interrupt while waiting becomes an I/O error for the printer's reader
                    // rather than a silently ignored wakeup.
                    throw new InterruptedIOException();
                }
            }
        }, new OutputStream() {
            @Override
            public void write(int b) {
                // A single byte goes through the array path, so it too becomes one notification.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // Each write becomes one notification carrying a copy of exactly the written
                // range; for example, off 2 and len 3 send bytes 2, 3 and 4. The app's callback
                // runs on the thread that called write.
                notify.setValue(Arrays.copyOfRange(b, off, off + len));
                app.onCharacteristicChanged(gatt, notify);
            }
        });
        // Two of the three methods forward as they are; only onCharacteristicWrite adds a step.
        super.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The written value is queued before the app hears that the write finished, so the
                // printer can already read those bytes when the app sends the next part.
                for (byte b : c.getValue()) toPrinter.add(b);
                app.onCharacteristicWrite(g, c, status);
            }
        });
        // Connecting only after the wrapper is in place makes sure the connection state change
        // reaches the app through it.
        connect();
    }
}
