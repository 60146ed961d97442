/*
 * Drives the home screen: it shows whether a printer is connected and lists the user's cloud label
 * documents in a two-column grid. It also sends taps on its tiles to the device, editor and record
 * screens. Connection state reaches the status view two ways: onResume reads it from
 * PrinterManager, and the registered OnConnectionListener callbacks push changes as they happen.
 * onResume also fetches the document list, and the result is written into the adapter that
 * onNewIntent creates, so onNewIntent must run before that fetch returns.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.OnConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.label.LabelCloudRecordActivity;
import com.pelvelix.newlabelprint.label.ReceiptCloudRecordActivity;
import com.pelvelix.newlabelprint.label.adapter.LabelTemplateAdapter;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.common.view.DrawableTextView;

public class HomeFragment extends InitFragment implements View.OnClickListener, OnConnectionListener {

    private RecyclerView rvMyLabel;

    private LabelTemplateAdapter myTemplateAdapter;

    private View bgDevice;

    private ImageView ivPrintType1Bg;

    private ImageView ivPrintType2Bg;

    private DrawableTextView tvDeviceStatus;

    private TextView tvSeeMoreMyLabel;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        rvMyLabel = findViewById(R.id.rv_my_label);
        bgDevice = findViewById(R.id.bg_device);
        ivPrintType1Bg = findViewById(R.id.iv_print_type_1_bg);
        ivPrintType2Bg = findViewById(R.id.iv_print_type_2_bg);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        tvSeeMoreMyLabel = findViewById(R.id.tv_see_more_my_label);

        bgDevice.setOnClickListener(this);
        ivPrintType1Bg.setOnClickListener(this);
        ivPrintType2Bg.setOnClickListener(this);
        tvSeeMoreMyLabel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNewIntent(Bundle arguments) {
        // Two cells per row; every item in the grid is one cloud document.
        rvMyLabel.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        myTemplateAdapter = new LabelTemplateAdapter();
        myTemplateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's CloudData supplies only its id, and the editor is opened on
                // that id.
                CloudData cloudData = myTemplateAdapter.getItem(position);
                LabelEditorActivity.start(context, cloudData.getId());
            }
        });
        rvMyLabel.setAdapter(myTemplateAdapter);
        // Shown by the adapter whenever its list is empty, including before the first fetch
        // returns.
        myTemplateAdapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initListener() {
        // Subscribes this fragment to connect and disconnect events, handing over its lifecycle
        // along with the key class.
        PrinterManager.getInstance().addListener(HomeFragmentOld.class, this, getLifecycle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume because the connection may have changed while the fragment was
        // not visible and its callbacks were not shown.
        setDeviceStatus(PrinterManager.getInstance().isConnected());
        // Refetches on every resume, so documents saved in other screens appear on return.
        getCloudDocument();
    }

    /**
     * 获取云端文档
     */
    private void getCloudDocument() {
        // Errors are ignored, so on failure the grid keeps whatever it showed before.
        ApiHelper.getInstance().getCloudDocument(context, "0", null, null, new OnResultCallback<PageList<CloudData>>() {
            @Override
            public void onResult(int errorCode, PageList<CloudData> data) {
                // Replaces the adapter's whole list with the returned page rather than appending
                // to it.
                myTemplateAdapter.setList(data.getRecords());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 设置设备状态
     *
     * @param isConnected 是否连接
     */
    private void setDeviceStatus(boolean isConnected) {
        tvDeviceStatus.setCheck(isConnected);
    }

    @Override
    public void onClick(int id) {
        super.onClick(id);
        if (id == R.id.bg_device) {
            // A connected printer leads to its info screen; otherwise the user is sent to pick a
            // device.
            if (PrinterManager.getInstance().isConnected()) {
                startActivityTo(DeviceInfoActivity.class);
            } else {
                startActivityTo(DeviceListActivity.class);
            }
        } else if (id == R.id.iv_print_type_1_bg) {
            Intent intent = new Intent(getActivity(), LabelEditorSizeActivity.class);
            // The size screen receives the type extra as the string "0", not as an int.
            intent.putExtra("type", "0");
            startActivity(intent);
        } else if (id == R.id.iv_print_type_2_bg) {
            startActivity(new Intent(getActivity(), ReceiptCloudRecordActivity.class));
        } else if (id == R.id.tv_see_more_my_label) {
            startActivity(new Intent(getActivity(), LabelCloudRecordActivity.class));
        }
    }

    @Override
    public void onConnected(String deviceType, String macAddress) {
        setDeviceStatus(true);
    }

    @Override
    public void onDisconnect() {
        setDeviceStatus(false);
    }
}
