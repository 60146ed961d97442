/*
 * Loads a native library when the class initializes and forwards SDK start, configuration, info,
 * readiness, init and shutdown calls to SdkEntry and bc.SdkCore. If the library cannot be loaded
 * by name, it is loaded from a path that BeaconReport reports through reflection. Every loading
 * error is printed and swallowed, so class initialization completes even when no library ends up
 * loaded.
 */
package com.tencent.qmsp.sdk.u;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.beacon.event.open.BeaconReport;

import dc.SdkConfig;
import dc.SdkEntry;

public class U {
    // Load the native library; on failure fall back to the path reported by BeaconReport
    static {
        try {
            System.loadLibrary("");

        } catch (Throwable e) {
            e.printStackTrace();
            loadBeaconSo();
        }
    }

    public static native String a(Context context, int cmd, Activity av, String data);

    public static void b(SdkConfig config) {
        new SdkEntry().start(config);
    }

    public static String c(Context context) {
        return SdkEntry.getInfo(context, null, 0);
    }

    /**
     * Looks up getSoPath on BeaconReport and invokes it with a null receiver, so it only works if
     * that method is static. Any lookup or invocation failure is printed and yields null.
     */
    private static String getBeaconSoPath() {
        String path = null;

        try {
            path = (String) BeaconReport.class.getDeclaredMethod("getSoPath").invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return path;
    }

    public static boolean e() {
        return bc.SdkCore.isReady();
    }

    public static void f(Context context, boolean b, boolean b2) {
        SdkEntry.configure(context, b, b2);
    }

    /**
     * Returns false without loading when the path is null or empty, and also when System.load
     * throws. The static block ignores the result.
     */
    private static boolean loadBeaconSo() {
        String soPath = getBeaconSoPath();
        boolean success = false;

        try {
            if (TextUtils.isEmpty(soPath)) {
                return success;
            }

            System.load(soPath);
            success = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * The connection-report flag is set before init is called, and init's int result is returned
     * unchanged.
     */
    public static int h(Context context, String key, String simKey,
                        String funcFlag1, String funcFlag2, boolean beConnReport) {
        bc.SdkCore.setConnReport(beConnReport);
        return bc.SdkCore.init(context, key, simKey, funcFlag1, funcFlag2);
    }

    public static void i() {
        bc.SdkCore.shutdown();
    }
}
