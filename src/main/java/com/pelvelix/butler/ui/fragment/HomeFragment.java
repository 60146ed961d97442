/*
 * Builds the home screen: a menu grid whose taps route by a string carried in each item, buttons
 * that open printer, label editor and receipt record screens, and a printer status button. Printer
 * state reaches that button two ways: onResume reads it from the PrinterManager singleton, and the
 * listener registered in afterBinding receives connect and disconnect events. Both paths go
 * through updatePrinterState. The listener is registered together with the fragment's lifecycle.
 */
package com.pelvelix.butler.ui.fragment;

import android.content.Intent;
import android.view.View;

import app.common.ToastUtils;
import app.eventbus.MenuRouter;

import com.pelvelix.butler.base.fragment.MvvmBaseFragment;
import com.pelvelix.butler.databinding.FragmentHomeBinding;
import com.pelvelix.butler.service.adapter.MenuGridItemAdapter;
import com.pelvelix.butler.viewmodel.HomeViewModel;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.label.ReceiptCloudRecordActivity;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class HomeFragment extends MvvmBaseFragment<FragmentHomeBinding,
        HomeViewModel> implements ClickListener, ConnectionListener {

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void afterBinding() {
        // The fragment's lifecycle is passed along with the listener, and the callbacks write to
        // binding, so registration waits until binding is set up.
        PrinterManager.getInstance().addListener(HomeFragment.class, this, this.getLifecycle());
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Makes this fragment the binding's click listener, so button clicks arrive in onDoClick.
        binding.setListener(this);
        final ArrayList dataSource = viewModel.getMenuItems();
        final MenuGridItemAdapter adapter = new MenuGridItemAdapter<>(dataSource);
        binding.recyclerView.setAdapter(adapter);
        // Each menu item's data must be a String route, since handleBannerClick casts it before
        // navigating.
        adapter.setOnItemClickListener(item -> handleBannerClick((MenuBannerItem) item));
    }

    private static void handleBannerClick(MenuBannerItem item) {
        String s = (String) item.getData();
        MenuRouter.navigate(s);
    }

    @Override
    public void onDoClick(View v) {
        int id = v.getId();
        // Printer button: opens the device info screen when already connected, otherwise the
        // device list.
        if (id == 2131296418) {
            PrinterManager m = PrinterManager.getInstance();
            if (m.isConnected()) {
                navigateTo(DeviceInfoActivity.class);
            } else {
                navigateTo(DeviceListActivity.class);
            }
        } else if (id == 2131296901) {
            Intent intent = new Intent(getContext(), LabelEditorSizeActivity.class);
            // The type is passed as the String "0", not as an int, so the editor must read it as a
            // String extra.
            intent.putExtra("type", "0");
            startActivity(intent);
        } else if (id == 2131296902) {
            startActivity(new Intent(getContext(), ReceiptCloudRecordActivity.class));
        } else if (id == 2131296853) {
            ToastUtils.showToast("newbie");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume keeps the button in line with the manager whenever the
        // fragment returns, not only after a callback.
        boolean connected = PrinterManager.getInstance().isConnected();
        updatePrinterState(connected);
    }

    private void updatePrinterState(boolean state) {
        // The only place the status button's check state is set; resume, connect and disconnect
        // all pass through it.
        binding.secondButton.setCheck(state);
    }

    @Override
    public void onConnected(String deviceName, String deviceAddress) {
        // Any connection report is shown as connected. Neither the name nor the address is
        // inspected.
        updatePrinterState(true);
    }

    @Override
    public void onDisconnected() {
        // A disconnect always clears the check, whatever state was shown before.
        updatePrinterState(false);
    }
}
