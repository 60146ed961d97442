// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): DownloadService: started from the update notification, it (re)starts the APK download.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.azhon.appupdate.manager.DownloadManager;

public class DownloadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager.getInstance(this).download();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
