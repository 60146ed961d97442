/*
 * Abstract message channel; subclasses connect, disconnect, and send content to a user ID,
 * reporting progress through a DownloadCallback.
 */
package app.net;

import download.DownloadCallback;

/**
 * 发送基类
 */
public abstract class ChannelBase {

    public abstract void send(String userID, String content, DownloadCallback callback);

    public abstract void connect();

    public abstract void disconnect();

}
