package app.media;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

import callback.ResultCallback;
import common.AppContextHolder;
import connect.PrinterConnection;
import connect.PrinterHub;
import status.PrinterStatusBits;

/**
 * Base of every printer driver: the printer's Bluetooth name (title) and address (artist), its
 * print width, and the queries every model answers. All traffic goes through the hub's current
 * connection on that connection's worker thread; callbacks are posted to the main thread, where the
 * screens use them.
 * <p>
 * Wire format (the app's own): a control command is one ASCII line ("GET SN", "SET DENSITY 2",
 * "JOB", "END" ...) answered by one line, "OK[ value]" or "ERR[ reason]". Image rows travel as
 * raster blocks GS v 0 (0x1D 'v' '0' m xL xH yL yH, then ceil(w/8)*h bytes, 1 bit per pixel, most
 * significant bit first, 1 = black) and paper feeds as ESC J n; neither is answered.
 */
public abstract class MediaOptions {
    /** Commands answered within this many milliseconds. */
    protected static final int QUERY_TIMEOUT = 3000;
    /** A copy may take this long from its last row to its reply. */
    protected static final int JOB_TIMEOUT = 60000;
    /** Rows per raster block. */
    protected static final int STRIP_ROWS = 800;
    /** Status code reported through the connection's progress listener when a job has printed. */
    public static final int PROGRESS_JOB_DONE = 4;

    private String title;
    private String artist;
    private ConnectionType connectionType = ConnectionType.CLASSIC;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Print width in dots.
     */
    public abstract int getFrameLength();

    /**
     * Dots across the print head.
     */
    public int computeSamplesPerFrame() {
        return getFrameLength();
    }

    /**
     * True for 12 dots/mm (300 dpi) heads, false for 8 dots/mm (203 dpi).
     */
    public boolean isLowSampleRate() {
        return false;
    }

    /**
     * Called on each connection event, before listeners hear of it.
     */
    public void onPrepare() {
        AppContextHolder.log("MediaOptions", "ready: " + title + " " + artist);
    }

    /** Model name as the printer reports it. */
    public void requestAlbum(ResultCallback<String> callback) {
        query("GET MODEL", callback);
    }

    /** Firmware version. */
    public void requestArtist(ResultCallback<String> callback) {
        query("GET VERSION", callback);
    }

    /** Serial number. */
    public void requestTitle(ResultCallback<String> callback) {
        query("GET SN", callback);
    }

    /** Status flags. */
    public void requestArtwork(ResultCallback<PrinterStatusBits> callback) {
        queryInt("GET STATUS", new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer bits) {
                callback.onSuccess(new PrinterStatusBits(bits));
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    protected PrinterConnection connection() {
        return PrinterHub.getInstance().connection;
    }

    /**
     * Sends one command line on the worker thread; success carries the text after "OK".
     */
    protected void query(final String command, final ResultCallback<String> callback) {
        final PrinterConnection connection = connection();
        if (connection == null || !connection.isConnected()) {
            if (callback != null) {
                AppContextHolder.runOnUiThread(callback::onFailure);
            }
            return;
        }
        connection.execute(() -> {
            final String value = command(connection, command, QUERY_TIMEOUT);
            if (callback == null) {
                return;
            }
            AppContextHolder.runOnUiThread(() -> {
                if (value != null) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailure();
                }
            });
        });
    }

    protected void queryInt(String command, final ResultCallback<Integer> callback) {
        query(command, new ResultCallback<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    callback.onSuccess(Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    /**
     * Sets a value; success hands back the value that was sent.
     */
    protected void set(String key, final int value, final ResultCallback<Integer> callback) {
        query("SET " + key + " " + value, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Writes a command line and waits for its reply. Returns the text after "OK" (empty when there
     * is none), or null for "ERR", no reply or a broken link. Call on the worker thread.
     */
    protected static String command(PrinterConnection connection, String line, int timeout) {
        String reply = connection.exchange(line(line), timeout);
        return okValue(reply);
    }

    protected static String okValue(String reply) {
        if (reply == null || !reply.startsWith("OK")) {
            return null;
        }
        return reply.substring(2).trim();
    }

    protected static byte[] line(String text) {
        return (text + "\n").getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Prints copies of the bitmap on the worker thread: per copy "JOB", a feed of startFeed dots,
     * the rows in blocks of STRIP_ROWS, a feed of endFeed dots and "END", whose reply tells that
     * the copy printed. Success carries the number of copies.
     */
    protected void printCopies(final Bitmap bitmap, final int copies, final int startFeed, final int endFeed,
                               final ResultCallback<Integer> callback) {
        final PrinterConnection connection = connection();
        if (connection == null || !connection.isConnected() || bitmap == null || bitmap.isRecycled()) {
            if (callback != null) {
                AppContextHolder.runOnUiThread(callback::onFailure);
            }
            return;
        }
        final int count = Math.max(1, copies);
        connection.execute(() -> {
            boolean ok = true;
            for (int i = 0; i < count && ok; i++) {
                ok = printOne(connection, bitmap, startFeed, endFeed);
            }
            if (ok && connection.progressListener != null) {
                connection.progressListener.onProgress(PROGRESS_JOB_DONE);
            }
            if (callback != null) {
                final boolean printed = ok;
                AppContextHolder.runOnUiThread(() -> {
                    if (printed) {
                        callback.onSuccess(count);
                    } else {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    private static boolean printOne(PrinterConnection connection, Bitmap bitmap, int startFeed, int endFeed) {
        if (command(connection, "JOB", QUERY_TIMEOUT) == null) {
            return false;
        }
        if (startFeed > 0 && !connection.write(feed(startFeed))) {
            return false;
        }
        int height = bitmap.getHeight();
        for (int top = 0; top < height; top += STRIP_ROWS) {
            if (bitmap.isRecycled() || !connection.write(encodeRaster(bitmap, top, Math.min(STRIP_ROWS, height - top)))) {
                return false;
            }
        }
        if (endFeed > 0 && !connection.write(feed(endFeed))) {
            return false;
        }
        return command(connection, "END", JOB_TIMEOUT) != null;
    }

    /**
     * ESC J n: feed n dots (at most 255).
     */
    protected static byte[] feed(int dots) {
        return new byte[]{0x1B, 0x4A, (byte) Math.min(255, dots)};
    }

    /**
     * Raster block GS v 0 (mode 0) for rows top..top+rows-1: x = ceil(w/8) bytes a row, a pixel is
     * black when (r+g+b)/3 < 128, and a mostly transparent pixel is blank paper.
     */
    public static byte[] encodeRaster(Bitmap bitmap, int top, int rows) {
        int w = bitmap.getWidth();
        int bytesPerRow = (w + 7) / 8;
        int[] pix = new int[w * rows];
        bitmap.getPixels(pix, 0, w, 0, top, w, rows);
        byte[] out = new byte[8 + bytesPerRow * rows];
        out[0] = 0x1D;
        out[1] = 'v';
        out[2] = '0';
        out[3] = 0;
        out[4] = (byte) (bytesPerRow % 256);
        out[5] = (byte) (bytesPerRow / 256);
        out[6] = (byte) (rows % 256);
        out[7] = (byte) (rows / 256);
        int k = 8;
        for (int y = 0; y < rows; y++) {
            for (int j = 0; j < bytesPerRow; j++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = j * 8 + bit;
                    if (x < w) {
                        int color = pix[y * w + x];
                        int gray = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
                        if (Color.alpha(color) >= 128 && gray < 128) {
                            b |= 0x80 >> bit;
                        }
                    }
                }
                out[k++] = (byte) b;
            }
        }
        return out;
    }
}
