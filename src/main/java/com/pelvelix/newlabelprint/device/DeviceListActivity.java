/*
 * Lists nearby printers found by Bluetooth scanning and connects to the one the user taps or scans
 * as a QR code. Found devices with supported model names are split into two adapters: names
 * passing isDeviceNameSupported go to a4PrinterAdapter, and the rest to miniPrinterAdapter. Each
 * list marks its connected entry from the ConnectionListener callbacks. Scanning uses the
 * permission set built in initData and starts 100 ms after initViews creates the adapters. A QR
 * result not yet listed waits in pendingDevice until onDeviceFound adds a matching device, and a
 * successful connection closes the screen.
 */
package com.pelvelix.newlabelprint.device;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.camera.CaptureScanActivity;
import com.pelvelix.newlabelprint.device.adapter.DeviceAdapter;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.dorvivia.common.easypermissions.EasyPermissions;
import com.dorvivia.common.util.LiveDataBus;
import com.dorvivia.common.view.HLineItemDecoration;

import activityresult.IntentListener;

import app.dialog2.LocalDevice;

import app.common.ToastUtils;

import java.util.List;

import scan.ScanConstants;

/**
 * 设备搜索和连接
 */
public class DeviceListActivity extends InitActivity implements ConnectionListener {

    /**
     * Permission requested before the QR scanner opens.
     */
    public static String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * Device parsed from a QR code that is not yet in either list. onDeviceFound connects to it
     * and clears it when an equal device is added.
     */
    private LocalDevice pendingDevice;
    private DeviceAdapter miniPrinterAdapter;
    private DeviceAdapter a4PrinterAdapter;
    /**
     * Null until initData fills it by SDK level. Every Bluetooth permission check and request uses
     * this set with request code 100.
     */
    public String[] bluetoothPermissions = null;

    private ProgressBar progressBar;

    private void onBackClick(View view) {
        finish();
    }

    private void onMiniPrinterClick(View view) {
        selectDeviceType(0);
    }

    private void onA4PrinterClick(View view) {
        selectDeviceType(1);
    }

    private void selectDeviceType(int type) {
        // Posts 0 (mini printer button) or 1 (A4 button) on the change_device_type bus and closes
        // the screen without scanning.
        LiveDataBus.get().with("change_device_type").postValue(type);
        finish();
    }

    private void onSearchClick(View view) {
        searchDevices();
    }

    private void onScanClick(View view) {
        checkCameraPermissionAndScan();
    }

    private void checkBluetoothPermissionAndSearch() {
        // Used at startup. Unlike searchDevices, it also calls initDiscoveryReceiver before
        // searching when the permissions are held. Without them it asks with request code 100, and
        // onPermissionsGranted repeats the same two steps.
        if (EasyPermissions.hasPermissions(this, bluetoothPermissions)) {
            initDiscoveryReceiver();
            searchDevices();
        } else {
            String msg = getString(R.string.app_txt_connect_bluetooth_permission_tip);
            ToastUtils.show(this, msg);
            EasyPermissions.requestPermissions(this, msg, 100, bluetoothPermissions);
        }
    }

    private void updateDeviceSelection(String deviceName, String address) {
        // Picks the list with the same isDeviceNameSupported test as onDeviceFound. Only the entry
        // whose address matches is marked connected, and the flag is cleared on the others in that
        // list; the other list is left as it is.
        if (PrinterManager.getInstance().isDeviceNameSupported(deviceName)) {
            for (LocalDevice item : a4PrinterAdapter.getData()) {
                item.setConnected(TextUtils.equals(item.getAddress(), address));
            }
            a4PrinterAdapter.notifyDataSetChanged();
        } else {
            for (LocalDevice item : miniPrinterAdapter.getData()) {
                item.setConnected(TextUtils.equals(item.getAddress(), address));
            }
            miniPrinterAdapter.notifyDataSetChanged();
        }
    }

    private void clearDeviceSelection() {
        // Clears the connected flag in both lists, because after a disconnect no entry is
        // connected.
        for (LocalDevice item : miniPrinterAdapter.getData()) {
            item.setConnected(false);
        }
        miniPrinterAdapter.notifyDataSetChanged();
        for (LocalDevice item : a4PrinterAdapter.getData()) {
            item.setConnected(false);
        }
        a4PrinterAdapter.notifyDataSetChanged();
    }

