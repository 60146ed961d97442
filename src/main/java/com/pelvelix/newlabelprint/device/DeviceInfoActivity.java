/*
 * Shows and changes the connected printer's settings, and runs its firmware upgrade. initData
 * fills the screen from PrinterManager and from values saved with SpUtils, then subscribes a
 * printer callback whose events update the battery, shut time, density and serial number. Dialogs
 * opened from the click handlers send new values to the printer and save them only when it
 * confirms. The firmware check runs as a chain: device type, then serial number, then the server
 * query through FirmwareCallback, then a DownloadManager download into the app's firmware folder,
 * and last an upload to the printer reported through upgradeCallback. The shared handler holds the
 * delayed listener registration and density re-applies, and is cleared on destroy.
 */
package com.pelvelix.newlabelprint.device;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrintProgressCallback;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.common.view.DrawableTextView;

import app.dialog2.DensityDialog;
import app.dialog2.FirmwareUpgradeDialog;
import app.dialog2.PaperSizeDialog;
import app.dialog2.ShutTimeDialog;
import app.dialog2.SwitchModeDialog;
import app.dialog2.SwitchModeSuccessDialog;

import callback.DownloadListener;
import callback.ResultCallback;
import connect.PrinterHub;

import download.DownloadHelper;
import download.DownloadTask;

import util.FileUtils;
import util.SpUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;

public class DeviceInfoActivity extends InitActivity implements ConnectionListener, DownloadHelper.DownloadListener {

    private TextView nameText;
    private TextView densityText;
    private TextView shutTimeText;
    private TextView batteryText;
    private TextView versionText;
    private TextView snText;
    private TextView macText;
    private LinearLayout paperSizeLayout;
    private DrawableTextView paperSizeText;
    private LinearLayout switchModeLayout;
    private TextView switchModeText;

    private FirmwareUpgradeDialog firmwareDialog;
    private DensityDialog densityDialog;
    private ShutTimeDialog shutTimeDialog;
    private PaperSizeDialog paperSizeDialog;
    private SwitchModeDialog switchModeDialog;
    /**
     * Serial number used in the firmware query. It is filled by the printer callback's onSavePath
     * or by loadSerialNumber, and requestFirmwareInfo fetches it first while it is empty.
     */
    private String serialNumber;
    /**
     * Device type from requestDeviceName; it stays empty until the first firmware check loads it.
     */
    private String deviceType;
    /**
     * Absolute path of the most recently requested firmware file. downloadFirmware sets it, and
     * startFirmwareInstall reads it, including after a download finishes.
     */
    private String firmwarePath;
    /**
     * Package-private so that FirmwareCallback can compare the server's version name with it. It
     * is set from queryHardwareVersion in initData and stays null if that query returns nothing.
     */
    String firmwareVersion;
    private String deviceName;
    /**
     * Handler created on the activity's thread for the delayed listener registration and the
     * density re-apply. Calling removeCallbacksAndMessages(null) on it drops both kinds of pending
     * task.
     */
    private Handler handler = new Handler();
    /**
     * Firmware upload progress. A separate object, because the callback's onStart would otherwise
     * collide with the activity's lifecycle onStart.
     */
    private final PrintProgressCallback upgradeCallback = new PrintProgressCallback() {
        @Override
        public void onProgress(int p) {
            DeviceInfoActivity.this.onProgress(p);
        }

        @Override
        public void onStart() {
            onUpgradeStart();
        }

        @Override
        public void onError() {
            DeviceInfoActivity.this.onError();
        }

        @Override
        public void onSuccess() {
            DeviceInfoActivity.this.onSuccess();
        }
    };

