/*
 * Holds one download's id, a caller tag, the progress DownloadHelper last read, and how many polls
 * found no new bytes.
 */
package download;

public class DownloadTask {
    private long downloadId;
    /**
     * Starts at 0 and only grows; DownloadHelper increments it on each poll whose byte count
     * equals the previous one.
     */
    private int retryCount;
    private Object tag;

    private long bytesSoFar;   // 已下载字节数
    private long totalSize;  // 文件总大小
    private int status;    // 下载状态

    /**
     * Progress fields stay at 0 until the first poll fills them.
     */
    public DownloadTask(long downloadId, Object tag) {
        this.downloadId = downloadId;
        this.tag = tag;
        this.retryCount = 0;
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    public Object getTag() {
        return tag;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public long getBytesSoFar() {
        return bytesSoFar;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setBytesSoFar(long bytesSoFar) {
        this.bytesSoFar = bytesSoFar;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
