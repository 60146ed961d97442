/*
 * Lets the user set a label's name, width, height, printer and optional background image before
 * the label editor opens. onNewIntent fills these fields either from the incoming extras (edit
 * mode) or with defaults of 50 by 15 and a timestamp name. The machine list comes first from the
 * SessionStore cache and then from ApiHelper. The selected machine is taken from the saved
 * selection, the first server result, or the entry DeviceMatcher accepts for the connected
 * printer's name. Confirm either hands the values back as an activity result or starts
 * LabelEditorActivity with them, and then closes the screen.
 */
package com.pelvelix.newlabelprint.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import bean.LabelSize;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.device.base.StringCallback;
import com.pelvelix.newlabelprint.editor.view.LabelSizeDialog;
import com.pelvelix.newlabelprint.label.LabelTemplateHomeActivity;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.common.easypermissions.EasyPermissions;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.FixImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.picture.PictureSelectorHelper;

import app.dialog2.DeviceMachineDialog;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.cache.SessionStore;

import matcher.DeviceMatcher;

import util.KeyboardUtils;

/**
 * Implements ConnectionListener so that each new printer connection re-runs device-name matching
 * through onConnected.
 */
public class LabelEditorSizeActivity extends InitActivity implements ConnectionListener {

    /**
     * Formats the current time as year.month.day hour:minute in the device locale, and is used as
     * the default label name for a new label.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private DrawableEditTextView nameEdit, widthEdit, heightEdit;
    private DrawableTextView deviceText, sizeText;
    private DeviceMachineDialog deviceDialog;
    private LabelSizeDialog sizeDialog;
    private FixImageView logoView;
    /**
     * Label dimensions. The plus buttons and the text callbacks keep them at 300 or below, and the
     * minus buttons stop at 0.
     */
    private int width, height;
    /**
     * editMode is true only when the incoming intent carries a non-empty file name. reSelect comes
     * from the intent; when it is true, the passed machine is kept and scan matching is skipped.
     */
    private boolean editMode = false, reSelect;
    private DeviceMachine machine;
    /**
     * Final and refilled in place rather than replaced, so the device dialog, the scan callback
     * and loadDevices keep working on this same list object.
     */
    private final List<DeviceMachine> machineList = new ArrayList<>();
    private String fileName, background;

    /**
     * 更新设备名称
     */
    private void updateDeviceName() {
        // machine can still be null before any cache or server result arrives, and then the text
        // is left as it is.
        if (machine != null) {
            deviceText.setText(machine.getAlias());
        }
    }

    /**
     * 选择设备
     */
    private void selectMachine(DeviceMachine machine) {
        // Callback for the device dialog; saving the machine makes it the preselection that
        // showDeviceDialog and later screens read back from SessionStore.
        this.machine = machine;
        deviceText.setText(machine.getAlias());
        SessionStore.saveSelectedMachine(context, machine);
    }

    /**
     * 应用标签尺寸
     */
    private void applySize(LabelSize size) {
        this.width = size.getWidth();
        this.height = size.getHeight();
        updateSizeTexts();
    }

    /**
     * 加载设备数据
     */
    private void loadDevices(boolean status) {
        // The cached list is loaded first so the dialog and scan matching have data before the
        // network reply arrives. When status is true, matching runs against the cache now and
        // again against the fresh list.
        machineList.clear();
        machineList.addAll(SessionStore.getMachineList(activity));
        if (status) {
            registerScanListener();
        }

        ApiHelper.getInstance().getPrinterMachine(context, new OnResultCallback<List<DeviceMachine>>() {
            @Override
            public void onResult(int index, List<DeviceMachine> data) {
                // A null or empty server reply leaves both the cache and the in-memory list
                // unchanged.
                if (data == null || data.isEmpty()) {
                    return;
                }

                // 保存缓存
                SessionStore.saveMachineList(context, data);
                // The first server machine is adopted only if nothing was selected yet, so a saved
                // or intent-supplied choice is never overridden here.
                if (machine == null && data.size() > 0) {
                    machine = data.get(0);
                    SessionStore.saveSelectedMachine(context, machine);
                    // Goes through runOnUiThread, so the TextView is touched on the main thread
                    // whichever thread delivers this callback.
                    updateDeviceNameOnUi();
                }
                machineList.clear();
                machineList.addAll(data);
                if (status) {
                    registerScanListener();
                }
            }

            @Override
            public void onError(int index, String msg) {
            }
        });
    }

    private void refreshLogo() {
        // Float division gives the preview's aspect ratio; for example, the default 50 by 15
        // yields about 3.333.
        logoView.setRatio(width * 1.0f / height);
        // A background path from the intent or the gallery takes priority; otherwise a plain
        // drawable fills the preview.
        if (!TextUtils.isEmpty(background)) {
            logoView.setImageBitmapPath(background);
        } else {
            logoView.setImageBitmapRes(R.drawable.shape_solid_ffffff_r_8);
        }
    }