    /**
     * Callback target of loadDeviceType. Once the type is known it continues the firmware check
     * through runOnUiThread, so the API call and dialogs start on the UI thread.
     */
    private void setDeviceType(String type) {
        this.deviceType = type;
        requestFirmwareInfoOnUi();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The loading dialog is closed by DisconnectCallback on either outcome. Leaving the screen is
     * left to onDisconnected, which finishes the activity when the connection listener reports the
     * drop.
     */
    private void onDisconnectClick(View view) {
        postShowLoadingDialog();
        PrinterHub.getInstance().connection.disconnect();
        PrinterManager.getInstance().checkConnectionAsync(new DisconnectCallback(this));
    }

    private void onConfirmClick(View view) {
        // The confirm button starts the firmware-update check chain.
        checkFirmwareUpdate();
    }

    private void onSnClick(View view) {
        // Tapping the serial-number row re-reads it from the printer, and the result then
        // continues into a firmware query.
        loadSerialNumber();
    }

    private void onShutTimeClick(View view) {
        showShutTimeDialog();
    }

    private void onDensityClick(View view) {
        showDensityDialog();
    }

    private void onPaperSizeClick(View view) {
        showPaperSizeDialog();
    }

    private void onSwitchModeClick(View view) {
        showSwitchModeDialog();
    }

    /**
     * Persists and displays the density only after the printer accepted it, so print_density is
     * written here only after a successful set. A failure leaves both the stored value and the
     * label unchanged.
     */
    private void saveDensity(boolean success, int density) {
        if (success) {
            SpUtils.putInt(context, "print_density", density);
            showDensity(density);
        }
    }

    /**
     * Falls back to 100 when the text is empty or cannot be parsed, because the exception is
     * thrown before value is reassigned. For example, "57" shows 57% and "abc" shows 100%.
     */
    private void showBatteryLevel(String text) {
        int value = 100;
        try {
            if (!TextUtils.isEmpty(text)) {
                value = Integer.parseInt(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        batteryText.setText(MessageFormat.format("{0}%", value));
    }

    private void applyDensity(int density) {
        // The printer reports success together with the value it applied, and saveDensity stores
        // that value rather than the requested one.
        PrinterManager.getInstance().setPrintDensity(density, (success, value) -> saveDensity(success, value));
    }

    private void applyShutTime(int seconds) {
        // Sends the chosen shut time through setPrintSpeed. On success the returned value is saved
        // under print_shut_time and shown; a failure changes nothing.
        PrinterManager.getInstance().setPrintSpeed(seconds, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer shutTime) {
                SpUtils.putInt(context, "print_shut_time", shutTime);
                showShutTime(shutTime);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void showSerialNumber(String serial) {
        // Also keeps the serial for firmware queries. MessageFormat turns a null serial into the
        // text "null".
        serialNumber = serial;
        snText.setText(MessageFormat.format("{0}", serial));
    }

    private void applySwitchMode(int mode) {
        // Sends the selected mode through getPrintDensity. Only on success does it update the
        // label: 0 maps to the default string, 1 to jt_kerry and 3 to flash, and any other mode
        // leaves the label empty. It then shows the success dialog, whose confirm button closes
        // this screen.
        PrinterManager.getInstance().getPrintDensity(mode, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                String text = "";
                switch (mode) {
                    case 0:
                        text = getString(R.string.txt_switch_mode_default);
                        break;
                    case 1:
                        text = getString(R.string.txt_switch_mode_jt_kerry);
                        break;
                    case 3:
                        text = getString(R.string.txt_switch_mode_flash);
                        break;
                }
                switchModeText.setText(text);
                SwitchModeSuccessDialog dialog = new SwitchModeSuccessDialog(context);
                dialog.showMode(mode);
                dialog.setListener(new SwitchModeSuccessDialog.SwitchModeSuccessListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Derives the label from the connected printer's model rather than from a saved value. The K,
     * M and L checks use the same three strings as modes 0, 1 and 3 in applySwitchMode, and a
     * printer matching none of them leaves the text unchanged.
     */
    private void refreshSwitchModeText() {
        if (PrinterManager.getInstance().isKPrinter()) {
            switchModeText.setText(R.string.txt_switch_mode_default);
        } else if (PrinterManager.getInstance().isMPrinter()) {
            switchModeText.setText(R.string.txt_switch_mode_jt_kerry);
        } else if (PrinterManager.getInstance().isLPrinter()) {
            switchModeText.setText(R.string.txt_switch_mode_flash);
        }
    }

    private void showDensity(int density) {
        // Records the density in the shared device info through setType before labelling it: 0 is
        // light, 1 medium and 2 thick. Other values still update the device info but leave the
        // label as it was.
        PrinterManager.getInstance().getDeviceInfo().setType(density);
        switch (density) {
            case 0:
                densityText.setText(R.string.txt_density_light);
                break;
            case 1:
                densityText.setText(R.string.txt_density_medium);
                break;
            case 2:
                densityText.setText(R.string.txt_density_thick);
                break;
        }
    }

    public void showDensityDialog() {
        // The dialog and its listener are created once and reused, so every later show keeps the
        // same applyDensity callback.
        if (densityDialog == null) {
            densityDialog = new DensityDialog(context);
            densityDialog.setListener(density -> applyDensity(density));
        }
        densityDialog.show();
    }

    private void showPaperSizeDialog() {
        if (paperSizeDialog == null) {
            paperSizeDialog = new PaperSizeDialog(context);
            paperSizeDialog.setListener(new PaperSizeDialog.PaperSizeListener() {
                @Override
                public void onSizeSelected(int size) {
                    // Paper size is stored only locally under l3_printer_size; it is not sent to
                    // the printer here.
                    SpUtils.putInt(context, "l3_printer_size", size);
                    paperSizeText.setText(getString(R.string.format_paper_size, size));
                }
            });
        }
        paperSizeDialog.show();
    }

    private void showShutTime(int seconds) {
        // The seconds value fills the txt_min_format pattern as it is, without any unit
        // conversion.
        shutTimeText.setText(MessageFormat.format(getString(R.string.txt_min_format), seconds));
    }

    private void startFirmwareInstall() {
        // Does nothing unless the file at firmwarePath exists. The loading dialog is shown only
        // when uploadFirmware accepts the file, and onError or onSuccess dismisses it through
        // upgradeCallback.
        if (FileUtils.isFileExists(firmwarePath)) {
            if (PrinterManager.getInstance().uploadFirmware(new File(firmwarePath), upgradeCallback)) {
                postShowLoadingDialog();
            }
        }

    }

    public void showFirmwareDialog(FirmWare firmware) {
        // One dialog is reused and its firmware replaced on each call. Choosing to upgrade passes
        // the URL and version name to downloadFirmware.
        if (firmwareDialog == null) {
            firmwareDialog = new FirmwareUpgradeDialog(context);
            firmwareDialog.setListener((url, versionName) -> downloadFirmware(url, versionName));
        }
        firmwareDialog.setFirmware(firmware);
        firmwareDialog.show();
    }

    private void checkFirmwareUpdate() {
        // Starts the chain with the device type. An empty type is loaded first, and setDeviceType
        // then resumes with requestFirmwareInfoOnUi.
        if (TextUtils.isEmpty(deviceType)) {
            loadDeviceType();
        } else {
            requestFirmwareInfoOnUi();
        }
    }

    private void downloadFirmware(String url, String versionName) {
        // An empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            // The local name is the URL's file name, URL-decoded, so that for example fw%20v2.bin
            // is saved as "fw v2.bin".
            String fileName = FileUtils.getFileName(url);
            try {
                fileName = URLDecoder.decode(fileName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Builds the same path that DownloadManager writes to through
            // setDestinationInExternalFilesDir with the firmware folder. As a result, firmwarePath
            // points at the downloaded file when onDownloadResult fires.
            File mFile = new File(getExternalFilesDir("firmware"), fileName);
            firmwarePath = mFile.getAbsolutePath();
            // A file already present under that name is installed without being downloaded again.
            if (!FileUtils.isFileExists(firmwarePath)) {
                postShowLoadingDialog();
                FileUtils.createOrExistsDir(mFile.getParentFile());
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // The download runs only over mobile data or Wi-Fi, and never while roaming.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setNotificationVisibility(2);
                request.setTitle("DownLoad");
                request.setMimeType("*/*");
                request.setAllowedOverRoaming(false);
                request.setDestinationInExternalFilesDir(context, "firmware", fileName);
                // The version name travels with the enqueued task. The result returns through
                // onDownloadResult, because initListeners made this activity the DownloadHelper
                // listener.
                DownloadHelper.getInstance(context).enqueue(request, versionName);
            } else {
                startFirmwareInstall();
            }
        }
    }

    private void registerPrinterListener() {
        // Routes printer events by callback slot: onUrl to the battery text, onSpeed to the shut
        // time, onProgress to the density and onSavePath to the serial number. All other slots are
        // ignored. initData calls this either directly or through the 3-second fallback.
        PrinterManager.getInstance().addPrinterCallback(new DownloadListener() {
            @Override
            public void onTip(String msg) {

            }

            @Override
            public void onMessage(String msg) {

            }

            @Override
            public void onWarning(String warning) {

            }

            @Override
            public void onUrl(String msg) {
                showBatteryLevel(msg);
            }

            @Override
            public void onFileName(String fileName) {

            }

            @Override
            public void onSpeed(int speed) {
                showShutTime(speed);
            }

            @Override
            public void onProgress(int progress) {
                showDensity(progress);
                // re-apply the saved density when the printer reports a different one
                int saved = SpUtils.getInt(context, "print_density", progress);
                if (saved != progress) {
                    // onDestroy drops this delayed re-apply if the screen closes before it runs.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyDensity(saved);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSavePath(String savePath) {
                showSerialNumber(savePath);
            }
        });
    }

    public void showShutTimeDialog() {
        if (shutTimeDialog == null) {
            shutTimeDialog = new ShutTimeDialog(context);
            shutTimeDialog.setListener(seconds -> applyShutTime(seconds));
        }
        shutTimeDialog.show();
    }

    public void showSwitchModeDialog() {
        if (switchModeDialog == null) {
            switchModeDialog = new SwitchModeDialog(context);
            switchModeDialog.setListener(mode -> applySwitchMode(mode));
        }
        switchModeDialog.show();
    }

    private void requestFirmwareInfoOnUi() {
        // Moves the firmware request onto the UI thread, since printer and device-name callbacks
        // call into it.
        runOnUiThread(() -> requestFirmwareInfo());
    }

    private void loadDeviceType() {
        PrinterManager.getInstance().requestDeviceName(type -> setDeviceType(type));
    }

    public void onProgress(int progress) {
        // Upload progress is only logged; the screen shows no percentage.
        System.out.println("onProgress:" + progress);
    }

    /**
     * Called through upgradeCallback when the upload fails. It closes the loading dialog opened in
     * startFirmwareInstall and shows the error hint.
     */
    public void onError() {
        System.out.println("onError");
        dismissLoading();
        showToast(getString(R.string.hint_upgrade_error));
    }

    /**
     * Called through upgradeCallback when the upload completes. It closes the same loading dialog
     * and shows the success hint.
     */
    public void onSuccess() {
        System.out.println("onSuccess");
        dismissLoading();
        showToast(getString(R.string.hint_upgrade_success));
    }

    public void onUpgradeStart() {
        System.out.println("onReStart");
    }

    private void loadSerialNumber() {
        // Takes the serial number from queryFirmwareVersion's result and continues the firmware
        // request. A failure ends the chain without any message.
        PrinterManager.getInstance().queryFirmwareVersion(new ResultCallback<String>() {
            @Override
            public void onSuccess(String o) {
                serialNumber = o;
                requestFirmwareInfoOnUi();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void requestFirmwareInfo() {
        // While the serial is missing, fetches it and re-enters through loadSerialNumber. Once it
        // is present, asks the server for firmware matching the serial and device type, and
        // FirmwareCallback handles the answer.
        if (TextUtils.isEmpty(serialNumber)) {
            loadSerialNumber();
        } else {
            ApiHelper.getInstance().getFirmware(context, serialNumber, deviceType, new FirmwareCallback(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initData() {
        deviceName = PrinterManager.getInstance().getDeviceName();
        nameText.setText(deviceName);
        macText.setText(PrinterManager.getInstance().getDeviceAddress());
        int shutTime = SpUtils.getInt(context, "print_shut_time", 20);
        showShutTime(shutTime);
        int density = SpUtils.getInt(context, "print_density", 1);
        showDensity(density);
        if (PrinterManager.getInstance().isL3Printer()) {
            paperSizeLayout.setVisibility(View.VISIBLE);
            int paperSize = SpUtils.getInt(context, "l3_printer_size", 56);
            paperSizeText.setText(getString(R.string.format_paper_size, paperSize));
        } else {
            paperSizeLayout.setVisibility(View.GONE);
        }
        if (PrinterManager.getInstance().isKPrinter() || PrinterManager.getInstance().isMPrinter() || PrinterManager.getInstance().isLPrinter()) {
            refreshSwitchModeText();
            switchModeLayout.setVisibility(View.VISIBLE);
        } else {
            switchModeLayout.setVisibility(View.GONE);
        }
        // Fallback that registers the printer listener after 3 seconds if the hardware-version
        // query has not answered. A success before then cancels this post and registers
        // immediately; after a failure only this fallback registers.
        handler.postDelayed(() -> registerPrinterListener(), 3000);
        PrinterManager.getInstance().queryHardwareVersion(new ResultCallback<String>() {
            @Override
            public void onSuccess(String version) {
                // An empty version leaves firmwareVersion null, so FirmwareCallback treats any
                // server version as different and offers it.
                if (!TextUtils.isEmpty(version)) {
                    firmwareVersion = version;
                    versionText.setText(firmwareVersion);
                }
                // Clears every pending handler task, including the fallback, before registering
                // directly.
                handler.removeCallbacksAndMessages(null);
                registerPrinterListener();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler tasks and unsets this activity as DownloadHelper's listener,
        // mirroring initListeners.
        handler.removeCallbacksAndMessages(null);
        DownloadHelper.getInstance(context).setListener(null);
    }

    @Override
    public void initListeners() {
        // Needs initViews to have run first, since it attaches click handlers to the view fields.
        // It also makes this activity the DownloadHelper listener and registers it with
        // PrinterManager, tied to its lifecycle.
        DownloadHelper.getInstance(context).setListener(this);
        PrinterManager.getInstance().addListener(DeviceInfoActivity.class, this, getLifecycle());
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.tv_disconnect).setOnClickListener(view -> onDisconnectClick(view));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(view));
        findViewById(R.id.ll_sn).setOnClickListener(view -> onSnClick(view));
        shutTimeText.setOnClickListener(view -> onShutTimeClick(view));
        densityText.setOnClickListener(view -> onDensityClick(view));
        paperSizeText.setOnClickListener(view -> onPaperSizeClick(view));
        switchModeText.setOnClickListener(view -> onSwitchModeClick(view));
    }

    @Override
    public void initViews() {
        nameText = findViewById(R.id.tv_name);
        densityText = findViewById(R.id.tv_density);
        switchModeText = findViewById(R.id.tv_switch_mode);
        shutTimeText = findViewById(R.id.tv_shuttime);
        batteryText = findViewById(R.id.tv_battery);
        versionText = findViewById(R.id.tv_version);
        snText = findViewById(R.id.tv_sn);
        macText = findViewById(R.id.tv_mac);
        paperSizeLayout = findViewById(R.id.ll_paper_size);
        paperSizeText = findViewById(R.id.tv_paper_size);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
    }

    @Override
    public void onDownloadResult(DownloadTask task, boolean success) {
        // Closes the loading dialog from downloadFirmware, then installs from firmwarePath on
        // success. The task argument is not used, so the path is whichever firmware was requested
        // last.
        dismissLoading();
        if (success) {
            startFirmwareInstall();
        } else {
            showToast(getString(R.string.hint_download_error));
        }
    }

    @Override
    public void onDisconnected() {
        // Closes the screen when the printer connection drops, including after the disconnect
        // button is used.
        finish();
    }

    @Override
    public void onConnected(String deviceName, String deviceAddress) {

    }

}
