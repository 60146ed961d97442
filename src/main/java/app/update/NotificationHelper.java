/*
 * Builds and posts the app-update notifications: download, plain, progress and install. All four
 * post under the single id from NotificationConfig, so each call replaces whichever update
 * notification is showing. The config comes from the AppUpdater singleton, or from a fresh default
 * when there is none. On Android O and later, only the download and plain variants create the
 * channel, so one of them must run before progress or install notifications are posted.
 */
package app.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import app.manager.AppUpdater;
import app.notification.NotificationConfig;

import com.azhon.appupdate.service.DownloadService;

import java.io.File;

/**
 * 通知辅助类
 */
public final class NotificationHelper {
    /**
     * 创建通知栏渠道
     *
     * @param manager 通知管理器
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(NotificationManager manager) {
        // A channel supplied in the config takes priority. Otherwise a low-importance channel with
        // id appUpdate is used, which matches the fallback in getChannelId.
        NotificationChannel channel = getUpdateConfig().getChannel();
        if (channel == null) {
            channel = new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW);
            //开启指示灯
            channel.enableLights(true);
            //是否在桌面icon右上角展示小红点
            channel.setShowBadge(true);
        }
        // Repeated calls with the same id do not create a duplicate channel, so running this
        // before each notification is harmless.
        manager.createNotificationChannel(channel);
    }

    /**
     * 创建一个通知栏
     *
     * @param context        上下文
     * @param smallIcon      状态栏icon
     * @param title          标题
     * @param descriptionStr 内容
     * @return 创建好的通知栏对象
     */
    private static NotificationCompat.Builder buildNotification(Context context, int smallIcon, String title, String descriptionStr) {
        String id = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below O the channel id is ignored, so an empty string is passed.
            id = getChannelId();
        }

        // Defaults to an ongoing notification that stays after a tap; callers override these flags
        // as needed.
        return new NotificationCompat.Builder(context, id)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(descriptionStr)
                //点击后不自动清除
                .setAutoCancel(false)
                //常驻通知，不可手动清除
                .setOngoing(true);
    }

    /**
     * 取消通知栏
     */
    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id that every post uses, so this clears whichever update notification is
        // current.
        manager.cancel(getUpdateConfig().getId());
    }


    /**
     * 获取渠道id
     *
     * @return id
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String getChannelId() {
        NotificationChannel channel = getUpdateConfig().getChannel();
        // Must return the id that createChannel registered, or notifications would post to a
        // channel that does not exist. Both fall back to appUpdate.
        if (channel == null) {
            return "appUpdate";
        }
        String id = channel.getId();
        if (TextUtils.isEmpty(id)) {
            return "appUpdate";
        }
        return id;
    }

    /**
     * 判断是否有通知栏权限
     *
     * @param context 上下文
     * @return 是否启用通知栏
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isOpened = manager.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 获取对应到通知配置
     *
     * @return 通知配置
     */
    @NonNull
    private static NotificationConfig getUpdateConfig() {
        if (AppUpdater.getInstance() == null) {
            // A new default config is built on every call while no updater instance exists.
            return new NotificationConfig();
        } else {
            return AppUpdater.getInstance().getNotificationConfig();
        }
    }

    /**
     * 展示安装的通知
     */
    public static void showInstallNotification(Context context, int smallIcon, String title, String description, String authority, File apkFile) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes any current update notification under this id before the install notification is
        // posted.
        manager.cancel(getUpdateConfig().getId());
        //点击通知栏后 跳到安装界面
        Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
        installAppIntent.setAction(Intent.ACTION_VIEW);
        //在新任务中启动 确保从通知栏可以打开安装界面
        installAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installAppIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, file URIs cannot be shared with other apps. The APK is therefore exposed
            // through the FileProvider whose authority is passed in, and read access is granted to
            // the installer.
            uri = FileProvider.getUriForFile(context, authority, apkFile);
            installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // The MIME type marks the data as an APK so the system installer handles it. The
        // PendingIntent built next is immutable, as Android 12 and later require, and
        // UPDATE_CURRENT refreshes any earlier one with the same request code.
        installAppIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        //设置pendingIntent实现跳转
        PendingIntent pending = PendingIntent.getActivity(context, 0, installAppIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = buildNotification(context, smallIcon, title, description)
                .setContentIntent(pending);
        Notification notify = builder.build();
        //当点击消息时就清除消息
        int flag = Notification.FLAG_AUTO_CANCEL;
        // The flag is added after build so that a tap clears the notification, even though the
        // builder keeps auto-cancel off and ongoing on.
        notify.flags |= flag;
        manager.notify(getUpdateConfig().getId(), notify);
    }

    /**
     * 下载通知栏的状态
     */
    public static void showDownloadNotification(Context context, int smallIcon, String title, String description) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(manager);
        }
        //点击后启动下载服务
        Intent cancel = new Intent(context, DownloadService.class);
        // Tapping starts DownloadService. Request code 0 with UPDATE_CURRENT reuses one
        // PendingIntent across calls.
        PendingIntent cancelIntent = PendingIntent.getService(context, 0, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Unlike the other variants, this one can be swiped away, clears on tap, and plays the
        // default sound.
        NotificationCompat.Builder notifyBuilder = buildNotification(context, smallIcon, title, description)
                //点击后自动清除
                .setAutoCancel(true)
                //可以手动清除
                .setOngoing(false)
                .setContentIntent(cancelIntent)
                .setDefaults(Notification.DEFAULT_SOUND);
        Notification notify = notifyBuilder.build();
        manager.notify(getUpdateConfig().getId(), notify);
    }


    /**
     * 展示一个无进度条的普通通知
     */
    public static void showSimpleNotification(Context context, int smallIcon, String title, String description) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(manager);
        }
        // Keeps the ongoing defaults, so the user cannot swipe it away; it stays until it is
        // cancelled or replaced.
        NotificationCompat.Builder notifyBuilder = buildNotification(context, smallIcon, title, description)
                .setDefaults(Notification.DEFAULT_SOUND);
        Notification notify = notifyBuilder.build();
        manager.notify(getUpdateConfig().getId(), notify);
    }


    /**
     * 展示一个有下载进度的通知
     */
    public static void showProgressNotification(Context context, int smallIcon, String title, String description, int max, int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A max of -1 switches to an indeterminate bar, while max 100 with progress 40 shows 40%.
        // No sound defaults are set for these repeated updates.
        NotificationCompat.Builder notifyBuilder = buildNotification(context, smallIcon, title, description)
                .setProgress(max, progress, max == -1);
        Notification notify = notifyBuilder.build();
        manager.notify(getUpdateConfig().getId(), notify);
    }
}
