/*
 * Base activity that applies the saved language before the layout is built and restarts itself on
 * a "restart_activity" EventBus event. It also runs the Bluetooth printer flow:
 * checkBluetoothAndStart enables Bluetooth if needed, onBluetoothReady requests location
 * permission, and startScan then requests scan permissions before discover starts a 30-second
 * discovery. Found devices go to onDeviceFound, and onDeviceSelected stops scanning and connects
 * through PrinterManager on a worker thread behind a loading dialog. Subclasses override the hooks
 * onScanStarted, onDeviceFound and onPrinterConnected, and must call initDiscoveryReceiver before
 * scanning.
 */
package com.pelvelix.newlabelprint.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.common.base.BaseActivity;
import com.dorvivia.common.easypermissions.EasyPermissions;

import app.dialog2.LocalDevice;
import app.dialog3.LoadingDialog;
import app.model.NamedValue;

import executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import locale.FontCategoryRepository;

abstract public class InitActivity extends BaseActivity {
    /**
     * Fetched lazily. getDefaultAdapter returns null on a device without Bluetooth.
     */
    private BluetoothAdapter bluetoothAdapter;
    private IntentFilter discoveryFilter;
    /**
     * Built once by startScanTimer and set back to null by cancelScanTimer, so the next scan
     * builds a fresh timer.
     */
    private CountDownTimer scanTimer;
    private DiscoveryReceiver discoveryReceiver;
    /**
     * Tracks registration because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered = false;
    /**
     * Guards the unregister in onDestroy so it runs at most once.
     */
    private boolean eventBusRegistered = true;

    /**
     * Subclasses return false to skip EventBus registration in onAfterCreate.
     */
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Override
    public void onAfterCreate() {
        if (shouldRegisterEvents()) {
            registerEventBus();
        }
    }

    @Override
    public void initBeforeLayout() {
        // Runs before the layout is inflated, so resources load in the chosen language.
        setupLanguage();
    }

    private LoadingDialog loadingDialog;

    public void registerEventBus() {
        eventBusRegistered = true;
        EventBus.getDefault().register(this);
    }

    /**
     * Relaunches with this activity's own intent and no animation in either direction. The new
     * instance goes through initBeforeLayout again and picks up the current language setting.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Safe to call from worker threads, because the dialog work is moved onto the UI thread.
     */
    public void postShowLoadingDialog() {
        runOnUiThread(this::showLoadingDialog);
    }

