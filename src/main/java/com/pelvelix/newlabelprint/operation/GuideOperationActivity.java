/*
 * Lists guide articles for a chosen device machine and shows whether a printer is connected. At
 * start the activity registers for connection events, shows the current state and loads the saved
 * machine list on a background thread. It then asks the printer for its name, and that name picks
 * which machine's articles to load; each new connection repeats this. Tapping the device bar opens
 * a machine picker when connected, or the device list screen when not. Choosing a machine saves it
 * and reloads the articles, and tapping an article opens its player.
 */
package com.pelvelix.newlabelprint.operation;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.device.base.StringCallback;
import com.pelvelix.newlabelprint.operation.adapter.GuideOperationAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.view.StyleTextView;

import executor.BackgroundExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.SessionStore;

import matcher.DeviceMatcher;

import app.dialog2.DeviceMachineDialog;

public class GuideOperationActivity extends InitActivity implements ConnectionListener {

    /**
     * Filled on a background thread by loadDevices, and read by the serial callbacks and the
     * device dialog on the main thread; copy-on-write, so a read never meets the list mid-change.
     * It is package-visible so DeviceScanListener can read it.
     */
    final List<DeviceMachine> devices = new CopyOnWriteArrayList<>();

    private GuideOperationAdapter adapter;

    private DeviceMachineDialog deviceDialog;

    private StyleTextView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_operation;
    }

    @Override
    public void initData() {
        // 注册
        PrinterManager.getInstance().addListener(GuideOperationActivity.class, this, getLifecycle());
        // The first status comes from the current connection state, not from a callback.
        updateStatusText(PrinterManager.getInstance().isConnected());
        scheduleDeviceLoad();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        adapter.setOnItemClickListener(this::onItemClicked);

        findViewById(R.id.bg_device).setOnClickListener(this::onDeviceBarClicked);
    }

    @Override
    public void initViews() {
        adapter = new GuideOperationAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        statusView = findViewById(R.id.tv_device_status);
    }

    /**
     * Package-visible so DeviceScanListener can call it. The loading dialog is shown before the
     * request and dismissed on both success and error. An error leaves the previous articles in
     * the list.
     */
    final void loadArticles(String id) {
        postShowLoadingDialog();
        ApiHelper.getInstance().getArticleList(context, "3", id, 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int code, List<ArticleItem> data) {
                // The adapter's list is replaced, not appended to.
                adapter.setList(data);
                dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // this.adapter is needed because the parameter named adapter hides the field.
        GuideOperationPlayActivity.start(context, this.adapter.getItem(position));
    }

    // ----------   设备连接监听   ----------

    @Override
    public void onConnected(String name, String mac) {
        updateStatusText(true);
        // The name is asked for again on every connection, so a newly connected printer selects
        // its own machine. The matching follows DeviceScanListener and does nothing while devices
        // is empty.
        PrinterManager.getInstance().requestDeviceName(new StringCallback() {
            @Override
            public void onResult(String serial) {
                if (!devices.isEmpty()) {
                    for (DeviceMachine device : devices) {
                        if (DeviceMatcher.matches(device, serial)) {
                            SessionStore.saveSelectedMachine(context, device);
                            loadArticles(device.getId());
                            return;
                        }
                    }
                    if (SessionStore.getSelectedMachine(context) != null) {
                        loadArticles(SessionStore.getSelectedMachine(context).getId());
                    }
                }
            }
        });
    }

    @Override
    public void onDisconnected() {
        updateStatusText(false);
    }

    // ----------   设备数据准备   ----------

    private void scheduleDeviceLoad() {
        BackgroundExecutor.getInstance().execute(this::loadDevices);
    }

    private void loadDevices() {
        // Clearing first keeps repeated loads from duplicating machines. The device name is
        // requested only after the list is filled, so the match can see every saved machine.
        devices.clear();
        devices.addAll(SessionStore.getMachineList(context));
        // The listener runs the match against this activity's list and calls back into
        // loadArticles.
        PrinterManager.getInstance().requestDeviceName(new DeviceScanListener(this));
    }

    private void onDeviceBarClicked(View v) {
        // The picker is offered only while a printer is connected. Otherwise the user is sent to
        // pick a device first.
        if (PrinterManager.getInstance().isConnected()) {
            showDeviceDialog();
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    private void onDeviceSelected(DeviceMachine machine) {
        SessionStore.saveSelectedMachine(context, machine);
        loadArticles(machine.getId());
    }

    private void updateStatusText(boolean connected) {
        // Nothing is drawn while the status view is not yet bound or there is no context.
        if(statusView != null && context != null) {
            if (connected) {
                statusView.setText(R.string.txt_connected);
                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_0be443));
            } else {
                statusView.setText(R.string.txt_not_connected);
                statusView.setTextColor(ContextCompat.getColor(context, R.color.color_ed2c1e));
            }
        }
    }

    // ----------   设备选择框   ----------

    private void showDeviceDialog() {
        // The dialog is built once. Its device list and initial selection are set only then, and
        // later taps reuse the same dialog.
        if (deviceDialog == null) {
            deviceDialog = new DeviceMachineDialog(context);
            deviceDialog.setDevices(devices);

            DeviceMachine selectedMachine = SessionStore.getSelectedMachine(context);
            // indexOf gives -1 when no machine is saved or the saved one is not equal to any in
            // the list.
            deviceDialog.selectPosition(devices.indexOf(selectedMachine));

            deviceDialog.setListener(this::onDeviceSelected);
        }

        deviceDialog.show();
    }

}