    /**
     * 更新 UI 设备名称
     */
    private void updateDeviceNameOnUi() {
        runOnUiThread(this::updateDeviceName);
    }

    /**
     * 更新宽度和高度文本
     */
    private void updateSizeTexts() {
        // MessageFormat would add grouping separators only at 1000 or more, and the 300 cap keeps
        // the values below that, so plain digits appear.
        widthEdit.setText(MessageFormat.format("{0}", width));
        heightEdit.setText(MessageFormat.format("{0}", height));
    }

    /**
     * 注册扫描监听
     */
    private void registerScanListener() {
        // Asks PrinterManager for the connected device's name. The first machine that
        // DeviceMatcher accepts becomes the saved selection and the loop stops. If no machine
        // matches, the current selection stays as it is.
        PrinterManager.getInstance().requestDeviceName(new StringCallback() {
            @Override
            public void onResult(String deviceName) {
                if (machineList.isEmpty()) {
                    return;
                }

                // 匹配成功的打印机
                for (DeviceMachine machine : machineList) {
                    if (!DeviceMatcher.matches(machine, deviceName)) {
                        continue;
                    }

                    SessionStore.saveSelectedMachine(context, machine);
                    LabelEditorSizeActivity.this.machine = machine;
                    updateDeviceNameOnUi();
                    return;
                }
            }
        });
    }

    /**
     * 显示设备对话框
     */
    private void showDeviceDialog() {
        // The dialog is built once. Its list reference and preselected index are set only here, so
        // later selection changes made elsewhere are not reapplied to it.
        if (deviceDialog == null) {
            deviceDialog = new DeviceMachineDialog(context);
            deviceDialog.setDevices(machineList);
            DeviceMachine selectedMachine = SessionStore.getSelectedMachine(context);
            // indexOf returns -1 when the saved machine is not found by equals in the current
            // list.
            deviceDialog.selectPosition(machineList.indexOf(selectedMachine));

            // 选择设备
            deviceDialog.setListener(this::selectMachine);
        }
        deviceDialog.show();
    }

    /**
     * 显示尺寸对话框
     */
    private void showSizeDialog() {
        if (sizeDialog == null) {
            sizeDialog = new LabelSizeDialog(context);
            sizeDialog.setOnSizeSelectedListener(this::applySize);
        }

        // Sizes are reloaded from the current machine's sketch on every show, so changing the
        // device changes the offered sizes. With no machine, the dialog keeps whatever it showed
        // last.
        if (machine != null) {
            sizeDialog.setSizes(machine.getSketch());
        }
        sizeDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_editor_size;
    }

    @Override
    public void initData() {
        nameEdit.setHint(fileName);
        updateSizeTexts();

        // With reSelect set, the machine passed in the intent wins over the saved selection.
        if (!reSelect) {
            machine = SessionStore.getSelectedMachine(context);
        }
        updateDeviceNameOnUi();
        // Scan-name matching is registered only when the machine was not explicitly passed for
        // reselection.
        loadDevices(!reSelect);
    }

