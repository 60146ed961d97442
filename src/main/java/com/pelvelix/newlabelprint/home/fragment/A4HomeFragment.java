/*
 * Home screen for one printer mode. It shows whether a printer is connected and the saved paper
 * size, and routes taps to the file, scan, template, image and device screens. Connection
 * callbacks from PrinterManager and onResume both go through updateDeviceStatus, which also
 * refreshes the size text. Picking a size in the dialog saves it under "a4_printer_size"; sizes
 * other than 210 and 216 post 0 on the "change_device_type" bus channel instead of updating the
 * text. initVars must run before any status update, because those paths write to the view fields
 * it fills.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.os.Bundle;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.document.FileHomeActivity;
import com.pelvelix.newlabelprint.image.A4ImagePrintMenuActivity;
import com.pelvelix.newlabelprint.image.A4ScanHomeActivity;
import com.pelvelix.newlabelprint.template.A4TemplateActivity;
import com.dorvivia.common.util.LiveDataBus;
import com.dorvivia.common.view.DrawableTextView;

import app.cache.PaperSizes;
import app.dialog2.PrintPaperSizeDialog;

import app.util.SpUtils;

public class A4HomeFragment extends InitFragment implements ConnectionListener {

    private DrawableTextView deviceStatusView;
    private DrawableTextView subTitleView;
    private PrintPaperSizeDialog sizeDialog;

    private void onSizeSelected(int size) {
        SpUtils.putInt(context, "a4_printer_size", size);
        // Example: choosing 210 saves it and rewrites the subtitle, while choosing any other value
        // saves it and only posts 0.
        if (size != 210 && size != 216) {
            LiveDataBus.getInstance().with("change_device_type").postValue(0);
        } else {
            refreshSizeText();//更新文本
        }
    }

    private void updateDeviceStatus(boolean isConnected) {
        deviceStatusView.setCheck(isConnected);
        refreshSizeText();//更新文本
    }

    private void refreshSizeText() {
        // Falls back to 210 when no size has been saved yet.
        int size = SpUtils.getInt(context, "a4_printer_size", 210);
        subTitleView.setText(PaperSizes.paperSizeNames.get(size));
    }

    private void showSizeDialog() {
        // The dialog is built once and reused, so its listener is attached only once.
        if (sizeDialog == null) {
            sizeDialog = new PrintPaperSizeDialog(context);
            sizeDialog.setListener(this::onSizeSelected);
        }
        sizeDialog.show();
    }

    @Override
    public void initVars() {
        deviceStatusView = (DrawableTextView) findView(R.id.tv_device_status);
        subTitleView = (DrawableTextView) findView(R.id.tv_sub_title);
    }

    @Override
    public void onViewClick(int resId) {
        if (resId == R.id.tv_sub_title) {
            showSizeDialog();
        } else if (resId == R.id.ll_files) {
            startActivityTo(FileHomeActivity.class);
        } else if (resId == R.id.btn_scan_document) {
            // The document and certificate buttons open the same scan screen and are told apart by
            // the argument 1 or 2.
            A4ScanHomeActivity.start(context, 1);
        } else if (resId == R.id.btn_scan_cer) {
            A4ScanHomeActivity.start(context, 2);
        } else if (resId == R.id.tv_template) {
            startActivityTo(A4TemplateActivity.class);
        } else if (resId == R.id.bg_device) {
            // When connected, the device goes to the details screen; otherwise it goes to the
            // device list so a printer can be picked.
            if (PrinterManager.getInstance().isConnected()) {
                startActivityTo(DeviceInfoActivity.class);
            } else {
                startActivityTo(DeviceListActivity.class);
            }
        } else if (resId == R.id.tv_image) {
            startActivityTo(A4ImagePrintMenuActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the connection state so the indicator matches even if it changed while the
        // fragment was not visible.
        updateDeviceStatus(PrinterManager.getInstance().isConnected());
    }


    @Override
    public void onConnected(String deviceName, String deviceAddress) {
        updateDeviceStatus(true);
    }

    @Override
    public void onDisconnected() {
        updateDeviceStatus(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_a4_home;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        findView(R.id.tv_image).setOnClickListener(this);
        findView(R.id.tv_template).setOnClickListener(this);
        findView(R.id.bg_device).setOnClickListener(this);
        findView(R.id.ll_files).setOnClickListener(this);
        findView(R.id.btn_scan_document).setOnClickListener(this);
        findView(R.id.btn_scan_cer).setOnClickListener(this);
        findView(R.id.tv_sub_title).setOnClickListener(this);
        // Registers for connection callbacks, passing this class and the fragment's lifecycle
        // along with the listener.
        PrinterManager.getInstance().addListener(A4HomeFragment.class, this, getLifecycle());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
