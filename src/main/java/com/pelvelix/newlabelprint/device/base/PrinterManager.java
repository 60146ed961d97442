/*
 * Connection events from PrinterConnectionManager enter through the status listener and are posted
 * to the handler. On that thread they request a settings refresh or clear deviceInfo, and then
 * each registered ConnectionListener is told. connect persists the device name and address under
 * the same two SpUtils keys that canAutoConnect, isSavedDevice and reconnectSavedDevice read back.
 * Print calls keep a weak reference to their callback, and a single progress listener registered
 * in the constructor forwards progress to it. Density and speed changes reach deviceInfo only
 * after PrinterConnectionManager reports success, and each scale and label size getter pushes the
 * stored L3 or A4 size before reading.
 */
package com.pelvelix.newlabelprint.device.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.media.MediaOptions;
import app.media.PrinterConnectionManager;

import printer.GPrinter;
import printer.KPrinter;
import printer.L3Printer;
import printer.LPrinter;
import printer.MPrinter;

import util.SpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dialog2.LocalDevice;

import callback.ActionCallback;
import callback.DownloadListener;
import callback.PlaybackListener;
import callback.ProgressListener;
import callback.ResultCallback;
import callback.StatusListener;
import callback.TaskListener;

import common.AppContextHolder;

/**
 * Process-wide singleton around PrinterConnectionManager. It mirrors printer state into deviceInfo and
 * SpUtils and sends connection changes to listeners keyed by class.
 */
public class PrinterManager {
    /**
     * Built eagerly at class load, so the constructor's Handler binds to the looper of whichever
     * thread first touches PrinterManager; that thread must have a Looper, or new Handler()
     * throws.
     */
    private static final PrinterManager INSTANCE = new PrinterManager();

    private Context context;
    private ExecutorService executor = null;
    private Handler handler;
    /**
     * One listener per class; the key is what addListener checks for duplicates and what
     * removeListener and the lifecycle observer remove.
     */
    private final Map<Class, ConnectionListener> listeners = new HashMap<>();
    /**
     * Live state of the current or last device; it is changed field by field and never reassigned,
     * so references from getDeviceInfo stay current.
     */
    private final LocalDevice deviceInfo = new LocalDevice();
    /**
     * Weak handle to the callback of the latest print call; the constructor's progress listener
     * forwards progress to it, and each print method overwrites it.
     */
    private WeakReference<PlaybackListener> progressCallbackRef = null;

