// Stand-in for FastBle's BleManager: keeps the configuration the app sets; no Bluetooth is driven (the printer link is the printer stand-in's).
package com.clj.fastble;

import android.app.Application;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private boolean logEnabled;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000L;
    private int operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Application getContext() {
        return context;
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** Bytes per BLE write. */
    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    /** In ms. */
    public BleManager setConnectOverTime(long ms) {
        if (ms > 0) connectOverTime = ms;
        return this;
    }

    /** In ms. */
    public BleManager setOperateTimeout(int ms) {
        if (ms > 0) operateTimeout = ms;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public int getSplitWriteNum() {
        return splitWriteNum;
    }

    public long getConnectOverTime() {
        return connectOverTime;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }
}
