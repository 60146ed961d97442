/*
 * Runs the main screen: a ViewPager2 of three fragments, with the first page switching between a
 * printer home and an A4 home, kept in step with a custom tab layout. As a printer
 * ConnectionListener it rebuilds the tabs on connect and then chains hardware version, device id
 * and device code lookups into a server firmware check. A differing firmware version opens an
 * upgrade dialog, which downloads the file to the external "firmware" directory and uploads it to
 * the printer. It also checks the app version at start, loads the printer machine list on resume
 * until one is stored, and exits after two back presses.
 */
package com.pelvelix.newlabelprint.home;

import android.app.DownloadManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.SessionStore;

import callback.ResultCallback;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrintProgressCallback;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.home.fragment.A4HomeFragment;
import com.pelvelix.newlabelprint.home.fragment.PrinterHomeFragment;
import com.pelvelix.newlabelprint.home.fragment.ProfileFragment;
import com.pelvelix.newlabelprint.label.fragment.TemplateHomeFragment;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.AppVersionData;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.common.util.LiveDataBus;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.dorvivia.common.view.ConstraintTabLayout.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.dialog3.AppUpdateDialog;

import download.DownloadHelper;
import download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dialog2.FirmwareUpgradeDialog;
import app.dialog2.LocalDevice;

import statusbar.StatusBarHelper;

import app.update.FileInstaller;

import util.FileUtils;
import util.SpUtils;

public class HomeActivity extends InitActivity implements ConnectionListener {
    private FirmwareUpgradeDialog firmwareDialog;
    private ViewPager2 viewPager;
    private TemplateHomeFragment templateFragment;
    private ProfileFragment profileFragment;
    private FragmentStateAdapter pagerAdapter;
    /**
     * Backs the pager adapter. applyTabMode rebuilds it, and its order is the page order.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private PrinterHomeFragment printerFragment;
    private A4HomeFragment a4Fragment;
    private ConstraintTabLayout tabLayout;
    private TabItem homeTab;
    private TabItem a4Tab;
    private TabItem templateTab;
    private TabItem profileTab;
    /**
     * Parallel to fragments: tab i belongs to page i, and both lists are rebuilt together.
     */
    private final List<TabItem> tabs = new ArrayList<>();
    /**
     * 当前打印机的版本
     */
    private String printerVersion;
    private String printerVersionSource;
    /**
     * deviceCode and printerId are cached for one connection. An empty value makes the firmware
     * check fetch it again, and onDisconnected resets both to empty.
     */
    private String deviceCode;
    private String printerId;
    /**
     * Written by downloadFirmware before any download starts and read later by upgradeFirmware, so
     * the upload always uses the last requested file.
     */
    private String firmwarePath;
    /**
     * Stays true until a non-empty machine list has been saved, so each onResume retries
     * loadPrinterList until one succeeds.
     */
    private boolean printerListPending = true;
    private long lastBackPressTime = 0;

    /**
     * Does nothing if the file at firmwarePath does not exist. The loading dialog is shown only
     * when uploadFirmware returns true, and the onError or onSuccess callback later dismisses it
     * with a toast.
     */
    private void upgradeFirmware() {
        boolean exists = FileUtils.isFileExists(firmwarePath);
        if (exists) {
            File file = new File(firmwarePath);
            PrinterManager manager = PrinterManager.getInstance();
            boolean uploadOk = manager.uploadFirmware(file, new PrintProgressCallback() {
                @Override
                public void onProgress(int progress) {
                    System.out.println("onProgress:" + progress);
                }

                @Override
                public void onStart() {
                    System.out.println("onReStart");
                }

                @Override
                public void onError() {
                    System.out.println("onError");
                    dismissLoading();
                    showToast(getString(R.string.hint_upgrade_error));
                }

                @Override
                public void onSuccess() {
                    System.out.println("onSuccess");
                    dismissLoading();
                    showToast(getString(R.string.hint_upgrade_success));
                }
            });
            if (uploadOk) {
                postShowLoadingDialog();
            }
        }
    }

    @Override
    public void initData() {
        // Discovery and the Bluetooth start run only when the printer manager allows auto-connect.
        if (PrinterManager.getInstance().canAutoConnect()) {
            initDiscoveryReceiver();
            checkBluetoothAndStart();
        }
        printerFragment = new PrinterHomeFragment();
        a4Fragment = new A4HomeFragment();
        templateFragment = new TemplateHomeFragment();
        profileFragment = new ProfileFragment();
        // The tab items are built once here, and applyTabMode later picks which of them to show.
        // a4Tab uses the same label and icon as homeTab.
        homeTab = new TabItem(getString(R.string.tab_menu_home), 1, R.drawable.tab_menu_home);
        a4Tab = new TabItem(getString(R.string.tab_menu_home), 1, R.drawable.tab_menu_home);
        templateTab = new TabItem(getString(R.string.home_tab_template), 1, R.drawable.tab_menu_material);
        profileTab = new TabItem(getString(R.string.tab_menu_profile), 1, R.drawable.tab_menu_profile);
        // Must come after the fragments and tab items above, because updateTabs puts them into the
        // lists.
        updateTabs();
        checkAppVersion();
    }

