package driver;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.media.MediaOptions;
import callback.ResultCallback;
import callback.TaskListener;
import common.AppContextHolder;
import connect.PrinterConnection;

/**
 * Driver of the classic Bluetooth label printers: 8 dots/mm, a 48 mm (384 dot) head unless a
 * model says otherwise. Images print with a feed before and after; labels print without feeds so
 * the printer stops at the next gap.
 */
public class ClassicPrinterDriver extends MediaOptions {
    /** Dots fed before an image. */
    protected static final int START_FEED = 0x10;
    /** Firmware travels in blocks of this many bytes. */
    private static final int FIRMWARE_BLOCK = 256;

    @Override
    public int getFrameLength() {
        return 384;
    }

    /**
     * Dots fed after an image: 0x50 on a 384-dot head, else 0x78.
     */
    protected int getEndFeed() {
        return getFrameLength() == 384 ? 0x50 : 0x78;
    }

    /**
     * Prints copies of an image; success carries the number of copies.
     */
    public void printImage(Bitmap bitmap, int copies, ResultCallback<Integer> callback) {
        printCopies(bitmap, copies, START_FEED, getEndFeed(), callback);
    }

    /**
     * Prints copies of a label, each stopping at the label's end.
     */
    public void printCustomImage(Bitmap bitmap, int copies, ResultCallback<Integer> callback) {
        printCopies(bitmap, copies, 0, 0, callback);
    }

    /**
     * Sets the density (0 light, 1 medium, 2 thick); success carries the value sent.
     */
    public void queryPrintDensity(int density, ResultCallback<Integer> callback) {
        set("DENSITY", density, callback);
    }

    /**
     * Sets the work mode (paper kind); success carries the value sent.
     */
    public void queryPaperType(int mode, ResultCallback<Integer> callback) {
        set("MODE", mode, callback);
    }

    /**
     * Sets the minutes before the printer switches itself off; success carries the value sent.
     */
    public void queryHeatLevel(int minutes, ResultCallback<Integer> callback) {
        set("SHUTTIME", minutes, callback);
    }

    /** Battery level in percent. */
    public void requestStatusCode(ResultCallback<Integer> callback) {
        queryInt("GET BATTERY", callback);
    }

    /** Minutes before the printer switches itself off. */
    public void requestSpeed(ResultCallback<Integer> callback) {
        queryInt("GET SHUTTIME", callback);
    }

    /** Density (0 light, 1 medium, 2 thick). */
    public void requestProgress(ResultCallback<Integer> callback) {
        queryInt("GET DENSITY", callback);
    }

    /**
     * Sends a firmware file: "FW size", then the bytes in blocks, and the printer's reply once it
     * has taken them. Progress (percent) goes to onRetry. Listener calls run on the main thread.
     */
    public void printFile(final File file, final TaskListener listener) {
        final PrinterConnection connection = connection();
        if (connection == null || !connection.isConnected() || file == null || !file.isFile()) {
            AppContextHolder.runOnUiThread(listener::onError);
            return;
        }
        connection.execute(() -> {
            AppContextHolder.runOnUiThread(listener::onStart);
            byte[] data = readFile(file);
            if (data == null || command(connection, "FW " + data.length, QUERY_TIMEOUT) == null) {
                AppContextHolder.runOnUiThread(listener::onError);
                return;
            }
            int blocks = Math.max(1, (data.length + FIRMWARE_BLOCK - 1) / FIRMWARE_BLOCK);
            for (int i = 0; i < blocks; i++) {
                int from = i * FIRMWARE_BLOCK;
                int size = Math.min(FIRMWARE_BLOCK, data.length - from);
                byte[] block = new byte[Math.max(0, size)];
                System.arraycopy(data, from, block, 0, block.length);
                if (!connection.write(block)) {
                    AppContextHolder.runOnUiThread(listener::onError);
                    return;
                }
                final int progress = 100 * (i + 1) / blocks;
                AppContextHolder.runOnUiThread(() -> listener.onRetry(progress));
            }
            if (okValue(connection.readLine(JOB_TIMEOUT)) == null) {
                AppContextHolder.runOnUiThread(listener::onError);
            } else {
                AppContextHolder.runOnUiThread(listener::onComplete);
            }
        });
    }

    private static byte[] readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    return null;
                }
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
