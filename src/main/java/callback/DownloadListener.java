/*
 * Download event hooks: start, finish, integer progress and speed, plus string updates for name,
 * URL, path and notices.
 */
package callback;

public interface DownloadListener {

    void onStart();

    void onProgress(int p);

    void onSpeed(int speed);

    void onFileName(String name);

    void onUrl(String url);

    void onSavePath(String path);

    void onMessage(String message);

    void onWarning(String message);

    void onTip(String tip);

    void onFinish();
}