    private void updateEmptyView(boolean show) {
        // The empty view lives on the mini list only. It is added just when both lists are empty
        // and it is not already there, so a device in the A4 list keeps it hidden; hiding removes
        // it whenever it is present.
        if (show) {
            if (!miniPrinterAdapter.hasEmptyView() && miniPrinterAdapter.getData().isEmpty() && a4PrinterAdapter.getData().isEmpty()) {
                miniPrinterAdapter.setEmptyView(R.layout.view_empty_device);
                miniPrinterAdapter.notifyDataSetChanged();
            }
        } else {
            if (miniPrinterAdapter.hasEmptyView()) {
                miniPrinterAdapter.removeEmptyView();
                miniPrinterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置列表为空
     */
    private void setEmptyViewAsync(boolean show) {
        Log.e("scan", "setEmptyView:" + show);
        // Runs updateEmptyView on the UI thread so that scan start and stop can call it from any
        // thread.
        runOnUiThread(() -> updateEmptyView(show));
    }

    private void startQrScan() {
        // Stops any running scan, then opens CaptureScanActivity and parses its result in
        // handleIntentEnd.
        stopScanning();
        Intent intent = new Intent(context, CaptureScanActivity.class);
        launchActivityForResult(intent, new IntentListener() {
            @Override
            public void handleIntentStart(Intent intent) {

            }

            @Override
            public void handleIntentEnd(Intent intent) {
                if (intent != null) {
                    String result = intent.getStringExtra(ScanConstants.SCAN_RESULT);
                    if (!TextUtils.isEmpty(result)) {
                        // Splits the result on a literal "?": "X?Y" gives parts X and Y for the
                        // new LocalDevice. Text after a second "?" is dropped, and a result
                        // without "?" is ignored.
                        String[] array = result.split("\\?");
                        if (array.length > 1) {
                            pendingDevice = new LocalDevice(array[0], array[1]);
                            // A device already listed (by LocalDevice equality) is connected at
                            // once through a clone, and the pending slot is cleared. Otherwise it
                            // stays pending and checkBluetoothAndStart is called, so onDeviceFound
                            // can connect to it when it appears.
                            if (miniPrinterAdapter.getData().contains(pendingDevice) || a4PrinterAdapter.getData().contains(pendingDevice)) {
                                onDeviceSelected(pendingDevice.clone());
                                pendingDevice = null;
                            } else {
                                checkBluetoothAndStart();
                            }
                        }
                    }
                }
            }
        });
    }

    private void checkCameraPermissionAndScan() {
        // Opens the scanner directly when the camera permission is held. Otherwise it shows a tip
        // and opens the scanner only if the request is granted; a denial does nothing.
        if (hasPermissions(CAMERA_PERMISSIONS)) {
            startQrScan();
        } else {
            String tip = getString(R.string.app_txt_camera_scan_to_connect_permission_tip);
            ToastUtils.show(this, tip);
            requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                    startQrScan();
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                }
            }, CAMERA_PERMISSIONS);
        }
    }

