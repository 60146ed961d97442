/*
 * Holds notification settings in a mutable object whose setStyle and addAction return this so
 * calls can be chained. Only the style and the action list can change through this class; every
 * other field keeps its initial value, so the channel and lightConfig stay null.
 */
package app.notification;

import android.app.NotificationChannel;

import app.net.ChannelBase;

import java.util.ArrayList;
import java.util.List;

import notification.DownloadCallback;
import notification.LightConfig;

/**
 * 通知相关的配置类
 */
public class NotificationConfig {
    /**
     * 通知的样式
     */
    private ChannelBase style;
    /**
     * 通知的渠道
     */
    private NotificationChannel channel;
    /**
     * 通知Id，默认为1011
     */
    private int id = 1011;
    /**
     * 是否显示Badge
     */
    private boolean badgeEnabled = true;
    /**
     * 通知的按钮
     */
    private List<DownloadCallback> actions = new ArrayList<>();
    /**
     * 默认开启振动
     */
    private boolean vibrate = true;
    private boolean lightEnabled = true;
    private LightConfig lightConfig;
    private boolean silent = false;

    /**
     * The four size limits start at -1, and this class has no setter that changes them.
     */
    private int minHeight = -1;
    private int maxHeight = -1;
    private int maxWidth = -1;
    private int minWidth = -1;

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public ChannelBase getStyle() {
        return style;
    }

    public NotificationChannel getChannel() {
        return channel;
    }

    public int getId() {
        return id;
    }

    public LightConfig getLightConfig() {
        return lightConfig;
    }

    /**
     * Returns the internal list itself, so additions or removals made by the caller change this
     * config's actions.
     */
    public List<DownloadCallback> getActions() {
        return actions;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isLightEnabled() {
        return lightEnabled;
    }

    public boolean isBadgeEnabled() {
        return badgeEnabled;
    }

    /**
     * 构建通知的样式
     */
    public NotificationConfig setStyle(ChannelBase style) {
        this.style = style;
        return this;
    }

    /**
     * 【可选】增加一个通知按钮
     */
    public NotificationConfig addAction(DownloadCallback action) {
        // Appends without checking for null or duplicates, so the same callback added twice
        // appears twice.
        actions.add(action);
        return this;
    }
}