    @Override
    public void initListeners() {
        // Registration is tied to this activity's lifecycle, and that registration is what
        // delivers onConnected and onDisconnected here.
        PrinterManager.getInstance().addListener(LabelEditorSizeActivity.class, this, getLifecycle());

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_reduce_width).setOnClickListener(this);
        findViewById(R.id.iv_add_width).setOnClickListener(this);
        findViewById(R.id.iv_reduce_height).setOnClickListener(this);
        findViewById(R.id.iv_add_height).setOnClickListener(this);
        findViewById(R.id.tv_device).setOnClickListener(this);
        findViewById(R.id.tv_size).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_template).setOnClickListener(this);
        findViewById(R.id.tv_add_image).setOnClickListener(this);

        nameEdit.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onFilledChanged(boolean filled) {
            }

            @Override
            public void onTextUpdated(String text) {
                // Clearing the field does not clear fileName, so an emptied name field keeps the
                // previous or default name.
                if (!TextUtils.isEmpty(text)) {
                    fileName = text;
                }
            }

            @Override
            public void onSubmit(String text) {
            }
        });

        widthEdit.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onFilledChanged(boolean filled) {
            }

            @Override
            public void onTextUpdated(String text) {
                if (!TextUtils.isEmpty(text)) {
                    // If parsing fails, for example on non-digits or a number beyond the int
                    // range, the previous width is kept.
                    try {
                        width = Integer.parseInt(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Typing 350, for example, sets width to 300, rewrites the field to "300" and
                    // places the cursor at 3, the end of the three digits.
                    if (width > 300) {
                        width = 300;
                        widthEdit.setText(String.valueOf(width));
                        widthEdit.setSelection(3);
                    }
                    // A zero height would make the ratio a division by zero, so the preview gets a
                    // ratio of 0 instead.
                    if (height == 0) {
                        logoView.setRatio(0);
                    } else {
                        logoView.setRatio(width * 1.0f / height);
                    }
                }
            }

            @Override
            public void onSubmit(String text) {
            }
        });
        heightEdit.setCallback(new DrawableEditTextView.EditCallback() {
            @Override
            public void onFilledChanged(boolean filled) {
            }

            @Override
            public void onTextUpdated(String text) {
                if (!TextUtils.isEmpty(text)) {
                    try {
                        height = Integer.parseInt(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same clamp as for width: an entry above 300 becomes 300 and the cursor goes
                    // after its three digits.
                    if (height > 300) {
                        height = 300;
                        heightEdit.setText(String.valueOf(height));
                        heightEdit.setSelection(3);
                    }
                    // Applies the same zero-height guard so the ratio division is never done with
                    // a height of 0.
                    if (height == 0) {
                        logoView.setRatio(0);
                    } else {
                        logoView.setRatio(width * 1.0f / height);
                    }
                }
            }

            @Override
            public void onSubmit(String text) {
            }
        });
    }

    @Override
    public void initViews() {
        nameEdit = findViewById(R.id.et_name);
        widthEdit = findViewById(R.id.et_width_size);
        heightEdit = findViewById(R.id.et_height_size);
        widthEdit = findViewById(R.id.et_width_size);
        heightEdit = findViewById(R.id.et_height_size);
        deviceText = findViewById(R.id.tv_device);
        sizeText = findViewById(R.id.tv_size);
        logoView = findViewById(R.id.iv_logo);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(int viewId) {
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_template) {
            startActivityTo(LabelTemplateHomeActivity.class);
        } else if (viewId == R.id.tv_confirm) {
            // In edit mode, the edited values go back to the caller under the same extra keys that
            // onNewIntent reads. Otherwise, a new editor is started with them. Both paths then
            // finish this screen.
            if (editMode) {
                Intent intent = new Intent();
                intent.putExtra("machine", machine);
                intent.putExtra("fileName", fileName);
                intent.putExtra("height", height);
                intent.putExtra("width", width);
                intent.putExtra("background", background);
                setResult(RESULT_OK, intent);
            } else {
                LabelEditorActivity.startNew(context, fileName, width, height, background, machine);
            }
            finish();
        } else if (viewId == R.id.tv_device) {
            showDeviceDialog();
        } else if (viewId == R.id.tv_size) {
            showSizeDialog();
        } else if (viewId == R.id.iv_reduce_width) {
            // The check on 1 lets the value reach 0 but never go negative; pressing minus at 0
            // does nothing.
            if (width >= 1) {
                width -= 1;
                updateSizeTexts();
            }
        } else if (viewId == R.id.iv_add_width) {
            // At 299 one more press gives 300, and after that further presses are ignored.
            if (width < 300) {
                width += 1;
                updateSizeTexts();
            }
        } else if (viewId == R.id.iv_reduce_height) {
            if (height >= 1) {
                height -= 1;
                updateSizeTexts();
            }
        } else if (viewId == R.id.iv_add_height) {
            if (height < 300) {
                height += 1;
                updateSizeTexts();
            }
        } else if (viewId == R.id.tv_add_image) {
            // The gallery opens only after both the camera and storage-read permissions are
            // granted; a denial leaves the background unchanged.
            requestPermissionsDefault(new EasyPermissions.PermissionListener() {
                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                    PictureSelectorHelper.openGallery(context)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result == null || result.isEmpty()) {
                                        return;
                                    }

                                    // Only the first picked item is used, and its path is what
                                    // confirm passes on as the background.
                                    background = result.get(0).getAvailablePath();
                                    logoView.setImageBitmapPath(background);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on the initial touch-down of a gesture, so moves and lifts do not re-run
        // the focus test.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) { // 点击当前焦点视图以外的区域时清除焦点并隐藏键盘
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                // Raw coordinates are screen-based, which matches the global visible rectangle of
                // the focused view; a touch outside it drops focus and hides the keyboard.
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    KeyboardUtils.hideKeyboard(activity);
                }
            }
        }

        // The touch is always passed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Edit mode is assumed first and then reverted below if no file name came with the
            // intent.
            editMode = true;
            fileName = intent.getStringExtra("fileName");
            background = intent.getStringExtra("background");
            // Defaults of 50 and 15 apply when the caller supplied no size.
            width = intent.getIntExtra("width", 50);
            height = intent.getIntExtra("height", 15);
            machine = (DeviceMachine) intent.getSerializableExtra("machine");
            reSelect = intent.getBooleanExtra("reSelect", false);
        }

        // An empty name marks a new label. The size is forced back to 50 by 15, even if extras
        // gave other values, and the name becomes the current timestamp.
        if (TextUtils.isEmpty(fileName)) {
            editMode = false;
            width = 50;
            height = 15;
            fileName = dateFormat.format(new Date());
        }

        // Runs after the size and background are settled so the preview gets the matching ratio
        // and image.
        refreshLogo();
    }

    @Override
    public void onConnected(String oldDeviceName, String newDeviceName) {
        // Each fresh connection re-reads the printer name and may switch the selected machine to
        // the matching entry.
        registerScanListener();
    }

    @Override
    public void onDisconnected() {

    }
}