    private PrinterManager() {
        executor = Executors.newCachedThreadPool();
        handler = new Handler();
        context = AppContextHolder.getContext();
        // Both state events go through onConnectionChanged so listener dispatch happens on the
        // handler thread: onBegin counts as a disconnect and onEvent as a connect, and the name
        // and address onEvent carries are not used.
        PrinterConnectionManager.getInstance().addStateListener(new StatusListener() {
            @Override
            public void onBegin() {
                onConnectionChanged(false);
            }

            @Override
            public void onEvent(String deviceName, String address) {
                onConnectionChanged(true);
            }
        });
        PrinterConnectionManager.getInstance().addProgressListener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress is dropped when no print has run yet or when its callback has already
                // been collected.
                if (progressCallbackRef != null) {
                    PlaybackListener callback = progressCallbackRef.get();
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                }
            }
        });
    }

    /**
     * Runs on the executor; name and address are copied into deviceInfo even when empty, but a
     * connection is attempted only when both saved values are present.
     */
    private void reconnectSavedDevice() {
        String savedName = SpUtils.getString(context, "device_name", "");
        String savedAddress = SpUtils.getString(context, "device_address", "");
        deviceInfo.setName(savedName);
        deviceInfo.setAddress(savedAddress);
        if (!TextUtils.isEmpty(deviceInfo.getName()) && !TextUtils.isEmpty(deviceInfo.getAddress())) {
            connect(deviceInfo.getName(), deviceInfo.getAddress());
        }
    }

    /**
     * Success means PrinterConnectionManager.isBusy() returned true. The callback runs on an executor
     * thread, not the handler thread.
     */
    private static void checkConnectionState(ResultCallback<Void> callback) {
        boolean connected = PrinterConnectionManager.getInstance().isBusy();
        if (callback != null) {
            if (connected) {
                callback.onSuccess(null);
            } else {
                callback.onFailure();
            }
        }
    }

    /**
     * Runs on the handler thread; deviceInfo is updated before listeners run, so on disconnect
     * they already see the cleared fields, and on connect they receive the name and address held
     * in deviceInfo.
     */
    private void dispatchConnectionChange(boolean connected) {
        if (connected) {
            syncPrinterInfo();
        } else {
            clearDeviceInfo();
        }
        for (Class aClass : listeners.keySet()) {
            ConnectionListener listener = listeners.get(aClass);
            if (listener != null) {
                Log.e("addListener", "observer: " + aClass.getName());
                if (connected) {
                    listener.onConnected(deviceInfo.getName(), deviceInfo.getAddress());
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }

    /**
     * Drops the A4 flag and the token, remark and version fields; name, address, type, port and
     * the connected flag are left as they were.
     */
    private void clearDeviceInfo() {
        SpUtils.putBoolean(context, "is_a4_printer", false);
        deviceInfo.setToken(null);
        deviceInfo.setRemark(null);
        deviceInfo.setVersion(null);
    }

    /**
     * Pushes the stored size into PrinterConnectionManager. The defaults are 56 for L3 and 210 for A4. L3
     * is checked first, and other printers are left unchanged.
     */
    private void updatePrinterSize() {
        if (this.isL3Printer()) {
            int value = SpUtils.getInt(context, "l3_printer_size", 56);
            PrinterConnectionManager.getInstance().setSpeed(value);
        } else if (this.isA4Printer()) {
            int value = SpUtils.getInt(context, "a4_printer_size", 210);
            PrinterConnectionManager.getInstance().setSpeed(value);
        }
    }

    /**
     * Only ever sets the flag to true; it goes back to false in clearDeviceInfo on disconnect.
     */
    private void updateA4Flag() {
        if (isConnected() && isA4Printer()) {
            SpUtils.putBoolean(context, "is_a4_printer", true);
        }
    }

    /**
     * Asks the printer for its settings through addPrinterCallback, whose wrapper already stores
     * density, speed, url, save path and tip; this inner listener maps them to the same fields and
     * sets the A4 flag once the query finishes.
     */
    private void syncPrinterInfo() {
        addPrinterCallback(new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int p) {
                deviceInfo.setType(p);
            }

            @Override
            public void onFileName(String n) {
            }

            @Override
            public void onSpeed(int p) {
                deviceInfo.setPort(p);
            }

            @Override
            public void onUrl(String u) {
                deviceInfo.setRemark(u);
            }

            @Override
            public void onSavePath(String p) {
                deviceInfo.setToken(p);
            }

            @Override
            public void onWarning(String l3return) {

            }

            @Override
            public void onMessage(String l3return) {

            }

            @Override
            public void onTip(String p) {
                deviceInfo.setVersion(p);
            }

            @Override
            public void onFinish() {
                updateA4Flag();
            }
        });
    }


    public static PrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each size getter first runs updatePrinterSize, so the value read reflects the stored L3 or
     * A4 size.
     */
    public float getPrintScale() {
        updatePrinterSize();
        return PrinterConnectionManager.getInstance().getScale();
    }

    public MediaOptions getPrinterModel() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter();
    }


    /**
     * Only a successful lookup reaches the callback; on failure nothing is called, so callers get
     * no reply at all.
     */
    public void requestDeviceName(StringCallback callback) {
        PrinterConnectionManager.getInstance().getModelName(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    callback.onResult(s);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void queryFirmwareVersion(ResultCallback<String> callback) {
        PrinterConnectionManager.getInstance().getFirmwareVersion(callback);
    }

    public void queryHardwareVersion(ResultCallback<String> callback) {
        PrinterConnectionManager.getInstance().getSerialNumber(callback);
    }

    /**
     * True only when no printer is connected and both the saved name and the saved address are
     * non-empty; either value empty, or a live connection, gives false.
     */
    public boolean canAutoConnect() {
        String savedName = SpUtils.getString(context, "device_name", "");
        String savedAddress = SpUtils.getString(context, "device_address", "");
        return !isConnected() && !TextUtils.isEmpty(savedName) && !TextUtils.isEmpty(savedAddress);
    }


    /**
     * The context argument is the one handed to PrinterConnectionManager.init; the context field
     * from AppContextHolder is not used here.
     */
    public void initSdk(Context context) {
        PrinterConnectionManager.getInstance().init(context, "YOUR_SDK_APP_KEY", false);
    }


    public boolean isCustomPrinter() {
        return PrinterConnectionManager.getInstance().isReady();
    }

    /**
     * "A4" here is whatever PrinterConnectionManager.isBlePrinter() reports.
     */
    public boolean isA4Printer() {
        return PrinterConnectionManager.getInstance().isBlePrinter();
    }


    public boolean isDeviceNameSupported(String deviceName) {
        return PrinterConnectionManager.getInstance().isBlePrinterName(deviceName);
    }

    public boolean isSupportedModel(String modelName) {
        return PrinterConnectionManager.getInstance().isSupported(modelName);
    }

    public boolean isConnected() {
        return PrinterConnectionManager.getInstance().isConnectedState();
    }


    public boolean isKPrinter() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter() instanceof KPrinter;
    }

    public boolean isLPrinter() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter() instanceof LPrinter;
    }

    public boolean isMPrinter() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter() instanceof MPrinter;
    }


    /**
     * Matches only when both saved values are non-empty and equal the device's name and address; a
     * null device, or one with the same name but another address, gives false.
     */
    public boolean isSavedDevice(LocalDevice device) {
        String deviceName = SpUtils.getString(context, "device_name", "");
        String deviceAddress = SpUtils.getString(context, "device_address", "");
        return !TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceAddress)
                && device != null
                && TextUtils.equals(deviceName, device.getName())
                && TextUtils.equals(deviceAddress, device.getAddress());
    }

    public boolean isL3Printer() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter() instanceof L3Printer;
    }

    /**
     * Labels go to the printer turned a quarter, as PrintActivity lays out A4 pages: on the A4
     * printers.
     */
    public boolean shouldRotate() {
        return isA4Printer();
    }

    public boolean isGPrinter() {
        return PrinterConnectionManager.getInstance().getCurrentPrinter() instanceof GPrinter;
    }

    /**
     * Public entry for connection changes; posting defers dispatch to the handler's thread, where
     * changes are handled in the order they were posted.
     */
    public void onConnectionChanged(boolean connected) {
        handler.post(() -> dispatchConnectionChange(connected));
    }

    /**
     * Each of the three print methods stores the callback weakly for progress forwarding and also
     * passes it to the matching PrinterConnectionManager call, so a later print takes over
     * progress reporting.
     */
    public void printBitmap(Bitmap bitmap, int size, PlaybackListener callback) {
        progressCallbackRef = new WeakReference<>(callback);
        PrinterConnectionManager.getInstance().printImageClassic(bitmap, size, callback);
    }

    public void printBitmapFast(Bitmap bitmap, int size, PlaybackListener callback) {
        progressCallbackRef = new WeakReference<>(callback);
        PrinterConnectionManager.getInstance().printImageBle(bitmap, size, callback);
    }


    public void printBitmapSafe(Bitmap bitmap, int size, PlaybackListener callback) {
        progressCallbackRef = new WeakReference<>(callback);
        PrinterConnectionManager.getInstance().printImageCustom(bitmap, size, callback);
    }


    public void reset() {

    }


    public void removePrintListener(ActionCallback callback) {
        PrinterConnectionManager.getInstance().removeTaskCallback(callback);
    }

    /**
     * Removes by class; a class registered again afterwards through addListener is accepted anew.
     */
    public void removeListener(Class clazz) {
        listeners.remove(clazz);
    }

    /**
     * Sends the density through PrinterConnectionManager.getPrintDensity, and only on success
     * stores it in deviceInfo's type and in print_density. The callback gets the requested density
     * either way: setPrintDensity(3, cb) succeeding stores 3 and calls cb.onResult(true, 3), while
     * a failure stores nothing and calls cb.onResult(false, 3).
     */
    public void setPrintDensity(final int density, DensityCallback callback) {
        PrinterConnectionManager.getInstance().getPrintDensity(density, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                // The requested density is stored, not the value the manager returned.
                getDeviceInfo().setType(density);
                SpUtils.putInt(context, "print_density", density);
                if (callback != null) {
                    callback.onResult(true, density);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, density);
                }
            }
        });
    }


    /**
     * Forwards to PrinterConnectionManager.getPaperType with the given value; nothing is stored.
     */
    public void getPrintDensity(int density, ResultCallback<Integer> callback) {
        PrinterConnectionManager.getInstance().getPaperType(density, callback);
    }

    /**
     * On success the requested speed goes into deviceInfo's port field and back to the caller;
     * unlike density it is not saved to SpUtils, so connect does not restore it.
     */
    public void setPrintSpeed(final int speed, ResultCallback<Integer> callback) {
        PrinterConnectionManager.getInstance().getHeatLevel(speed, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                getDeviceInfo().setPort(speed);
                if (callback != null) {
                    callback.onSuccess(speed);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Returns false without starting anything when the callback is null or no printer is
     * connected; true only means the transfer was handed to printFile, and the outcome arrives
     * through the callback.
     */
    public boolean uploadFirmware(File file, PrintProgressCallback callback) {
        if (callback == null) {
            return false;
        }
        if (!isConnected()) {
            return false;
        }
        PrinterConnectionManager.getInstance().printFile(file, new TaskListener() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            // Each retry count is reported to the caller as a progress step.
            @Override
            public void onRetry(int p) {
                callback.onProgress(p);
            }

            @Override
            public void onError() {
                callback.onError();
            }

            @Override
            public void onComplete() {
                callback.onSuccess();
            }
        });
        return true;
    }

    public void addPrintListener(ActionCallback callback) {
        PrinterConnectionManager.getInstance().addTaskCallback(callback);
    }

    /**
     * Registration is once per class: a null class or listener, or a class already present, is
     * ignored, even if the new listener differs.
     */
    public void addListener(Class<?> clazz, ConnectionListener listener, Lifecycle lifecycle) {
        if (clazz == null || listener == null) {
            return;
        }
        if (listeners.containsKey(clazz)) {
            return;
        }
        listeners.put(clazz, listener);
        Log.e("addListener", "add: " + clazz.getName());
        // With a lifecycle the entry is removed on destroy; without one the caller must call
        // removeListener, or the listener stays registered.
        if (lifecycle != null) {
            lifecycle.addObserver(new ClassLifecycleObserver(clazz) {
                @Override
                public void onClassDestroyed(Class<?> cls) {
                    Log.e("addListener", "remove: " + cls.getName());
                    listeners.remove(cls);
                }
            });
        }
    }

    /**
     * True whenever no connection is reported; connect refuses to start while connected.
     */
    public boolean canConnect() {
        return !PrinterConnectionManager.getInstance().isConnectedState();
    }

    /**
     * Returns false with no side effects if already connected or if name or address is empty;
     * otherwise the pair is saved before the attempt, so even a failed attempt becomes the saved
     * device for canAutoConnect and reconnectSavedDevice.
     */
    public boolean connect(String name, String address) {
        if (!canConnect()) {
            return false;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
            return false;
        }
        System.out.println(MessageFormat.format("connect={0}:{1}", name, address));

        SpUtils.putString(context, "device_name", name);
        SpUtils.putString(context, "device_address", address);

        deviceInfo.setAddress(address);
        deviceInfo.setName(name);
        // Restores the last density saved by setPrintDensity or the settings query, defaulting to
        // 1.
        deviceInfo.setType(SpUtils.getInt(context, "print_density", 1));

        Long beforeConnect = System.currentTimeMillis();
        Log.d("连接前", beforeConnect.toString());

        // The result of this call is both the return value and deviceInfo's connected flag; the
        // timestamps around it log how long it took.
        boolean connect = PrinterConnectionManager.getInstance().connect(name, address);

        Long afterConnect = System.currentTimeMillis();

        Log.d("连接后", deviceInfo.getName() + ": 用时__" + (afterConnect - beforeConnect));

        deviceInfo.setConnected(connect);
        return connect;
    }

    /**
     * Moves the reconnect, including its connect call, onto the cached thread pool so it does not
     * run on the caller's thread.
     */
    public void reconnectSavedDeviceAsync()
    {
        executor.execute(this::reconnectSavedDevice);
    }

    public void checkConnectionAsync(ResultCallback<Void> callback)
    {
        executor.execute(() -> checkConnectionState(callback));
    }

    public int getLabelWidth() {
        updatePrinterSize();
        return PrinterConnectionManager.getInstance().getLabelWidth();
    }

    public int getLabelHeight() {
        updatePrinterSize();
        return PrinterConnectionManager.getInstance().getLabelHeight();
    }

    /**
     * Wraps the listener so each reported value is first stored in deviceInfo, with progress also
     * saved as print_density, before being passed on. File name, warning and message reports are
     * neither stored nor forwarded, and a null listener starts no query.
     */
    public void addPrinterCallback(DownloadListener listener) {
        if (listener == null) {
            return;
        }
        PrinterConnectionManager.getInstance().print(new DownloadListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(int progress) {
                deviceInfo.setType(progress);
                SpUtils.putInt(context, "print_density", progress);
                listener.onProgress(progress);
            }

            @Override
            public void onFileName(String name) {
            }

            @Override
            public void onSpeed(int speed) {
                deviceInfo.setPort(speed);
                listener.onSpeed(speed);
            }

            @Override
            public void onUrl(String url) {
                deviceInfo.setRemark(url);
                listener.onUrl(url);
            }

            @Override
            public void onSavePath(String savePath) {
                deviceInfo.setToken(savePath);
                listener.onSavePath(savePath);
            }

            @Override
            public void onWarning(String warning) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onTip(String tip) {
                deviceInfo.setVersion(tip);
                listener.onTip(tip);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    /**
     * Hands out a clone for callers that must not change the manager's state.
     */
    public LocalDevice getDeviceInfoCopy() {
        return deviceInfo.clone();
    }


    /**
     * Returns the live object; changes made by the caller alter the manager's state, and its
     * fields keep changing as printer reports arrive.
     */
    public LocalDevice getDeviceInfo() {
        return deviceInfo;
    }


    public String getDeviceAddress() {
        return deviceInfo.getAddress();
    }

    public String getDeviceName() {
        return deviceInfo.getName();
    }

    /**
     * Pixel dimensions, read after the stored size has been pushed.
     */
    public int getLabelMaxWidth() {
        updatePrinterSize();
        return PrinterConnectionManager.getInstance().getPixelWidth();
    }

    public int getLabelMaxHeight() {
        updatePrinterSize();
        return PrinterConnectionManager.getInstance().getPixelHeight();
    }


}
