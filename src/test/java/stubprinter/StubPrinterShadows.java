package stubprinter;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the printer stand-in (stubs/java/stubprinter) on Robolectric's Bluetooth: a scan finds the
 * installed printers and a socket opened to one of them is served by it. Use with
 * {@code @Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})}
 * and call {@link #install} before the app scans.
 */
public final class StubPrinterShadows {

    private StubPrinterShadows() {
    }

    /**
     * Installs a stand-in printer named name at address, switches Bluetooth on and grants the
     * Bluetooth and location permissions a person would grant.
     */
    public static StubPrinter install(String name, String address) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        StubPrinter printer = StubPrinter.install(new StubPrinter(name, address));
        shadowOf(adapter.getRemoteDevice(printer.getAddress())).setName(name);
        return printer;
    }

    /** Discovery reports every installed stand-in, as the radio would. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        @Implementation
        @Override
        protected boolean startDiscovery() {
            boolean started = super.startDiscovery();
            new Handler(Looper.getMainLooper()).post(() -> StubPrinter.announceAll(RuntimeEnvironment.getApplication()));
            return started;
        }
    }

    /** An RFCOMM socket to a stand-in's address is served by that stand-in. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected String getName() {
            StubPrinter printer = StubPrinter.find(device.getAddress());
            return printer != null ? printer.getName() : super.getName();
        }

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // Robolectric keeps one socket for every connection of a run; each connect gets its own, as on a device.
            ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            StubPrinter printer = StubPrinter.find(device.getAddress());
            if (printer != null) {
                ShadowBluetoothSocket s = Shadow.extract(socket);
                printer.serve(s.getOutputStreamSink(), s.getInputStreamFeeder());
            }
            return socket;
        }
    }
}
