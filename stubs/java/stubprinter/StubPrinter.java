/*
 * Stand-in for the Bluetooth label printer (a device, not rebuilt). It sits at the far end of the
 * app's Bluetooth connection when the app runs on the JVM host (Robolectric): a test or the start
 * command installs it, makes it show up in a Bluetooth scan and hands it the two streams of the
 * socket the app opens. It speaks the app's wire format (see app.media.MediaOptions): it answers
 * status, battery, density, shut-off time, firmware version, serial number and model queries from
 * its own state, keeps what "SET" commands change, takes firmware uploads, and turns each printed
 * copy (GS v 0 raster rows and ESC J feeds between "JOB" and "END") into a PNG in its own folder
 * (system property stubprinter.dir, default target/stubprinter).
 */
package stubprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubPrinter {
    /** Status bits, as the app reads them. */
    public static final int BUSY = 1, COVER_OPEN = 1 << 1, NO_PAPER = 1 << 2, LOW_BATTERY = 1 << 3, OVERHEAT = 1 << 4;

    private static final Map<String, StubPrinter> PRINTERS = new ConcurrentHashMap<>();

    private final String name;
    private final String address;
    private volatile String model;
    private volatile String version = "1.0.0";
    private volatile String serial;
    private volatile int battery = 80;
    private volatile int density = 1;
    private volatile int shutTime = 20;
    private volatile int mode = 0;
    private volatile int status = 0;
    private volatile int firmwareUpdates = 0;
    private final File folder;
    private final List<File> printed = Collections.synchronizedList(new ArrayList<>());

    /** Rows of the copy being received, each ceil(width/8) bytes, 1 = black. */
    private final List<byte[]> rows = new ArrayList<>();
    private boolean inJob;
    /** Size of an announced firmware upload still to be read, or -1. */
    private int firmwarePending = -1;

    public StubPrinter(String name, String address) {
        this.name = name;
        this.address = address.toUpperCase();
        this.model = name.split("[-_ ]")[0];
        this.serial = "SN" + this.address.replace(":", "");
        this.folder = new File(System.getProperty("stubprinter.dir", "target/stubprinter"));
    }

    /** Makes the printer reachable at its address (replacing one already there). */
    public static StubPrinter install(StubPrinter printer) {
        PRINTERS.put(printer.address, printer);
        return printer;
    }

    public static StubPrinter find(String address) {
        return address == null ? null : PRINTERS.get(address.toUpperCase());
    }

    public static Collection<StubPrinter> all() {
        return PRINTERS.values();
    }

    public static void uninstallAll() {
        PRINTERS.clear();
    }

    /** Tells a running scan that every installed printer is in range. */
    public static void announceAll(Context context) {
        for (StubPrinter printer : all()) {
            printer.announce(context);
        }
    }

    /** Broadcasts ACTION_FOUND for this printer, as the Bluetooth stack does during a scan. */
    public void announce(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        Intent intent = new Intent(BluetoothDevice.ACTION_FOUND);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothDevice.EXTRA_NAME, name);
        context.sendBroadcast(intent);
    }

    /**
     * Serves one connection: reads what the app writes to the socket from fromApp and answers into
     * toApp, on a thread of its own, until the socket closes.
     */
    public Thread serve(final InputStream fromApp, final OutputStream toApp) {
        Thread thread = new Thread(() -> {
            try {
                loop(fromApp, toApp);
            } catch (IOException ignored) {
                // the app closed the socket
            }
        }, "stubprinter-" + address);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private void loop(InputStream in, OutputStream out) throws IOException {
        while (true) {
            int b = in.read();
            if (b < 0) {
                return;
            }
            if (b == 0x1D) {
                raster(in);
            } else if (b == 0x1B) {
                int command = read(in);
                int dots = read(in);
                if (command == 0x4A && inJob) {
                    feed(dots);
                }
            } else if (b != '\n' && b != '\r') {
                reply(out, command(readLine(in, b)));
                if (firmwarePending >= 0) {
                    int size = firmwarePending;
                    firmwarePending = -1;
                    reply(out, firmware(in, size));
                }
            }
        }
    }

    private static void reply(OutputStream out, String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("closed");
        }
        return b;
    }

    private static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] data = new byte[size];
        int off = 0;
        while (off < size) {
            int n = in.read(data, off, size - off);
            if (n < 0) {
                throw new IOException("closed");
            }
            off += n;
        }
        return data;
    }

    private static String readLine(InputStream in, int first) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b = first;
        while (b != '\n') {
            line.write(b);
            b = read(in);
        }
        return line.toString("US-ASCII").trim();
    }

    /** GS v 0 m xL xH yL yH d1...dk */
    private void raster(InputStream in) throws IOException {
        read(in); // 'v'
        read(in); // '0'
        read(in); // mode
        int bytesPerRow = read(in) + read(in) * 256;
        int height = read(in) + read(in) * 256;
        byte[] data = readFully(in, bytesPerRow * height);
        if (!inJob) {
            return;
        }
        for (int y = 0; y < height; y++) {
            byte[] row = new byte[bytesPerRow];
            System.arraycopy(data, y * bytesPerRow, row, 0, bytesPerRow);
            rows.add(row);
        }
    }

    private void feed(int dots) {
        for (int i = 0; i < dots; i++) {
            rows.add(new byte[0]);
        }
    }

    private String command(String line) throws IOException {
        String[] parts = line.split(" ");
        String verb = parts[0];
        String key = parts.length > 1 ? parts[1] : "";
        int value = 0;
        if (parts.length > 2) {
            try {
                value = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                return "ERR value";
            }
        }
        switch (verb) {
            case "GET":
                return get(key);
            case "SET":
                return set(key, value);
            case "JOB":
                rows.clear();
                inJob = true;
                return "OK";
            case "END":
                return endJob();
            case "FW":
                // "FW size": accepted, then size bytes follow and get a second reply
                try {
                    firmwarePending = Integer.parseInt(key);
                } catch (NumberFormatException e) {
                    return "ERR size";
                }
                return "OK";
            default:
                return "ERR unknown " + verb;
        }
    }

    private String get(String key) {
        switch (key) {
            case "STATUS":
                return "OK " + status;
            case "BATTERY":
                return "OK " + battery;
            case "DENSITY":
                return "OK " + density;
            case "SHUTTIME":
                return "OK " + shutTime;
            case "VERSION":
                return "OK " + version;
            case "SN":
                return "OK " + serial;
            case "MODEL":
                return "OK " + model;
            case "MODE":
                return "OK " + mode;
            default:
                return "ERR unknown " + key;
        }
    }

    private String set(String key, int value) {
        switch (key) {
            case "DENSITY":
                density = Math.max(0, Math.min(2, value));
                return "OK";
            case "SHUTTIME":
                shutTime = value;
                return "OK";
            case "MODE":
                mode = value;
                return "OK";
            default:
                return "ERR unknown " + key;
        }
    }

    /**
     * Prints the copy: refused while the cover is open, paper is out or the head is too hot.
     */
    private String endJob() throws IOException {
        inJob = false;
        if ((status & (COVER_OPEN | NO_PAPER | OVERHEAT)) != 0) {
            rows.clear();
            return "ERR " + status;
        }
        int width = 8;
        for (byte[] row : rows) {
            width = Math.max(width, row.length * 8);
        }
        int height = Math.max(1, rows.size());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < height; y++) {
            byte[] row = y < rows.size() ? rows.get(y) : new byte[0];
            for (int x = 0; x < width; x++) {
                boolean black = x / 8 < row.length && (row[x / 8] & (0x80 >> (x % 8))) != 0;
                image.setRGB(x, y, black ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        rows.clear();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "ERR folder";
        }
        File file;
        synchronized (printed) {
            file = new File(folder, model + "-" + address.replace(":", "") + "-" + (printed.size() + 1) + ".png");
            ImageIO.write(image, "png", file);
            printed.add(file);
        }
        return "OK " + file.getName();
    }

    /**
     * Takes size bytes of firmware. A firmware that is a short line of text (a version file)
     * becomes the printer's version.
     */
    private String firmware(InputStream in, int size) throws IOException {
        byte[] data = readFully(in, size);
        firmwareUpdates++;
        String text = new String(data, StandardCharsets.US_ASCII).trim();
        if (!text.isEmpty() && text.length() <= 32 && text.matches("[\\x21-\\x7E]+")) {
            version = text;
        }
        return "OK " + version;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerial() {
        return serial;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getDensity() {
        return density;
    }

    public int getShutTime() {
        return shutTime;
    }

    public int getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFirmwareUpdates() {
        return firmwareUpdates;
    }

    public File getFolder() {
        return folder;
    }

    /** PNG files of the copies printed so far, oldest first. */
    public List<File> getPrinted() {
        synchronized (printed) {
            return new ArrayList<>(printed);
        }
    }
}
