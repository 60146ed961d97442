package apphost;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The download service's part under the host (Robolectric's DownloadManager only queues): an
 * enqueued address is fetched to the request's destination, the query then answers successful with
 * that file (failed when the fetch fails), and ACTION_DOWNLOAD_COMPLETE is sent, as on a device.
 */
@Implements(DownloadManager.class)
public class HostDownloads extends ShadowDownloadManager {

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest r = Shadow.extract(request);
        r.setStatus(DownloadManager.STATUS_RUNNING);
        new Thread(() -> {
            File file = new File(r.getDestination().getPath());
            try (InputStream in = new URL(r.getUri().toString()).openStream()) {
                file.getParentFile().mkdirs();
                r.setTotalSize(Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING));
                r.setBytesSoFar(r.getTotalSize());
                r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                r.setStatus(DownloadManager.STATUS_FAILED);
            }
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)));
        }, "host-download-" + id).start();
        return id;
    }
}
