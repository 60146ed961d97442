/*
 * Builds the printer home screen: a device tile showing the connection state, two tiles that open
 * label and receipt flows, and a two-column grid of the user's cloud labels. The fragment
 * registers itself with PrinterManager as a ConnectionListener, so connect and disconnect events
 * update the status. Each onResume also reads the current state directly and requests the cloud
 * labels again. Tile clicks go to onViewClick, which picks the screen to open from the view id.
 * Tapping a grid item opens the label editor for that record's id.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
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

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PrinterHomeFragment extends InitFragment implements ConnectionListener {

    private View deviceBg;
    private ImageView printType1Bg;
    private ImageView printType2Bg;
    private RecyclerView recyclerView;

    private DrawableTextView deviceStatusText;
    private TextView seeMoreLabel;
    /**
     * Created in initData; loadCloudLabels writes into it, so initData must run before the first
     * response arrives.
     */
    private LabelTemplateAdapter templateAdapter;

    @Override
    public void initVars() {
        recyclerView = findView(R.id.rv_my_label);
        deviceBg = findView(R.id.bg_device);
        printType1Bg = findView(R.id.iv_print_type_1_bg);
        printType2Bg = findView(R.id.iv_print_type_2_bg);
        deviceStatusText = findView(R.id.tv_device_status);
        seeMoreLabel = findView(R.id.tv_see_more_my_label);
        // The fragment itself is the click listener for these four views; onViewClick below
        // handles each of their ids.
        deviceBg.setOnClickListener(this);
        printType1Bg.setOnClickListener(this);
        printType2Bg.setOnClickListener(this);
        seeMoreLabel.setOnClickListener(this);
    }

    @Override
    public void onViewClick(int id) {
        super.onViewClick(id);
        if (id == R.id.bg_device) {
            // The connection state is read at click time: a connected printer opens its info
            // screen, otherwise the device list opens so a printer can be picked.
            if (PrinterManager.getInstance().isConnected()) {
                startActivityTo(DeviceInfoActivity.class);
            } else {
                startActivityTo(DeviceListActivity.class);
            }
        } else if (id == R.id.iv_print_type_1_bg) {
            Intent intent = new Intent(context, LabelEditorSizeActivity.class);
            // The extra is passed as the string "0", not an int, so the receiving screen has to
            // read it as a string.
            intent.putExtra("type", "0");
            startActivity(intent);

        } else if (id == R.id.iv_print_type_2_bg) {
            startActivity(new Intent(context, ReceiptCloudRecordActivity.class));
        } else if (id == R.id.tv_see_more_my_label) {
            startActivity(new Intent(context, LabelCloudRecordActivity.class));
        }
    }

    @Override
    public void initData(Bundle bundle) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        templateAdapter = new LabelTemplateAdapter();
        // The position from the click indexes the adapter's current list, and that item's record
        // id tells the editor which label to open.
        templateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CloudData labelRecord = templateAdapter.getItem(position);
                LabelEditorActivity.startByRecordId(context, labelRecord.getId());
            }
        });
        recyclerView.setAdapter(templateAdapter);
        // Shown while the list is empty, for example before the first response or when the server
        // returns no records.
        templateAdapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the state directly, because connection changes may have happened while the
        // fragment was not resumed.
        setDeviceStatus(PrinterManager.getInstance().isConnected());
        // Runs on every resume, so each return to this screen requests the list again.
        loadCloudLabels();
    }
    
    private void loadCloudLabels() {
        // The "0" and the two nulls are passed unchanged to the request.
        ApiHelper.getInstance().getCloudDocument(context, "0",
                null, null, new OnResultCallback<PageList<CloudData>>() {
                    @Override
                    public void onResult(int code, PageList<CloudData> data) {
                        // Replaces the whole grid with the returned page of records.
                        templateAdapter.setList(data.getRecords());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    private void setDeviceStatus(boolean connected) {
        // The connection state is shown through the text view's checked state.
        deviceStatusText.setCheck(connected);
    }


    @Override
    public void onConnected(String name, String address) {
        setDeviceStatus(true);
    }

    @Override
    public void onDisconnected() {
        setDeviceStatus(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_printer_home;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Registers this fragment under its class, together with its lifecycle, so onConnected and
        // onDisconnected get called.
        PrinterManager.getInstance().addListener(PrinterHomeFragment.class, this, getLifecycle());
    }
}
