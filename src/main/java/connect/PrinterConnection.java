package connect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ProgressListener;
import callback.StatusListener;
import common.AppContextHolder;

/**
 * One Bluetooth link to a printer. connect blocks until the link is up or has failed; then the
 * status listener hears onEvent(name, address). A dropped or closed link reports onBegin(). All
 * printer traffic runs on the one worker thread (execute), so commands and their replies never
 * interleave.
 */
public abstract class PrinterConnection {
    private static final int IDLE = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    public StatusListener statusListener;
    public ProgressListener progressListener;

    private volatile int state = IDLE;
    /** Guards state only, so closing never waits for a reply being read. */
    private final Object stateLock = new Object();
    protected String name;
    protected String address;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "printer-connection");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Opens the link; true once it is up.
     */
    protected abstract boolean open(String address);

    protected abstract void close();

    protected abstract InputStream input();

    protected abstract void output(byte[] data) throws IOException;

    public boolean connect(String name, String address) {
        synchronized (stateLock) {
            if (state == CONNECTED) {
                close();
            }
            state = CONNECTING;
        }
        this.name = name;
        this.address = address;
        boolean ok;
        try {
            ok = open(address);
        } catch (RuntimeException e) {
            AppContextHolder.log("PrinterConnection", "connect failed: " + e);
            ok = false;
        }
        synchronized (stateLock) {
            if (state != CONNECTING) {
                if (ok) {
                    close();
                }
                ok = false;
            } else {
                state = ok ? CONNECTED : IDLE;
            }
        }
        if (ok && statusListener != null) {
            statusListener.onEvent(name, address);
        }
        return ok;
    }

    /**
     * Closes the link; listeners hear onBegin() if it was up.
     */
    public void disconnect() {
        boolean wasConnected;
        synchronized (stateLock) {
            wasConnected = state == CONNECTED;
            state = IDLE;
        }
        close();
        if (wasConnected && statusListener != null) {
            statusListener.onBegin();
        }
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }

    /**
     * Writes without waiting for an answer. A failed write drops the link.
     */
    public synchronized boolean write(byte[] data) {
        if (!isConnected()) {
            return false;
        }
        try {
            output(data);
            return true;
        } catch (IOException e) {
            AppContextHolder.log("PrinterConnection", "write failed: " + e);
            disconnect();
            return false;
        }
    }

    /**
     * Reads one reply line (without its '\n'); null when none arrives within timeout ms.
     */
    public synchronized String readLine(int timeout) {
        InputStream in = input();
        if (in == null) {
            return null;
        }
        long deadline = System.currentTimeMillis() + timeout;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            while (System.currentTimeMillis() < deadline) {
                if (in.available() <= 0) {
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return null;
                    }
                    continue;
                }
                int b = in.read();
                if (b < 0) {
                    break;
                }
                if (b == '\n') {
                    return line.toString("US-ASCII");
                }
                line.write(b);
            }
        } catch (IOException e) {
            AppContextHolder.log("PrinterConnection", "read failed: " + e);
        }
        return null;
    }

    /**
     * Writes a command and reads its one-line reply.
     */
    public synchronized String exchange(byte[] data, int timeout) {
        if (!write(data)) {
            return null;
        }
        return readLine(timeout);
    }
}
