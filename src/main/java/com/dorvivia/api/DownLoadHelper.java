/*
 * Downloads a URL into dir/name with one shared OkHttp client that has 60-second connect and read
 * timeouts. The bytes go first to name.part, which is renamed to name only after the body has been
 * read in full. The blocking entry point runs the fetch on the caller's thread and returns the
 * path, or null on failure. The callback entry point runs the same fetch on a cached thread pool
 * and posts progress, success and errors to the main looper; HTTP failures report their status
 * code and all other failures report -1.
 */
package com.dorvivia.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files the server's beans point at (fonts, template images) into a directory.
 */
public class DownLoadHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * A cached pool gives each concurrent async download its own thread and reuses threads that
     * have gone idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Progress and outcome of a download, reported on the main thread.
     */
    public interface Callback {

        default void onProgress(long downloaded, long contentLength, float bytesPerSecond) {
        }

        void onSuccess(File file);

        void onError(int code, String msg);
    }

    /**
     * Downloads on the calling thread (never the main thread); returns the file's path, or null
     * when the download failed.
     */
    public static String download(String url, String dir, String name) {
        try {
            // The callback is null here, so fetch posts no progress.
            return fetch(url, dir, name, null).getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // HttpStatusException is an IOException, so a non-2xx reply also ends up here as null.
            return null;
        }
    }

    /**
     * Downloads on a worker thread and reports to the callback on the main thread.
     */
    public static void download(String url, String dir, String name, Callback callback) {
        EXECUTOR.execute(() -> {
            try {
                File file = fetch(url, dir, name, callback);
                MAIN.post(() -> callback.onSuccess(file));
            } catch (HttpStatusException e) {
                // This catch must stay before the IOException branch because HttpStatusException
                // is a subclass of IOException; it passes on the real HTTP status.
                MAIN.post(() -> callback.onError(e.code, e.getMessage()));
            } catch (IOException | RuntimeException e) {
                // -1 marks a failure with no HTTP status. String.valueOf turns a null message into
                // the text "null".
                MAIN.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    private static File fetch(String url, String dir, String name, Callback callback) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any non-2xx reply fails here, before a file is touched; for example, a 404 gives
                // code 404 and the message "HTTP 404".
                throw new HttpStatusException(response.code(), "HTTP " + response.code());
            }
            ResponseBody body = response.body();
            File folder = new File(dir);
            // The result of mkdirs is ignored; if the folder can't be made, the FileOutputStream
            // below throws instead.
            folder.mkdirs();
            File target = new File(folder, name);
            File part = new File(folder, name + ".part");
            // This is -1 when the server sends no length, and it is passed to onProgress
            // unchanged.
            long total = body.contentLength();
            long done = 0;
            long start = System.nanoTime();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null) {
                        final long soFar = done;
                        // The speed is the average since the stream began, in bytes per second;
                        // the 1e-9 floor avoids dividing by zero. For example, 81920 bytes after
                        // 0.5 s gives 163840 B/s.
                        final float speed = soFar / Math.max(1e-9f, (System.nanoTime() - start) / 1e9f);
                        // One post is made for each buffer read, up to 8192 bytes each, so a large
                        // file sends many progress callbacks.
                        MAIN.post(() -> callback.onProgress(soFar, total, speed));
                    }
                }
            }
            if (target.exists()) {
                // The old file is deleted first because File.renameTo can fail when the target
                // already exists.
                target.delete();
            }
            if (!part.renameTo(target)) {
                // If the rename fails, the completed .part file is left in the folder.
                throw new IOException("cannot move " + part + " to " + target);
            }
            return target;
        }
    }

    /**
     * This extends IOException so that fetch's throws clause covers it while it still carries the
     * status code.
     */
    private static class HttpStatusException extends IOException {
        final int code;

        HttpStatusException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
