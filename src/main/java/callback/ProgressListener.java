/*
 * Receives progress updates as a single int through onProgress.
 */
package callback;

public interface ProgressListener {
    void onProgress(int progress);
}
