/*
 * Keeps one process-wide manager that picks a printer driver from a device name, opens a BLE or
 * classic link through the shared PrinterHub, and routes print jobs and info queries to the
 * current driver. connect builds the driver with createPrinter, then swaps hub.connection while
 * carrying the old connection's status and progress listeners over, so listeners bound in the
 * constructor keep firing. Status events from the hub restart a periodic timeout timer and are
 * re-posted through a Handler to registered StatusListeners, while progress values reach
 * ProgressListeners on the UI thread. Most query and print methods return without any callback
 * when no link is connected or the driver is of the wrong kind.
 */
package app.media;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import ble.BlePrinterDriver;

import bleconnect.BleConnection;

import classicconnect.ClassicConnection;

import com.clj.fastble.BleManager;

import common.AppConfig;
import common.TimeoutTask;
import common.TimerHolder;

import connect.PrinterConnection;
import connect.PrinterHub;

import driver.BlePrinterDriverBase;
import driver.ClassicPrinterDriver;

import java.io.File;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import callback.ActionCallback;
import callback.DownloadListener;
import callback.IntCallback;
import callback.PlaybackListener;
import callback.ProgressListener;
import callback.ResultCallback;
import callback.ResultListener;
import callback.StatusListener;
import callback.TaskListener;
import status.PrinterStatusBits;
import common.AppContextHolder;

/**
 * 蓝牙/经典连接 管理类
 */
public class PrinterConnectionManager {
    /**
     * Starts as a classic driver rather than null, so size and type queries answer from it before
     * the first connect; connect replaces it with the createPrinter result, which is null for an
     * unknown name.
     */
    private MediaOptions printer = new ClassicPrinterDriver();
    /**
     * Concurrent queues let listeners be added or removed while another thread iterates them
     * during a notification.
     */
    private ConcurrentLinkedQueue<StatusListener> stateListeners = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<ProgressListener> progressListeners = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<ActionCallback> taskCallbacks = new ConcurrentLinkedQueue<>();

    /**
     * Shared with the TimeoutTask that onEvent schedules; it holds the running Timer plus the last
     * request, response and time, which onEvent wipes on every event.
     */
    private TimerHolder timerHolder = new TimerHolder();
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread needs a Looper, and state callbacks are delivered on it.
     */
    private Handler handler = new Handler();

    private Context context;

    private static volatile PrinterConnectionManager instance;

    /**
     * Double-checked locking on the volatile field ensures a single instance is constructed even
     * when several threads race on the first call.
     */
    public static PrinterConnectionManager getInstance() {
        if (instance == null) {
            synchronized (PrinterConnectionManager.class) {
                if (instance == null) {
                    instance = new PrinterConnectionManager();
                }
            }
        }
        return instance;
    }