    private void checkAppVersion() {
        ApiHelper.getInstance().getAppVersion(context, new OnResultCallback<AppVersionData>() {
            @Override
            public void onResult(int code, AppVersionData data) {
                if (data == null || data.getUrl() == null) return;
                int versionCode = FileInstaller.getVersionCode(HomeActivity.this);
                // For example, with latest 12, minimum 10 and installed 11 the dialog is optional.
                // With installed 9 it is forced. With installed 12 no dialog is shown.
                if (data.getVersionCode() > versionCode) {
                    boolean needForce = false;
                    if (data.getMinVersionCode() > versionCode) {
                        needForce = true;
                    }
                    new AppUpdateDialog(HomeActivity.this, data.getVersionName(), data.getInfo(), data.getUrl(), needForce).show();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void initListeners() {
        PrinterManager.getInstance().addListener(HomeActivity.class, this, getLifecycle());
        // A non-null event value sets the mode directly (1 shows the A4 page, any other value
        // shows the printer page). A null value recomputes the mode from the saved printer state.
        LiveDataBus.getInstance().with("change_device_type", Integer.class).observe(this, type -> {
            if (type != null) {
                applyTabMode(type);
            } else {
                updateTabs();
            }
        });
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        setupViewPager();
    }

    /**
     * 检查固件升级
     */
    private void checkFirmwareUpdate() {
        // Chain: fetch the printer id if missing, then the device code if missing, and only then
        // query the server. Each callback re-enters requestFirmwareInfo.
        if (TextUtils.isEmpty(printerId)) {
            requestDeviceId();
        } else {
            requestFirmwareInfo();
        }
    }

    /**
     * 请求升级信息
     */
    private void requestFirmwareInfo() {
        // Posted to the UI thread so that the lookup, and the dialog it may open, run there even
        // when this is reached from printer callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no device code the method fetches it, and requestDeviceCode calls back here
                // once the code is stored.
                if (TextUtils.isEmpty(deviceCode)) {
                    requestDeviceCode();
                } else {
                    ApiHelper.getInstance().getFirmware(context, deviceCode, printerId, new OnResultCallback<FirmWare>() {
                        @Override
                        public void onResult(int code, FirmWare data) {
                            if (data == null || data.getUrl() == null) {
                                return;
                            }
                            // Any difference in version name, not only a newer one, opens the
                            // dialog. It also opens when printerVersion is null.
                            if (!data.getVersionName().equals(printerVersion)) {
                                showFirmwareDialog(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }
            }
        });
    }

    private void loadPrinterList() {
        ApiHelper.getInstance().getPrinterMachine(context, new OnResultCallback<List<DeviceMachine>>() {
            @Override
            public void onResult(int code, List<DeviceMachine> data) {
                // A null or empty list leaves printerListPending true, so the next resume tries
                // again.
                if (data == null || data.isEmpty()) return;
                printerListPending = false;
                SessionStore.saveMachineList(context, data);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 请求打印机的id
     */
    private void requestDeviceId() {
        PrinterManager.getInstance().requestDeviceName(this::onDeviceIdReceived);
    }

    /**
     * 请求打印机的型号
     */
    private void requestDeviceCode() {
        PrinterManager.getInstance().queryFirmwareVersion(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The string from queryFirmwareVersion is what serves as the device code in the
                // firmware request.
                deviceCode = data;
                requestFirmwareInfo();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 初始化页面
     */
    private void setupViewPager() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Item ids are fragment hash codes. When applyTabMode swaps the first fragment,
        // containsItem returns false for the removed one and the adapter recreates that page
        // instead of reusing the stale one. createFragment hands back the held instance rather
        // than building a new one.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public boolean containsItem(long itemId) {
                for (Fragment fragment : fragments) {
                    if (fragment.hashCode() == itemId) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        };
        // 禁止页面左右滑动切换
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // 设置页面变更监听器
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // 当页面被选中时触发
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip matching the page. requireNonNull throws if the tab layout
                // has fewer tabs than there are pages.
                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void setStatusBarDefault() {
        setupStatusBar(true, true);
        StatusBarHelper.setColor(this, Color.WHITE);
    }

    /**
     * 下载回调
     */
    private void onDownloadComplete(DownloadTask task, boolean ok) {
        // The loading dialog shown by downloadFirmware is dismissed whether the download succeeded
        // or failed. Only success goes on to the upload.
        dismissLoading();
        if (ok) {
            upgradeFirmware();
        } else {
            showToast(getString(R.string.hint_download_error));
        }
    }

    /**
     * 打印机id的回调
     */
    private void onDeviceIdReceived(String id) {
        printerId = id;
        requestFirmwareInfo();
    }

    @Override
    protected synchronized void onDeviceFound(LocalDevice device) {
        super.onDeviceFound(device);
        // Devices without a name are ignored. A saved device stops the scan before the async
        // reconnect.
        if (TextUtils.isEmpty(device.getName())) return;
        PrinterManager manager = PrinterManager.getInstance();
        if (manager.isSavedDevice(device)) {
            stopScanning();
            manager.reconnectSavedDeviceAsync();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The first press shows a toast and consumes the key. A second press within 800 ms
            // finishes and kills the process. For example, presses at 1000 and 1500 ms exit, while
            // a press at 1900 ms after 1000 shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime > 800)) {
                lastBackPressTime = System.currentTimeMillis();
                showToast(getString(R.string.press_back_button_to_exit));
                return true;
            } else {
                finish();
                Process.killProcess(Process.myPid());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Scanning stops whenever the screen leaves the foreground.
        stopScanning();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (printerListPending) {
            loadPrinterList();
        }
    }

    /**
     * 更新Tab状态
     */
    private void updateTabs() {
        // The page size defaults to 210 when unset. The A4 page is used only for an A4 printer
        // with size 210 or 216, so a size of 297, for example, falls back to the printer page.
        int pageSize = SpUtils.getInt(context, "a4_printer_size", 210);
        if (PrinterManager.getInstance().isA4Printer() && (pageSize == 210 || pageSize == 216)) {
            applyTabMode(1);
        } else {
            applyTabMode(0);
        }
    }

    private void applyTabMode(int mode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both lists are cleared and refilled in the same order before the tab drawables
                // and the adapter are refreshed, so a tab never points at the wrong page.
                fragments.clear();
                tabs.clear();
                if (mode == 1) {
                    fragments.add(a4Fragment);
                    tabs.add(a4Tab);
                } else {
                    fragments.add(printerFragment);
                    tabs.add(homeTab);
                }
                fragments.add(templateFragment);
                fragments.add(profileFragment);
                tabs.add(templateTab);
                tabs.add(profileTab);
                tabLayout.setTabDrawable(tabs.toArray(new TabItem[]{}));
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onConnected(String source, String version) {
        updateTabs();
        printerVersionSource = source;
        // The firmware check starts only once a non-empty hardware version has been stored,
        // because that version is compared with the server's version name.
        PrinterManager.getInstance().queryHardwareVersion(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                System.out.println("getPrinterVersion:" + data);
                if (!TextUtils.isEmpty(data)) {
                    printerVersion = data;
                    checkFirmwareUpdate();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onDisconnected() {
        // Reset to empty, not null, so that the TextUtils.isEmpty checks fetch the id and code
        // again on the next connection.
        printerVersionSource = "";
        printerVersion = "";
        deviceCode = "";
        printerId = "";
    }

    /**
     * 下载升级文件
     */
    private void downloadFirmware(String url, String channelId) {
        if (TextUtils.isEmpty(url)) return;
        // The file is named after the URL's file name. If that file already exists, it is uploaded
        // without downloading again.
        String fileName = FileUtils.getFileName(url);
        File file = new File(context.getExternalFilesDir("firmware"), fileName);
        firmwarePath = file.getAbsolutePath();
        if (!FileUtils.isFileExists(firmwarePath)) {
            postShowLoadingDialog();
            FileUtils.createOrExistsDir(file.getParentFile());
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setTitle("DownLoad");
            request.setMimeType("*/*");
            request.setAllowedOverRoaming(false);
            request.setDestinationInExternalFilesDir(context, "firmware", fileName);
            // The completion listener is set before enqueueing, so onDownloadComplete handles this
            // download's result.
            DownloadHelper.getInstance(context).setListener(this::onDownloadComplete);
            DownloadHelper.getInstance(context).enqueue(request, channelId);
        } else {
            upgradeFirmware();
        }
    }

    /**
     * 显示固件升级的弹窗
     */
    public void showFirmwareDialog(FirmWare firmWare) {
        // The dialog is created once and reused. Its listener hands downloadFirmware a URL and a
        // channel id, and each call only replaces the firmware data shown.
        if (firmwareDialog == null) {
            firmwareDialog = new FirmwareUpgradeDialog(context);
            firmwareDialog.setListener(this::downloadFirmware);
        }
        firmwareDialog.setFirmware(firmWare);
        firmwareDialog.show();
    }
}
