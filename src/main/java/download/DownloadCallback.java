package download;

/** Outcome receiver handed to app.net.ChannelBase.send; implementations define their own callbacks. */
public interface DownloadCallback {
}
