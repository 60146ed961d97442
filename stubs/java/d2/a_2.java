// Stand-in for FastBle's BleManager (shrunk d2.a_2): keeps the configuration the app sets; no Bluetooth is driven (the printer link is the printer stand-in's).
package d2;

import android.app.Application;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Application context;
    private boolean logEnabled;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000L;
    private int operateTimeout = 5000;

    /** getInstance */
    public static a_2 i() {
        return INSTANCE;
    }

    /** init */
    public void p(Application app) {
        context = app;
    }

    public Application getContext() {
        return context;
    }

    /** enableLog */
    public a_2 e(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** setSplitWriteNum: bytes per BLE write */
    public a_2 y(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    /** setConnectOverTime (ms) */
    public a_2 v(long ms) {
        if (ms > 0) connectOverTime = ms;
        return this;
    }

    /** setOperateTimeout (ms) */
    public a_2 x(int ms) {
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
