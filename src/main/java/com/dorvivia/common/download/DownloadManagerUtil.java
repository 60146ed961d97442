/*
 * Wraps the system DownloadManager as a process-wide singleton that enqueues requests, polls each
 * one until it ends, and reports success or failure. startTask enqueues a request and records a
 * DownloadTask, and the add that makes the list non-empty schedules a query message on the
 * main-thread handler 2000 ms later. Each tick moves to a short pool thread, refreshes every
 * tracked task from a DownloadManager cursor, and gathers finished ones in removeTemp. It then
 * drops them and reschedules only while tasks remain. Results are posted back to the main thread
 * for the single registered Callback. Both lists are shared between caller threads and the pool
 * thread, guarded by this instance's monitor.
 */
package com.dorvivia.common.download;

import download.DownloadTask;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dorvivia.common.util.ThreadManager;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装子系统下载功能，并自动监听下载特定文件的结果
 */
public class DownloadManagerUtil {

    private static final int MSG_WHAT_QUERY = 0;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile DownloadManagerUtil instance;

    /**
     * Only the first caller's Context is used, and only to fetch the system service; contexts
     * passed later are ignored.
     */
    public static DownloadManagerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerUtil.class) {
                if (instance == null) {
                    instance = new DownloadManagerUtil(context);
                }
            }
        }
        return instance;
    }

    private DownloadManager downloadManager;
    private final List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Holds tasks that reached a final state during a poll; they are removed after the pass over
     * tasks, since removing inside that for-each would throw ConcurrentModificationException.
     */
    private final List<DownloadTask> removeTemp = new ArrayList<>();
    private Callback callback;

    private DownloadManagerUtil(Context context) {
        init(context);
    }

    private void init(Context context) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    /**
     * 开始下载
     *
     * @return id
     */
    public long startTask(DownloadManager.Request request, Object data) {

        if (downloadManager != null) {
            long id = downloadManager.enqueue(request);
            addTask(new DownloadTask(id, data));
            return id;
        }
        // With no DownloadManager service nothing is enqueued or tracked, and -1 marks that.
        return -1L;
    }

    /**
     * 清除id对应的下载任务
     */
    public synchronized boolean removeTask(long id) {
        // Returning right after remove keeps the for-each from advancing over the changed list;
        // only tracking stops, the system download is left as it is.
        for (DownloadTask task : tasks) {
            if (task.getDownloadId() == id) {
                tasks.remove(task);
                return true;
            }
        }
        return false;
    }

    /**
     * 删除所有任务
     */
    public synchronized void removeAllTask() {
        tasks.clear();
    }

    private synchronized void addTask(DownloadTask downloadTask) {
        this.tasks.add(downloadTask);
        // Only the add that takes the list from empty to one starts polling; while tasks remain,
        // each pass reschedules itself.
        if (tasks.size() == 1) {
            handler.sendEmptyMessageDelayed(MSG_WHAT_QUERY, 2000);
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT_QUERY) {
                startQuery();
            }
        }
    };

    private void startQuery() {
        // The handler only times the ticks; the cursor queries run on the pool thread.
        ThreadManager.getShortPool().execute(() -> {
            // Holding the instance lock for the whole pass keeps addTask, removeTask and
            // removeAllTask from changing the lists mid-iteration.
            synchronized (DownloadManagerUtil.this) {
            for (DownloadTask task : tasks) {
                upgradeProgress(task);
            }
            for (DownloadTask task : removeTemp) {
                // A task that ended without all its bytes (failed or timed out) is also
                // removed from the system; completed ones keep their file.
                if (task.getBytesSoFar() != task.getTotalSize()) {
                    downloadManager.remove(task.getDownloadId());
                }
                tasks.remove(task);
            }
            removeTemp.clear();
            // Polling stops on its own once every task has finished or been removed, and the next
            // addTask restarts it.
            if (!tasks.isEmpty()) {
                handler.sendEmptyMessageDelayed(MSG_WHAT_QUERY, 2000);
            }
            }
        });
    }

    private synchronized void upgradeProgress(DownloadTask task) {
        System.out.println("upgradeProgress: " + task.getRetryCount());
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(task.getDownloadId());
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int bytesDownload = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    // Each poll that sees the same byte count the previous poll stored adds one
                    // retry, and the count is never reset; the 16th such poll, about 32 s of
                    // standstill at 2000 ms each, fails the task.
                    if (bytesDownload == task.getBytesSoFar()) {
                        task.incrementRetryCount();
                    }
                    task.setBytesSoFar(bytesDownload);
                    task.setTotalSize(bytesTotal);
                    task.setStatus(status);
                    // Success needs the local file to exist; a successful status with no file
                    // leaves the task tracked, so it is checked again next poll.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                        File comic = null;
                        if (!TextUtils.isEmpty(localUri)) {
                            comic = new File(URI.create(localUri));
                        }
                        if (comic != null && comic.exists()) {
                            System.out.println("Success download: " + comic.getAbsolutePath());
                            removeTemp.add(task);
                            setResult(task, true);
                        }
                    } else if (status == DownloadManager.STATUS_FAILED || task.getRetryCount() > 15) {
                        System.out.println("failed download.");
                        removeTemp.add(task);
                        setResult(task, false);
                    }
                } else {
                    // No row for the id means the DownloadManager no longer knows it, so the task
                    // is reported as failed.
                    removeTemp.add(task);
                    setResult(task, false);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void setResult(DownloadTask task, boolean isSuccess) {
        // Posting to the main looper runs the Callback on the main thread, although
        // upgradeProgress runs in the pool; callback is read when the post runs, not when it is
        // queued.
        handler.post(() -> {
            if (callback != null) {
                callback.onResult(task, isSuccess);
            }
        });
    }

    /**
     * 设置下载回调监听
     */
    public void setCallback(Callback callback) {
        // Only one callback is kept: a new one replaces the old, and null silences results.
        this.callback = callback;
    }

    public interface Callback {
        void onResult(DownloadTask task, boolean isSuccess);
    }
}
