/*
 * Home screen whose header adapts to the printer kind, showing the icon, title and saved paper
 * size. A vertical banner and three horizontal template rows are filled from the server, and a
 * three-column menu opens the printing tools. Pull-to-refresh, and an automatic refresh started in
 * initViews, reload all four server lists through refreshData. Connection callbacks and onResume
 * go through updateDeviceStatus to refreshPrinterStatus, which picks the L3, A4 or generic header.
 * initVars creates every adapter and view field, so it must run before initViews and initListeners
 * touch them.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.editor.EditortListActivity;
import com.pelvelix.newlabelprint.editor.LabelEditorSizeActivity;
import com.pelvelix.newlabelprint.home.adapter.HomeBannerAdapter;
import com.pelvelix.newlabelprint.home.adapter.HomeMenuAdapter;
import com.pelvelix.newlabelprint.home.adapter.HomeTemplateAdapter;
import com.pelvelix.newlabelprint.image.ImageHomeActivity;
import com.pelvelix.newlabelprint.image.LocalFileListActivity;
import com.pelvelix.newlabelprint.label.LabelCloudRecordActivity;
import com.pelvelix.newlabelprint.template.DecorativeEditActivity;
import com.pelvelix.newlabelprint.template.StickyNoteEditActivity;
import com.pelvelix.newlabelprint.template.TemplateHomeActivity;
import com.pelvelix.newlabelprint.template.ToDoListEditActivity;
import com.pelvelix.newlabelprint.text.BannerTextListActivity;
import com.pelvelix.newlabelprint.text.TextListActivity;
import com.pelvelix.newlabelprint.title.TitleListActivity;
import com.pelvelix.newlabelprint.web.WebHomeActivity;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.BannerData;
import com.dorvivia.api.bean.Template;
import com.dorvivia.banber.Banner;
import com.dorvivia.banber.indicator.CircleIndicator;
import com.dorvivia.common.easypermissions.EasyPermissions;
import com.dorvivia.common.util.LiveDataBus;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.SpUtils;

import java.util.List;

import app.cache.PaperSizes;
import app.cache.SessionStore;

import app.model2.HomeMenuItem;

import app.dialog2.PaperSizeDialog;
import app.dialog2.PrintPaperSizeDialog;

//老的打印机首页
@Deprecated
public class HomeFragmentOld extends InitFragment implements HomeMenuAdapter.OnMenuItemClickListener, ConnectionListener {

    /**
     * All three template rows share one adapter class. The type passed to getLabelList decides
     * which list each row holds: 1 for decorative, 3 for sticky note and 2 for to-do.
     */
    private HomeTemplateAdapter decorativeAdapter;
    private HomeTemplateAdapter stickyNoteAdapter;
    private HomeTemplateAdapter todoListAdapter;
    private HomeMenuAdapter menuAdapter;
    private StyleTextView titleView;
    private DrawableTextView subTitleView;
    private ImageView iconView;
    private Banner banner;
    private RefreshLayout refreshLayout;
    private DrawableTextView deviceStatusView;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Each printer kind has its own size dialog, created on first use and kept for reuse. Each
     * dialog saves its choice under its own SpUtils key.
     */
    private PaperSizeDialog l3SizeDialog;
    private PrintPaperSizeDialog a4SizeDialog;

    private void loadBanners() {
        ApiHelperOld.getInstance().getBannerList(context, new OnResultCallback<List<BannerData>>() {
            @Override
            public void onResult(int code, List<BannerData> result) {
                // The banner is shown with the new data only when the list has at least one item.
                // A failed request or an empty list hides it.
                if (result != null && result.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    bannerAdapter.setData(result);
                } else {
                    banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {
                banner.setVisibility(View.GONE);
            }
        });
    }

    private void refreshData() {
        // Every request below needs the context, so a refresh arriving while it is null is dropped
        // entirely.
        if (context == null) return;
        loadStickyNoteTemplates();
        loadTodoTemplates();
        loadDecorativeTemplates();
        loadBanners();
        // The refresh indicator closes after a fixed 1000 ms delay, whether or not the four
        // requests have answered. The requests run independently, and each one updates only its
        // own view.
        refreshLayout.finishRefresh(1000);
    }

    private void loadDecorativeTemplates() {
        // Type 1 fills the decorative row. All three template requests pass 1 as the second
        // argument. Errors are ignored, so the row keeps whatever it showed before.
        ApiHelperOld.getInstance().getLabelList(context, 1, 1, new OnResultCallback<List<Template>>() {
            @Override
            public void onResult(int code, List<Template> result) {
                decorativeAdapter.setList(result);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void loadStickyNoteTemplates() {
        // Type 3 fills the sticky note row. As with the other rows, a failure leaves its previous
        // contents in place.
        ApiHelperOld.getInstance().getLabelList(context, 3, 1, new OnResultCallback<List<Template>>() {
            @Override
            public void onResult(int code, List<Template> result) {
                stickyNoteAdapter.setList(result);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void loadTodoTemplates() {
        // Type 2 fills the to-do row. A failure is ignored here too.
        ApiHelperOld.getInstance().getLabelList(context, 2, 1, new OnResultCallback<List<Template>>() {
            @Override
            public void onResult(int code, List<Template> result) {
                todoListAdapter.setList(result);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void initBanner() {
        // Pages advance every 3000 ms, loop automatically, scroll vertically and show dot
        // indicators.
        banner.setLoopTime(3000);
        banner.setAutoLoop(true);
        banner.setIndicator(new CircleIndicator(context));
        banner.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        bannerAdapter = new HomeBannerAdapter();
        banner.setAdapter(bannerAdapter);
    }

    private void onStickyNoteClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped template by position in its own adapter and opens the matching
        // editor. The to-do and decorative handlers follow the same pattern.
        StickyNoteEditActivity.start(context, stickyNoteAdapter.getItem(position));
    }

    private void onTodoClick(BaseQuickAdapter adapter, View view, int position) {
        ToDoListEditActivity.start(context, todoListAdapter.getItem(position));
    }

    private void onDecorativeClick(BaseQuickAdapter adapter, View view, int position) {
        DecorativeEditActivity.start(context, decorativeAdapter.getItem(position));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Saves the size. For 210 or 216 it posts 1 on the "change_device_type" channel without
     * touching the subtitle; any other size is shown as text. Example: 216 saves and posts 1,
     * while a different value saves and rewrites the subtitle.
     */
    private void onA4SizeSelected(int size) {
        SpUtils.putInt(context, "a4_printer_size", size);
        if (size == 210 || size == 216) {
            LiveDataBus.getInstance().with("change_device_type").postValue(1);
        } else {
            subTitleView.setText(PaperSizes.paperSizeNames.get(size));
        }
    }

    private void onL3SizeSelected(int size) {
        // L3 sizes are saved under their own key and are always shown in the subtitle at once.
        SpUtils.putInt(context, "l3_printer_size", size);
        subTitleView.setText(PaperSizes.paperSizeNames.get(size));
    }

    private void updateDeviceStatus(boolean isConnected) {
        // Updates the connection indicator, then rebuilds the whole header, since the printer kind
        // can differ after a connection change.
        deviceStatusView.setCheck(isConnected);
        refreshPrinterStatus();
    }


    private void refreshPrinterStatus() {
        // L3 is checked before A4, so if both report true the L3 header is shown. When nothing has
        // been saved, the defaults are 107 for L3 and 210 for A4. The subtitle's check state is on
        // only for these two kinds; otherwise a generic printer text is shown.
        if (PrinterManager.getInstance().isL3Printer()) {
            iconView.setImageResource(R.drawable.icon_printer_l3);
            titleView.setText(R.string.txt_l3);
            int size = SpUtils.getInt(context, "l3_printer_size", 107);
            subTitleView.setCheck(true);
            subTitleView.setText(PaperSizes.paperSizeNames.get(size));
        } else if (PrinterManager.getInstance().isA4Printer()) {
            iconView.setImageResource(R.drawable.icon_a4_printer);
            titleView.setText(R.string.txt_l80_printer);
            int size = SpUtils.getInt(context, "a4_printer_size", 210);
            subTitleView.setCheck(true);
            subTitleView.setText(PaperSizes.paperSizeNames.get(size));
        } else {
            iconView.setImageResource(R.drawable.icon_home_printer);
            titleView.setText(R.string.txt_hello);
            subTitleView.setCheck(false);
            subTitleView.setText(R.string.txt_mini_pocket_printer);
        }
    }

    private void showA4SizeDialog() {
        if (a4SizeDialog == null) {
            a4SizeDialog = new PrintPaperSizeDialog(context);
            a4SizeDialog.setListener(this::onA4SizeSelected);
        }
        a4SizeDialog.show();
    }

    private void showL3SizeDialog() {
        if (l3SizeDialog == null) {
            l3SizeDialog = new PaperSizeDialog(context);
            l3SizeDialog.setListener(this::onL3SizeSelected);
        }
        l3SizeDialog.show();
    }

    @Override
    public void initVars() {
        banner = (Banner) findView(R.id.banner);
        iconView = (ImageView) findView(R.id.iv_logo);
        titleView = (StyleTextView) findView(R.id.tv_title);
        subTitleView = (DrawableTextView) findView(R.id.tv_sub_title);
        initBanner();
        {
            RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
            // Uses three columns, so the six menu items added in initViews fill two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // menuAdapter is assigned inside this call and used later by initViews and
            // initListeners.
            recyclerView.setAdapter(menuAdapter = new HomeMenuAdapter());
            deviceStatusView = (DrawableTextView) findView(R.id.tv_device_status);
        }
        {
            stickyNoteAdapter = new HomeTemplateAdapter();
            RecyclerView recyclerView = (RecyclerView) findView(R.id.sticky_note_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(stickyNoteAdapter);
        }
        {
            decorativeAdapter = new HomeTemplateAdapter();
            RecyclerView recyclerView = (RecyclerView) findView(R.id.decorative_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(decorativeAdapter);
        }
        {
            todoListAdapter = new HomeTemplateAdapter();
            RecyclerView recyclerView = (RecyclerView) findView(R.id.todo_list_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(todoListAdapter);
        }
        {
            refreshLayout = (RefreshLayout) findView(R.id.refresh_layout);
            // Pulling down, or autoRefresh in initViews, reaches refreshData through onRefresh.
            refreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(int resId) {
        if (resId == R.id.tv_sub_title) {
            // When neither an L3 nor an A4 printer is detected, tapping the subtitle does nothing.
            if (PrinterManager.getInstance().isL3Printer()) {
                showL3SizeDialog();
            } else if (PrinterManager.getInstance().isA4Printer()) {
                showA4SizeDialog();
            }
        } else if (resId == R.id.tv_sticky_note_more) {
            // Each "more" button passes the same type number used to load its row, so the opened
            // list matches the row's contents.
            TemplateHomeActivity.start(context, 3);
        } else if (resId == R.id.tv_todo_list_more) {
            TemplateHomeActivity.start(context, 2);
        } else if (resId == R.id.tv_decorative_more) {
            TemplateHomeActivity.start(context, 1);
        } else if (resId == R.id.bg_device) {
            if (PrinterManager.getInstance().isConnected()) {
                startActivityTo(DeviceInfoActivity.class);
            } else {
                startActivityTo(DeviceListActivity.class);
            }
        } else if (resId == R.id.tv_editor) {
            EditortListActivity.start(context, "1");
        } else if (resId == R.id.tv_image) {
            // Camera and storage access are requested first. The image screen opens only when
            // access is granted; a denial leaves the user on this screen.
            requestPermissions(new EasyPermissions.PermissionListener() {
                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                }

                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                    startActivityTo(ImageHomeActivity.class);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onMenuItemClick(HomeMenuItem item) {
        // The type codes match the six items added in initViews, 0 through 5. Any other type is
        // ignored.
        if (item.getType() == 0) {
            startActivityTo(LocalFileListActivity.class);
        } else if (item.getType() == 1) {
            startActivityTo(WebHomeActivity.class);
        } else if (item.getType() == 2) {
            startActivityTo(TextListActivity.class);
        } else if (item.getType() == 3) {
            startActivityTo(BannerTextListActivity.class);
        } else if (item.getType() == 4) {
            // The cloud record list opens only when "save_location" is true (the default), the
            // session is logged in and the account is not a tourist. If any of these fails, the
            // label size screen opens instead.
            boolean supportCloud = SpUtils.getBoolean(context, "save_location", true);
            if (supportCloud && SessionStore.isLoggedIn && !SessionStore.isTourist(context)) {
                startActivityTo(LabelCloudRecordActivity.class);
            } else {
                startActivityTo(LabelEditorSizeActivity.class);
            }
        } else if (item.getType() == 5) {
            startActivityTo(TitleListActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs the header with the current connection, which may have changed while the fragment
        // was not shown.
        updateDeviceStatus(PrinterManager.getInstance().isConnected());
    }


    @Override
    public void onConnected(String deviceName, String deviceAddress) {
        updateDeviceStatus(true);
        // A freshly connected L3 printer prompts for its paper size right away. An A4 printer does
        // not.
        if (PrinterManager.getInstance().isL3Printer()) {
            showL3SizeDialog();
        }
    }

    @Override
    public void onDisconnected() {
        updateDeviceStatus(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_old;
    }

    @Override
    public void initViews() {
        menuAdapter.addData(new HomeMenuItem(0, R.string.txt_scan, R.drawable.icon_scan_menu));
        menuAdapter.addData(new HomeMenuItem(1, R.string.txt_web_print, R.drawable.icon_web_menu));
        menuAdapter.addData(new HomeMenuItem(2, R.string.txt_micro_print, R.drawable.icon_micro_menu));
        menuAdapter.addData(new HomeMenuItem(3, R.string.txt_banner_print, R.drawable.icon_banner_menu));
        menuAdapter.addData(new HomeMenuItem(4, R.string.txt_label_print, R.drawable.icon_label_print));
        menuAdapter.addData(new HomeMenuItem(5, R.string.txt_title_print, R.drawable.icon_title_print));
        // Starts the first load after 300 ms. This runs onRefresh and therefore refreshData, so
        // the lists fill without a pull gesture.
        refreshLayout.autoRefresh(300);
    }

    @Override
    public void initListeners() {
        menuAdapter.setOnMenuItemClickListener(this);
        findView(R.id.tv_sticky_note_more).setOnClickListener(this);
        findView(R.id.tv_todo_list_more).setOnClickListener(this);
        findView(R.id.tv_decorative_more).setOnClickListener(this);
        findView(R.id.tv_editor).setOnClickListener(this);
        findView(R.id.tv_image).setOnClickListener(this);
        findView(R.id.bg_device).setOnClickListener(this);
        findView(R.id.tv_sub_title).setOnClickListener(this);
        // Registers this fragment for connection callbacks together with its lifecycle. The three
        // template item listeners set below depend on the adapters created in initVars.
        PrinterManager.getInstance().addListener(HomeFragmentOld.class, this, getLifecycle());
        stickyNoteAdapter.setOnItemClickListener(this::onStickyNoteClick);
        todoListAdapter.setOnItemClickListener(this::onTodoClick);
        decorativeAdapter.setOnItemClickListener(this::onDecorativeClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