    private PrinterConnectionManager() {
        context = AppContextHolder.getContext();
        // Registers with the hub once for the life of the process; StatusListeners added later
        // through addStateListener receive each begin and event through this relay.
        PrinterHub.getInstance().setStatusListener(new StatusListener() {
            @Override
            public void onBegin() {
                //取消定时检测
                TimerHolder holder = timerHolder;
                // Stops the periodic check started by an earlier onEvent; nulling the field
                // records that no timer is running.
                Timer timer = holder.timer;
                if (timer != null) {
                    timer.cancel();
                    holder.timer = null;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyBegin();

                    }
                });
            }

            @Override
            public void onEvent(final String e, final String m) {
                // Lets the current driver prepare before timing restarts; skipped when connect
                // left printer null.
                if (printer != null) {
                    printer.onPrepare();
                }
                // Any earlier timer is cancelled first so at most one TimeoutTask is scheduled,
                // and the recorded request, response and time are cleared so the new task starts
                // from an empty state.
                TimerHolder holder = timerHolder;
                Timer timer = holder.timer;
                if (timer != null) {
                    timer.cancel();
                    holder.timer = null;
                }
                holder.lastRequest = null;
                holder.lastResponse = null;
                holder.lastTime = null;
                holder.timer = new Timer();
                TimeoutTask task = new TimeoutTask(holder);
                // First run after 5000 ms, then every 30000 ms on the Timer's own background
                // thread, until the next onBegin or onEvent cancels it.
                holder.timer.schedule(task, 5000L, 30000L);
                // Notification is posted to the handler so subscribers run on its Looper thread
                // rather than on the thread the hub reports from.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyEvent(e, m);
                    }
                });
            }

            private void notifyBegin() {
                for (StatusListener l : stateListeners) {
                    l.onBegin();
                }
            }

            private void notifyEvent(String e, String m) {
                for (StatusListener l : stateListeners) {
                    l.onEvent(e, m);
                }
            }
        });

        bindProgressListener();
        setupFinishCallback();
    }

    /**
     * Wires the holder's timeoutCallback to notifyQueueReset, so whoever fires that callback makes
     * every registered ActionCallback run onAction.
     */
    private void setupFinishCallback() {
        if (timerHolder != null) {
            timerHolder.timeoutCallback = () -> notifyQueueReset();
        }
    }

    /**
     * 创建打印机
     */
    private MediaOptions createPrinter(String deviceName, String deviceAddr) {
        // The name alone selects the model; an unknown name yields null, which connect treats as
        // failure.
        PrinterModel model = PrinterModel.fromName(deviceName);
        if (model == null) {
            return null;
        }
        MediaOptions printer = null;
        try {
            // The driver is built by reflection through its no-argument constructor; a class that
            // is neither BlePrinterDriver nor ClassicPrinterDriver, or one that cannot be
            // instantiated, leaves printer null.
            Object instance = model.getDriverClass().newInstance();
            if (instance instanceof BlePrinterDriver) {
                printer = (BlePrinterDriver) instance;
            } else if (instance instanceof ClassicPrinterDriver) {
                printer = (ClassicPrinterDriver) instance;
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        if (printer != null) {
            // connect later reads these back through getTitle and getArtist as the device name and
            // address to open the link with.
            printer.setTitle(deviceName);
            printer.setArtist(deviceAddr);
        }
        return printer;
    }

    private void bindProgressListener() {
        // Attaches to the connection the hub holds at construction time; connect copies this
        // listener onto each new connection so progress keeps reaching dispatchProgress.
        PrinterHub.getInstance().connection.progressListener = p -> onProgress(p);
    }

    /**
     * Falls back to 384 only when printer is null; before any connect the default classic driver
     * answers instead.
     */
    public int getPixelWidth() {
        if (printer == null) {
            return 384;
        }
        return printer.getFrameLength();
    }

    public int getPixelHeight() {
        if (printer == null) {
            return 384;
        }
        return printer.computeSamplesPerFrame();
    }

    /**
     * Divides the samples per frame by 12 for a low sample rate or by 8 otherwise, then by 10 as a
     * float. For example 384 gives 384 / 8 = 48, so 4.8, the same as the null fallback; with a low
     * rate 384 / 12 = 32 gives 3.2. The integer division truncates before the last step.
     */
    public float getScale() {
        if (printer == null) {
            return 4.8f;
        }
        int width = printer.computeSamplesPerFrame();
        if (printer.isLowSampleRate()) {
            width = width / 12;
        } else {
            width = width / 8;
        }
        return width / 10f;
    }

    public MediaOptions getCurrentPrinter() {
        return printer;
    }

    /**
     * 初始化SDK
     */
    public void init(Context ctx, String token, boolean v) {
        // Sets the global token and log flag and initialises the FastBle BleManager, so it has to
        // run before any BLE connect.
        AppConfig.token = token;
        AppConfig.logEnabled = v;
        // The application context is stored instead of the caller's context, and the cast to
        // Application below depends on this conversion.
        ctx = ctx.getApplicationContext();
        AppContextHolder.setContext(ctx);
        BleManager.getInstance().init((Application) ctx);
        // Writes are split into 20-byte packets, a connect attempt gives up after 10000 ms and
        // each BLE operation after 5000 ms.
        BleManager.getInstance().enableLog(v)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000L)
                .setOperateTimeout(5000);
    }

    /**
     * Answers with the driver's isLowSampleRate result, and false when no driver exists.
     */
    public boolean isReady() {
        if (printer == null) {
            return false;
        }
        return printer.isLowSampleRate();
    }

    /**
     * Tests against BlePrinterDriverBase, a different type from the BlePrinterDriver test in
     * isBleCapable and createPrinter.
     */
    public boolean isBlePrinter() {
        if (printer != null) {
            return printer instanceof BlePrinterDriverBase;
        }
        return false;
    }

    /**
     * 根据设备名称判断是否使用ble连接
     */
    public boolean isBlePrinterName(String deviceName) {
        // Decided purely by the model's driver class, without the name-suffix rule that
        // isBleSupported applies.
        PrinterModel model = PrinterModel.fromName(deviceName);
        return model != null && BlePrinterDriverBase.class.isAssignableFrom(model.getDriverClass());
    }

    /**
     * 是否支持连接指定的设备
     */
    public boolean isSupported(String deviceName) {
        // True when either filter shows the device; for a CLASSIC_BLE model without BLE preference
        // both filters give the same suffix-based answer.
        return isClassicSupported(deviceName) || isBleSupported(deviceName);
    }

    /**
     * 已连接
     */
    public boolean isConnectedState() {
        // Reads the hub's current connection, so the answer follows whichever link connect last
        // installed.
        return PrinterHub.getInstance().connection.isConnected();
    }

    /**
     * 是否经典连接
     */
    public boolean isClassicPrinter() {
        return printer instanceof ClassicPrinterDriver;
    }

    /**
     * btFilter
     * false 隐藏蓝牙设备
     * true 显示蓝牙设备
     */
    public boolean isClassicSupported(String deviceName) {
        // Unknown names are hidden from the list.
        PrinterModel model = PrinterModel.fromName(deviceName);
        if (model == null) {
            return false;
        }
        boolean btFilter;
        boolean isAssignable = ClassicPrinterDriver.class.isAssignableFrom(model.getDriverClass());
        // The _BLE and _LE suffixes are the only part of the name this filter inspects besides the
        // model lookup.
        boolean isEndWithBle = deviceName.endsWith("_BLE") || deviceName.endsWith("_LE");

        if (model.mode == PrinterModel.Mode.CLASSIC_BLE) {
            // The ternary binds after the ||, so for a CLASSIC_BLE model the suffix rule applies
            // when BLE is not preferred or not supported, and the driver-class rule otherwise. For
            // other modes both must hold: "P_BLE" with a classic driver is hidden, "P" with one is
            // shown.
            btFilter = !AppConfig.preferBle || !model.bleSupported ? !isEndWithBle : isAssignable;
        } else {
            btFilter = isAssignable && !isEndWithBle;
        }

        AppContextHolder.log("PrinterManager", String.format("btfilter name:%s, flag:%s", deviceName, "" + btFilter));
        return btFilter;
    }

    /**
     * 是否ble连接
     */
    public boolean isBleCapable() {
        return printer instanceof BlePrinterDriver;
    }

    /**
     * btFilter
     * false 隐藏蓝牙设备
     * true 显示蓝牙设备
     */
    public boolean isBleSupported(String deviceName) {
        // Mirrors isClassicSupported with the BLE driver class; outside CLASSIC_BLE mode a name
        // ending in _BLE is hidden here too, since the suffix test is negated in both methods.
        PrinterModel model = PrinterModel.fromName(deviceName);
        if (model == null) {
            return false;
        }
        boolean btFilter;
        boolean isAssignable = BlePrinterDriver.class.isAssignableFrom(model.getDriverClass());
        boolean isEndWithBle = deviceName.endsWith("_BLE") || deviceName.endsWith("_LE");

        if (model.mode == PrinterModel.Mode.CLASSIC_BLE) {
            btFilter = !AppConfig.preferBle || !model.bleSupported ? !isEndWithBle : isAssignable;
        } else {
            btFilter = isAssignable && !isEndWithBle;
        }

        AppContextHolder.log("PrinterManager", String.format("btfilter name:%s, flag:%s", deviceName, "" + btFilter));
        return btFilter;
    }


    /**
     * 打印图片
     */
    public void printImageClassic(Bitmap bitmap, int strength, PlaybackListener listener) {
        // Returns without calling the listener when not connected or the driver is not classic, so
        // the caller gets no signal in that case.
        if (!isConnectedState()
                || !(printer instanceof ClassicPrinterDriver)) {
            return;
        }
        ClassicPrinterDriver mPrinter = (ClassicPrinterDriver) printer;
        // Status is checked first; queryStatus delivers on the UI thread, and any code from 0 to 3
        // goes to onProgress and nothing is printed.
        queryStatus(new ResultListener<Integer>() {
            @Override
            public void onResult(Integer code) {
                if (code >= 0) {
                    listener.onProgress(code);
                } else {
                    // onEnd is sent once no status flag is raised and before the print starts; the
                    // job's outcome then arrives through ImageResultCallback.
                    listener.onEnd();
                    mPrinter.printImage(bitmap, strength, new ImageResultCallback(listener));
                }
            }
        });
    }

    /**
     * 打印图片
     */
    public void printImageBle(Bitmap bitmap, int strength, PlaybackListener listener) {
        // Same status-first flow, but gated on isBlePrinter and printed with printLabelImage,
        // reporting through ImageResultCallback3.
        if (!isConnectedState()) {
            return;
        }
        if (!isBlePrinter()) {
            return;
        }
        BlePrinterDriverBase mPrinter = (BlePrinterDriverBase) printer;
        queryStatus(new ResultListener<Integer>() {
            @Override
            public void onResult(Integer code) {
                if (code >= 0) {
                    listener.onProgress(code);
                } else {
                    listener.onEnd();
                    mPrinter.printLabelImage(bitmap, strength, new ImageResultCallback3(listener));
                }
            }
        });
    }

    /**
     * 打印图片
     */
    public void printImageCustom(Bitmap bitmap, int strength, PlaybackListener listener) {
        // Same flow as printImageClassic but sent through printCustomImage with
        // ImageResultCallback2.
        if (!isConnectedState()
                || !(printer instanceof ClassicPrinterDriver)) {
            return;
        }
        ClassicPrinterDriver mPrinter = (ClassicPrinterDriver) printer;
        queryStatus(new ResultListener<Integer>() {
            @Override
            public void onResult(Integer code) {
                if (code >= 0) {
                    listener.onProgress(code);
                } else {
                    listener.onEnd();
                    mPrinter.printCustomImage(bitmap, strength, new ImageResultCallback2(listener));
                }
            }
        });

    }

    /**
     * Forwards to requestAlbum; when disconnected or with no driver the listener is never called.
     */
    public void getModelName(ResultCallback<String> listener) {
        if (!isConnectedState()) {
            return;
        }
        if (printer != null) {
            printer.requestAlbum(listener);
        }
    }

    /**
     * Forwards to requestArtist under the same connection and null checks.
     */
    public void getSerialNumber(ResultCallback<String> listener) {
        if (!isConnectedState()) {
            return;
        }
        if (printer != null) {
            printer.requestArtist(listener);
        }
    }

    /**
     * Forwards to requestTitle under the same connection and null checks.
     */
    public void getFirmwareVersion(ResultCallback<String> listener) {
        if (!isConnectedState()) {
            return;
        }
        if (printer != null) {
            printer.requestTitle(listener);
        }
    }

    /**
     * Removal goes by equality; a callback that was never added is ignored.
     */
    public void removeTaskCallback(ActionCallback callback) {
        taskCallbacks.remove(callback);
    }

    /**
     * With no driver the listener is never called.
     */
    private void queryStatus(final ResultListener<Integer> listener) {
        if (printer == null) {
            return;
        }
        printer.requestArtwork(new ResultCallback<PrinterStatusBits>() {
            @Override
            public void onSuccess(PrinterStatusBits bean) {
                // Flags are checked in a fixed order and later ones overwrite earlier ones, giving
                // priority heat 2, paper 1, busy 0, cover 3, with -1 when none is set. For example
                // cover and paper both set give 3 then 1, so the result is 1.
                int code = -1;
                if (bean.getCoverFlag() == 1) {
                    code = 3;
                }
                if (bean.getBusyFlag() == 1) {
                    code = 0;
                }
                if (bean.getPaperFlag() == 1) {
                    code = 1;
                }
                if (bean.getHeatFlag() == 1) {
                    code = 2;
                }
                final int ret = code;
                // Posted to the UI thread, so the print methods' listener calls and their
                // follow-up print call happen there.
                AppContextHolder.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(ret);
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                // A failed query reports -1 too, which the print methods read the same as no flag
                // set.
                AppContextHolder.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(-1);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询打印参数
     */
    public void getPrintDensity(int readParam, ResultCallback<Integer> listener) {
        if (!isConnectedState()) {
            return;
        }
        // Only classic drivers handle this query; with any other driver the listener is never
        // called.
        if (isClassicPrinter()) {
            ((ClassicPrinterDriver) printer).queryPrintDensity(readParam, listener);
        }
    }

    public void setSpeed(int speed) {
        // Forwards only when the driver implements IntCallback; otherwise the value is dropped.
        if (printer instanceof IntCallback) {
            ((IntCallback) printer).onValue(speed);
        }
    }

    /**
     * 查询材料类型
     */
    public void getPaperType(int readParam, ResultCallback<Integer> listener) {
        if (!isConnectedState()) {
            return;
        }
        // Classic-only like getPrintDensity; other drivers produce no callback.
        if (isClassicPrinter()) {
            ((ClassicPrinterDriver) printer).queryPaperType(readParam, listener);
        }
    }

    /**
     * 查询热敏等级
     */
    public void getHeatLevel(int readParam, ResultCallback<Integer> listener) {
        if (!isConnectedState()) {
            return;
        }
        // Classic-only as well; other drivers produce no callback.
        if (isClassicPrinter()) {
            ((ClassicPrinterDriver) printer).queryHeatLevel(readParam, listener);
        }
    }

    /**
     * 打印文件
     */
    public void printFile(File file, TaskListener listener) {
        if (!isConnectedState()) {
            return;
        }
        // Classic-only; with a BLE driver the file is not sent and the listener hears nothing.
        if (isClassicPrinter()) {
            ((ClassicPrinterDriver) printer).printFile(file, listener);
        }
    }

    /**
     * 添加连接状态事件监听器
     */
    public void addStateListener(StatusListener l) {
        // The equality check skips a listener already registered, so it is not notified twice per
        // event.
        if (!stateListeners.contains(l)) {
            stateListeners.add(l);
        }
    }

    public void addTaskCallback(ActionCallback callback) {
        if (!taskCallbacks.contains(callback)) {
            taskCallbacks.add(callback);
        }
    }

    public void addProgressListener(ProgressListener l) {
        if (!progressListeners.contains(l)) {
            progressListeners.add(l);
        }
    }

    /**
     * 打印机连接
     */
    public synchronized boolean connect(String deviceName, String deviceAddress) {
        // The driver is replaced before the link is attempted, so even a failed or skipped connect
        // leaves printer set to the new driver or null.
        this.printer = createPrinter(deviceName, deviceAddress);
        boolean connected = false;
        if (printer != null) {
            PrinterHub hub = PrinterHub.getInstance();
            MediaOptions current = printer;
            // Locking the hub makes isBusy, which takes the same lock, wait until the connection
            // swap below is finished.
            synchronized (hub) {
                if (current != null) {
                    String name = current.getTitle();
                    String address = current.getArtist();
                    PrinterConnection old = hub.connection;
                    StatusListener statusListener = null;
                    ProgressListener progressListener = null;
                    if (old != null) {
                        // Listeners are taken from the old connection so the constructor's status
                        // and progress bindings survive the switch; with no old connection they
                        // stay null.
                        statusListener = old.statusListener;
                        progressListener = old.progressListener;
                    }
                    // 已连接且不在连接中时保持当前连接
                    if (old == null || !old.isConnected() || old.isConnecting()) {
                        if (PrinterHub.isBleDevice(name)) {
                            // The BLE connection is created lazily with double-checked locking and
                            // reused for every BLE device.
                            if (BleConnection.instance == null) {
                                synchronized (BleConnection.class) {
                                    if (BleConnection.instance == null) {
                                        BleConnection.instance = new BleConnection();
                                    }
                                }
                            }
                            hub.connection = BleConnection.instance;
                            current.setConnectionType(ConnectionType.BLE);
                        } else {
                            hub.connection = ClassicConnection.getInstance();
                            current.setConnectionType(ConnectionType.CLASSIC);
                        }
                        PrinterConnection next = hub.connection;
                        next.statusListener = statusListener;
                        next.progressListener = progressListener;
                        // The method's result is whatever this connection's connect reports.
                        connected = next.connect(name, address);
                    }
                }
            }
            return connected;
        }
        return false;
    }

    /**
     * 返回连接状态，true 连接中， false 空闲
     */
    public synchronized boolean isBusy() {
        // Reads under the hub lock, so a swap in progress inside connect is never observed
        // half-done.
        PrinterHub hub = PrinterHub.getInstance();
        boolean connecting;
        synchronized (hub) {
            connecting = hub.connection.isConnecting();
        }
        return connecting;
    }

    /**
     * Only BlePrinterDriverBase drivers report a label size; every other case gets the fixed 2300.
     */
    public int getLabelWidth() {
        if (printer instanceof BlePrinterDriverBase) {
            return ((BlePrinterDriverBase) printer).getLabelWidth();
        }
        return 2300;
    }

    /**
     * Same rule, with 1616 as the fixed fallback.
     */
    public int getLabelHeight() {
        if (printer instanceof BlePrinterDriverBase) {
            return ((BlePrinterDriverBase) printer).getLabelHeight();
        }
        return 1616;
    }

    /**
     * 读取打印机信息，最多等待5秒后回调onFinish
     */
    public void print(final DownloadListener listener) {
        // Needs a connection and a listener; otherwise nothing is called.
        if (!isConnectedState()) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (isClassicPrinter()) {
            final ClassicPrinterDriver mPrinter = (ClassicPrinterDriver) printer;
            // onStart is posted to the UI thread while onWarning and onMessage run directly on the
            // caller's thread, so those two may arrive before onStart.
            AppContextHolder.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyStart(listener);
                }
            });
            listener.onWarning(mPrinter.getTitle());
            listener.onMessage(mPrinter.getArtist());
            AppContextHolder.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Six requests are fired; each success counts the latch down and failures do
                    // not, so the wait ends once all six succeed or after 5000 ms.
                    final CountDownLatch latch = new CountDownLatch(6);
                    mPrinter.requestStatusCode(new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer status) {
                            // The integer status is turned into text by concatenation before being
                            // handed to onUrl.
                            listener.onUrl(status + "");
                            latch.countDown();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                    mPrinter.requestArtist(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String json) {
                            listener.onTip(json);
                            latch.countDown();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                    mPrinter.requestAlbum(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String json) {
                            listener.onFileName(json);
                            latch.countDown();
                        }


                        @Override
                        public void onFailure() {

                        }
                    });
                    mPrinter.requestTitle(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String json) {
                            listener.onSavePath(json);
                            latch.countDown();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });

                    mPrinter.requestSpeed(new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer p) {
                            listener.onSpeed(p);
                            latch.countDown();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });

                    mPrinter.requestProgress(new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer json) {
                            listener.onProgress(json);
                            latch.countDown();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });

                    try {
                        latch.await(5000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // onFinish is posted on every path, including timeout and interruption, so the
                    // listener always receives it once this task has run.
                    AppContextHolder.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyFinish(listener);
                        }
                    });
                }
            });

        } else if (this.isBleCapable()) {
            // Only BlePrinterDriver drivers take this branch; a driver that is neither this nor
            // ClassicPrinterDriver gets no callbacks at all.
            final BlePrinterDriver mPrinter = (BlePrinterDriver) printer;
            AppContextHolder.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyStartAgain(listener);
                }
            });
            listener.onWarning(mPrinter.getTitle());
            listener.onMessage(mPrinter.getArtist());
            AppContextHolder.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The blocking wait runs on the shared executor so the calling thread is not
                    // held for up to 5000 ms.
                    awaitPrintInfo(mPrinter, listener);
                }
            });
        }
    }

    private void awaitPrintInfo(final BlePrinterDriver mPrinter, final DownloadListener listener) {
        // Three requests under the same latch rule as the classic path: only successes count, the
        // wait is capped at 5000 ms, then onFinish follows on the UI thread.
        final CountDownLatch latch = new CountDownLatch(3);

        mPrinter.requestArtist(new ResultCallback<String>() {
            @Override
            public void onSuccess(String json) {
                listener.onTip(json);
                latch.countDown();
            }

            @Override
            public void onFailure() {

            }
        });

        mPrinter.requestTitle(new ResultCallback<String>() {
            @Override
            public void onSuccess(String json) {
                listener.onSavePath(json);
                latch.countDown();
            }

            @Override
            public void onFailure() {

            }
        });

        mPrinter.requestAlbum(new ResultCallback<String>() {
            @Override
            public void onSuccess(String json) {
                listener.onFileName(json);
                latch.countDown();
            }

            @Override
            public void onFailure() {

            }
        });

        try {
            latch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AppContextHolder.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyFinish(listener);
            }
        });
    }

    /**
     * Both start helpers just call onStart; each print branch posts one of them.
     */
    private static void notifyStart(DownloadListener callback) {
        callback.onStart();
    }

    private static void notifyStartAgain(DownloadListener callback) {
        callback.onStart();
    }

    private static void notifyFinish(DownloadListener callback) {
        callback.onFinish();
    }

    /**
     * Runs each ActionCallback directly on whichever thread invokes timeoutCallback, without a
     * handler post.
     */
    private void notifyQueueReset() {
        for (ActionCallback callback : taskCallbacks) {
            callback.onAction();
        }
    }

    /**
     * Called from the connection's progress listener and moves delivery onto the UI thread before
     * listeners see the value.
     */
    private void onProgress(final int p) {
        if (progressListeners != null) {
            AppContextHolder.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchProgress(p);
                }
            });
        }
    }

    private void dispatchProgress(int p) {
        for (ProgressListener l : progressListeners) {
            l.onProgress(p);
        }
    }

    /**
     * Maps the print outcome: success becomes onPause, failure becomes onProgress(-1), a value
     * outside the 0 to 3 status codes so the listener can tell a failed print from a status flag.
     */
    private class ImageResultCallback implements ResultCallback<Integer> {
        private final PlaybackListener listener;

        ImageResultCallback(PlaybackListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Integer msg) {
            listener.onPause();
        }

        @Override
        public void onFailure() {
            listener.onProgress(-1);
        }
    }

    /**
     * Same mapping as ImageResultCallback, used for printCustomImage.
     */
    private class ImageResultCallback2 implements ResultCallback<Integer> {
        private final PlaybackListener listener;

        ImageResultCallback2(PlaybackListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Integer msg) {
            listener.onPause();
        }

        @Override
        public void onFailure() {
            listener.onProgress(-1);
        }
    }

    /**
     * Same mapping again, used for the BLE printLabelImage path.
     */
    private class ImageResultCallback3 implements ResultCallback<Integer> {
        private final PlaybackListener listener;

        ImageResultCallback3(PlaybackListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Integer msg) {
            listener.onPause();
        }

        @Override
        public void onFailure() {
            listener.onProgress(-1);
        }
    }
}