    public void postShowLoadingDialog(String txt) {
        runOnUiThread(() -> showLoadingDialog(txt));
    }

    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        scanTimer = null;
    }

    /**
     * Asked for by requestLocationPermission with request code 1001.
     */
    public static String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private void requestLocationThenScan() {
        requestLocationPermission(new LocationPermissionCallback(this));
    }

    /**
     * Non-null only while an enable request is pending. checkBluetoothAndStart reads it to avoid a
     * second request, and BluetoothEnableCallback opens and clears it.
     */
    ConditionVariable enableWaiter;

    /**
     * Started only through BackgroundExecutor, because block() holds its thread until
     * BluetoothEnableCallback opens the condition.
     */
    private void waitForBluetoothEnable() {
        enableWaiter = new ConditionVariable();
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        launchActivityForResult(intent, new BluetoothEnableCallback(this));
        enableWaiter.block();
        // Checked again because the user may have declined. In that case the flow simply stops.
        if (isBluetoothEnabled()) {
            onBluetoothReady();
        }
    }

    public void stopScanning() {
        cancelScanTimer();
        stopScanDevice();
    }

    private void showLoadingDialog() {
        // Nothing is shown after onDestroy has set context to null (a late post from a worker).
        if (context == null) return;
        // Created once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTitleText(getString(R.string.txt_loading));
        loadingDialog.show();
    }

    private void showLoadingDialog(String txt) {
        if (context == null) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTitleText(txt);
        loadingDialog.show();
    }

    private void stopDiscovery() {
        if (bluetoothAdapter != null) {
            // On Android 12 and later, cancelDiscovery needs BLUETOOTH_SCAN. Without it the method
            // returns here, leaving the receiver and the flag as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            bluetoothAdapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            context.unregisterReceiver(discoveryReceiver);
        }
        receiverRegistered = false;
    }

    private void setupLanguage() {
        // The same language code is passed to ApiHelperOld so server requests match the UI
        // language.
        FontCategoryRepository.applyLanguage(context);
        ApiHelperOld.getInstance().setLanguage(FontCategoryRepository.getLanguageSetting(context).getCode());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes every resource lookup in the activity use the
        // wrapped configuration.
        super.attachBaseContext(FontCategoryRepository.wrapContext(newBase));
    }

    /**
     * Counts s seconds in one-second ticks that do nothing. For example, s = 30 gives 30000 ms,
     * then onFinish calls stopScanDevice. A timer that already exists is restarted with its
     * original length, so a different s is ignored.
     */
    private void startScanTimer(int s) {
        if (scanTimer == null) {
            scanTimer = new CountDownTimer(1000L * s, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    stopScanDevice();
                }
            };
        }
        scanTimer.start();
    }

    /**
     * ACTION_FOUND turns each device into a LocalDevice of name and address for onDeviceFound.
     * ACTION_DISCOVERY_FINISHED ends the scan the same way a timeout does.
     */
    private class DiscoveryReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            String str = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(str)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // getName needs BLUETOOTH_CONNECT on Android 12 and later. Without it the found
                // device is dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(InitActivity.this.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                LocalDevice localDevice = new LocalDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress());
                onDeviceFound(localDevice);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(str)) {
                cancelScanTimer();
                stopScanDevice();
            }
        }
    }

    /**
     * Entry point of a scan. The work starts only after requestScanPermission reports a grant, and
     * a denial does nothing.
     */
    final void startScan() {
        Log.e("device", "startScan...");
        requestScanPermission(new EasyPermissions.PermissionListener() {
            // Runs on the UI thread. A discovery already in progress is cancelled first, along
            // with its receiver and timer, so a new 30-second scan always starts clean.
            private void discover() {
                if (bluetoothAdapter == null) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (bluetoothAdapter.isDiscovering()) {
                    if (receiverRegistered) {
                        context.unregisterReceiver(discoveryReceiver);
                    }
                    cancelScanTimer();
                    bluetoothAdapter.cancelDiscovery();
                }
                // Registered before startDiscovery so no early ACTION_FOUND broadcast is missed.
                context.registerReceiver(discoveryReceiver, discoveryFilter);
                receiverRegistered = true;
                bluetoothAdapter.startDiscovery();
                int timeout = 30;
                startScanTimer(timeout);
                onScanStarted();
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
            }

            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                // runOnUiThread runs discover at once when the caller is already on the UI thread
                // and posts it otherwise.
                runOnUiThread(this::discover);
            }
        });
    }

    /**
     * Hook called after discovery and the timer have started. The default does nothing.
     */
    protected void onScanStarted() {
    }

    /**
     * A null device is ignored. PrinterManager.connect returns its result directly, so it runs on
     * a pool thread while the loading dialog shows.
     */
    protected void onDeviceSelected(LocalDevice localDevice) {
        if (localDevice != null) {
            cancelScanTimer();
            stopScanDevice();
            postShowLoadingDialog();
            Executors.newCachedThreadPool().execute(() -> connectPrinter(localDevice));
        }
    }

    /**
     * Callable from the timer, the receiver or a worker thread, because the UI work is posted with
     * runOnUiThread.
     */
    protected void stopScanDevice() {
        Log.e("device", "stopScanDevice.");
        dismissLoading();
        runOnUiThread(this::stopDiscovery);
    }

    @SuppressLint("NotifyDataSetChanged")
    protected synchronized void onDeviceFound(LocalDevice localDevice) {
        Log.e("device", localDevice.toString());
    }

    /**
     * Called on the pool thread started by onDeviceSelected, not on the UI thread, so overrides
     * must post any UI work.
     */
    protected void onPrinterConnected(LocalDevice localDevice, boolean ok) {

    }

    private void connectPrinter(LocalDevice localDevice) {
        onPrinterConnected(localDevice, PrinterManager.getInstance().connect(localDevice.getName(), localDevice.getAddress()));
        dismissLoading();
    }

    /**
     * Can be called from any thread.
     */
    public void dismissLoading() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Everything is torn down before super.onDestroy: the EventBus registration, the timer,
        // discovery with its receiver, and the loading dialog.
        if (eventBusRegistered) {
            eventBusRegistered = false;
            EventBus.getDefault().unregister(this);
        }
        cancelScanTimer();
        stopDiscovery();
        dismissLoading();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(NamedValue event) {
        if (event != null && TextUtils.equals(event.getName(), "restart_activity")) {
            restartActivity();
        }
    }

    public boolean hasBluetoothConnectPermission() {
        // BLUETOOTH_CONNECT does not exist below Android 12, so the check counts as granted there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestScanPermission(EasyPermissions.PermissionListener listener) {
        // Only on Android 12 and later, and only when either permission is missing, is the user
        // asked with request code 1002. Otherwise the listener is granted at once with an empty
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (!hasBluetoothScanPermission() || !hasBluetoothConnectPermission())) {
            requestPermissionsWithCode(listener, 1002, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            return;
        }
        listener.onPermissionsGranted(1002, new ArrayList<>());
    }

    public boolean hasBluetoothScanPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH_SCAN);
        }
        return true;
    }

    public void onBluetoothReady() {
        runOnUiThread(this::requestLocationThenScan);
    }

    public void requestLocationPermission(EasyPermissions.PermissionListener listener) {
        requestPermissionsWithCode(listener, 1001, locationPermissions);
    }

    /**
     * Must run before startScan, because discover registers discoveryReceiver with
     * discoveryFilter.
     */
    public void initDiscoveryReceiver() {
        discoveryReceiver = new DiscoveryReceiver();
        discoveryFilter = new IntentFilter();
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    public boolean isBluetoothEnabled() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Returns false both when there is no adapter and when Bluetooth is off.
        return (bluetoothAdapter != null) && bluetoothAdapter.isEnabled();
    }

    public void checkBluetoothAndStart() {
        if (!isBluetoothEnabled()) {
            // While an enable request is pending, repeated calls do nothing, so the user sees at
            // most one request.
            if (enableWaiter == null) {
                BackgroundExecutor.getInstance().execute(this::waitForBluetoothEnable);
            }
        } else {
            onBluetoothReady();
        }
    }
}