    private void searchDevices() {
        // Clears both lists and re-adds a copy of the connected device, placed by isA4Printer, so
        // it stays visible and selectable during the new scan. It then calls
        // checkBluetoothAndStart. Without permission it shows the tip and asks again with code
        // 100.
        if (EasyPermissions.hasPermissions(this, bluetoothPermissions)) {
            miniPrinterAdapter.setList(null);
            a4PrinterAdapter.setList(null);
            if (PrinterManager.getInstance().isConnected()) {
                if (PrinterManager.getInstance().isA4Printer()) {
                    a4PrinterAdapter.addData(PrinterManager.getInstance().getDeviceInfoCopy());
                } else {
                    miniPrinterAdapter.addData(PrinterManager.getInstance().getDeviceInfoCopy());
                }
            }
            checkBluetoothAndStart();
        } else {
            String msg = getString(R.string.app_txt_connect_bluetooth_permission_tip);
            ToastUtils.show(this, msg);
            EasyPermissions.requestPermissions(this, msg, 100, bluetoothPermissions);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initData() {
        //12.0以上增加bluetooth权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Location permissions are requested on every SDK level alongside Bluetooth.
            bluetoothPermissions = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        } else {
            bluetoothPermissions = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        // Registers for connect and disconnect events, tied to this activity's lifecycle.
        PrinterManager.getInstance().addListener(DeviceListActivity.class, this, getLifecycle());
    }

    @Override
    public void initListeners() {
        // Both adapters use the same actions: the connect button goes to onDeviceSelected, and
        // tapping a row opens DeviceInfoActivity only while some printer is connected. The
        // adapters come from initViews, which must run first.
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.tv_mini_printer).setOnClickListener(view -> onMiniPrinterClick(view));
        findViewById(R.id.tv_a4_printer).setOnClickListener(view -> onA4PrinterClick(view));
        findViewById(R.id.cl_search).setOnClickListener(view -> onSearchClick(view));
        findViewById(R.id.tv_scan).setOnClickListener(view -> onScanClick(view));
        miniPrinterAdapter.setOnItemActionListener(new DeviceAdapter.ItemActionListener() {
            @Override
            public void onConnectClick(LocalDevice device) {
                onDeviceSelected(device);
            }

            @Override
            public void onItemClick(LocalDevice device) {
                if (PrinterManager.getInstance().isConnected()) {
                    startActivityTo(DeviceInfoActivity.class);
                }
            }
        });
        a4PrinterAdapter.setOnItemActionListener(new DeviceAdapter.ItemActionListener() {
            @Override
            public void onConnectClick(LocalDevice device) {
                onDeviceSelected(device);
            }

            @Override
            public void onItemClick(LocalDevice device) {
                if (PrinterManager.getInstance().isConnected()) {
                    startActivityTo(DeviceInfoActivity.class);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Creates both adapters, so anything that touches them, including initListeners, needs
        // this to have run. The search starts 100 ms later on the mini list's message queue and
        // needs bluetoothPermissions to be set by then.
        progressBar = findViewById(R.id.progress_bar);
        RecyclerView miniRecyclerView = findViewById(R.id.recycler_view);
        miniRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        miniRecyclerView.addItemDecoration(new HLineItemDecoration(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1), getColor(R.color.color_f5f5f5), HLineItemDecoration.LineMode.Center));
        miniRecyclerView.setAdapter(miniPrinterAdapter = new DeviceAdapter());

        RecyclerView a4RecyclerView = findViewById(R.id.a4_recycler_view);
        a4RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        a4RecyclerView.addItemDecoration(new HLineItemDecoration(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1), getColor(R.color.color_f5f5f5), HLineItemDecoration.LineMode.Center));
        a4RecyclerView.setAdapter(a4PrinterAdapter = new DeviceAdapter());
        miniRecyclerView.postDelayed(() -> {
            checkBluetoothPermissionAndSearch();
        }, 100);
    }

    @Override
    protected void onScanStarted() {
        // Shows the progress bar and removes the empty view while scanning.
        progressBar.setVisibility(View.VISIBLE);
        super.onScanStarted();
        setEmptyViewAsync(false);
    }

    @Override
    protected void stopScanDevice() {
        // Hides the progress bar and shows the empty view if both lists are still empty, before
        // the base class stops the scan.
        progressBar.setVisibility(View.GONE);
        setEmptyViewAsync(true);
        super.stopScanDevice();
    }

    @Override
    protected synchronized void onDeviceFound(LocalDevice device) {
        // Synchronized, so two calls cannot interleave between the contains check and addData and
        // add the same device twice. Devices with no name, or with a model PrinterManager does not
        // support, are dropped after the base class has seen them.
        super.onDeviceFound(device);
        if (TextUtils.isEmpty(device.getName()) || !PrinterManager.getInstance().isSupportedModel(device.getName())) {
            return;
        }
        boolean update = false;
        if (PrinterManager.getInstance().isDeviceNameSupported(device.getName())) {
            if (!a4PrinterAdapter.getData().contains(device)) {
                a4PrinterAdapter.addData(device);
                update = true;
            }
        } else {
            if (!miniPrinterAdapter.getData().contains(device)) {
                miniPrinterAdapter.addData(device);
                update = true;
            }
        }
        // The pending QR device is connected only when this call actually added it; a device that
        // was already listed was handled in startQrScan.
        if (update && this.pendingDevice != null && this.pendingDevice.equals(device)) {
            this.pendingDevice = null;
            onDeviceSelected(device);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan timer and the scan before the base class tears the activity down.
        cancelScanTimer();
        stopScanDevice();
        super.onDestroy();
    }

    @Override
    protected void onPrinterConnected(LocalDevice data, boolean connect) {
    }

    @Override
    public void onConnected(String deviceName, String deviceAddress) {
        // Ignored once the activity is gone. Otherwise the connected flags are updated on the UI
        // thread and the screen closes.
        if (context == null || isDestroyed()) return;
        runOnUiThread(() -> updateDeviceSelection(deviceName, deviceAddress));
        finish();
    }

    @Override
    public void onDisconnected() {
        // Clears all connected flags on the UI thread, unless the activity is gone.
        if (context == null || isDestroyed()) return;
        runOnUiThread(() -> clearDeviceSelection());
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 100 is the Bluetooth request from checkBluetoothPermissionAndSearch and
        // searchDevices; granting it starts discovery and a fresh search.
        if (requestCode == 100) {
            initDiscoveryReceiver();
            searchDevices();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
