/*
 * Enqueues downloads with the system DownloadManager and polls their progress every two seconds
 * until each succeeds, fails or stalls. enqueue wraps the id in a DownloadTask and adds it to
 * pendingTasks; the first pending task posts a delayed message to the main-looper handler, which
 * hands refreshDownloads to a background executor. Each refresh queries every pending task, drops
 * finished ones from the pending list, and re-arms the two-second tick while any remain. Results
 * are posted back to the main thread for the single listener, and the task lists are guarded by
 * the instance monitor through synchronized methods.
 */
package download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import executor.BackgroundExecutor;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {

    /**
     * Called on the main thread for each finished task; isSuccess is true only when the system
     * reports success and the local file exists.
     */
    public interface DownloadListener {
        void onDownloadResult(DownloadTask task, boolean isSuccess);
    }

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed helper.
     */
    private static volatile DownloadHelper instance;

    private DownloadManager downloadManager;
    private DownloadListener listener;

    /**
     * Tasks still being polled; this list going from empty to one entry is what starts the polling
     * cycle.
     */
    private final List<DownloadTask> pendingTasks = new ArrayList<>();
    /**
     * Tasks finished during the current refresh, gathered apart so pendingTasks is not changed
     * while it is being iterated.
     */
    private final List<DownloadTask> completedTasks = new ArrayList<>();

    /**
     * Message 0 is the poll tick; handling it only dispatches the refresh to a background thread,
     * which keeps DownloadManager queries off the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                scheduleRefresh();
            }
        }
    };


    private DownloadHelper(Context context) {
        initDownloadManager(context);
    }

    private synchronized void scheduleCheck(DownloadTask downloadTask) {
        pendingTasks.add(downloadTask);
        // Arms the tick only for the first task; while others are pending, refreshDownloads
        // already re-arms it every 2000 ms.
        if (pendingTasks.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    /**
     * Only the first context passed is used; later calls return the existing instance whatever
     * their argument.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null)
                    instance = new DownloadHelper(context);
            }
        }
        return instance;
    }

    private void initDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    private void notifyListener(DownloadTask downloadTask, boolean isSuccess) {
        if (listener != null) listener.onDownloadResult(downloadTask, isSuccess);
    }

    /**
     * 最多重试15次
     */
    private synchronized void refreshDownloads() {
        for (DownloadTask downloadTask : pendingTasks) {
            queryProgress(downloadTask);
        }

        // A finished task whose bytes differ from its total is removed from the DownloadManager,
        // for example a stalled one at 1000 of 5000 bytes, while a success at 5000 of 5000 stays.
        for (DownloadTask t : completedTasks) {
            if (t.getBytesSoFar() != t.getTotalSize()) {
                downloadManager.remove(t.getDownloadId());
            }
            pendingTasks.remove(t);
        }

        completedTasks.clear();

        // Polling stops by itself once every task has finished or clearPending emptied the list,
        // because no new tick is posted.
        if (!pendingTasks.isEmpty()) {
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void scheduleRefresh() {
        final DownloadHelper helper = this;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                helper.refreshDownloads();
            }
        });
    }

    /**
     * Reads the row's bytes, total and status into the task and, when the download is done, adds
     * it to completedTasks and posts the result; runs with the monitor held from refreshDownloads.
     */
    private synchronized void queryProgress(DownloadTask downloadTask) {
        System.out.println("upgradeProgress: " + downloadTask.getRetryCount());
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadTask.getDownloadId());

        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            // With no row (the download was removed), the task ends as a failure.
            if (cursor != null && cursor.moveToFirst()) {
                int bytesDownloaded =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

                // Counted only on a pass that finds no new bytes; after more than 15 such passes,
                // about 32 s without progress, the task is reported as failed.
                if (bytesDownloaded == downloadTask.getBytesSoFar()) {
                    downloadTask.incrementRetryCount();
                }
                downloadTask.setBytesSoFar(bytesDownloaded);
                downloadTask.setTotalSize(totalBytes);
                downloadTask.setStatus(status);

                File file = null;
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // A successful status without a local path or an existing file adds
                        // nothing to completedTasks, so the task stays pending and is queried
                        // again.
                        final String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(uri)) {
                            file = new File(URI.create(uri));
                        }

                        if (file != null && file.exists()) {
                            System.out.println("Success download: " + file.getAbsolutePath());
                            completedTasks.add(downloadTask);
                            postResult(downloadTask, true);
                        }
                        break;
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_FAILED:
                    default:
                        // Failed ends the task at once; other statuses, paused among them, fail
                        // only after more than 15 counted passes.
                        if (status == DownloadManager.STATUS_FAILED
                                || downloadTask.getRetryCount() > 15) {
                            System.out.println("failed download.");
                            completedTasks.add(downloadTask);
                            postResult(downloadTask, false);
                        }
                        break;
                }
            } else {
                completedTasks.add(downloadTask);
                postResult(downloadTask, false);
            }
        } finally {
            // Closed in finally so the cursor is released even when getColumnIndexOrThrow throws
            // for a missing column.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Tasks already enqueued keep downloading in the DownloadManager, but no refresh queries them,
     * so their results are no longer reported.
     */
    public synchronized void clearPending() {
        pendingTasks.clear();
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null silences results.
     */
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }


    public void postResult(DownloadTask downloadTask, boolean isSuccess) {
        final DownloadHelper helper = this;
        handler.post(new Runnable() {
            @Override
            public void run() {
                helper.notifyListener(downloadTask, isSuccess);
            }
        });
    }

    /**
     * Returns -1 and tracks nothing when the DownloadManager is unavailable; otherwise the object
     * becomes the task's tag, handed back to the listener.
     */
    public long enqueue(DownloadManager.Request request, Object object) {
        long downloadId = -1;
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
            scheduleCheck(new DownloadTask(downloadId, object));
        }
        return downloadId;
    }
}
