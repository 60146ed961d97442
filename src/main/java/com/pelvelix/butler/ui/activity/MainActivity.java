/*
 * Hosts the main tabbed screen: a ViewPager of fragments alongside a five-tab bar, plus a printer
 * listener. initView builds the fragment list and wires the pager, then calls initTabBar, which
 * keeps the tab bar and pager in step through two listeners guarded by flags. afterBinding
 * registers this activity with PrinterManager and onDestroy removes it; onAction answers with a
 * Bluetooth tip dialog. The back key is intercepted so that two presses within one second exit the
 * app.
 */
package com.pelvelix.butler.ui.activity;

import app.ui.AppUtils;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityMainBinding;
import com.pelvelix.butler.mine.MineFragment;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.ui.fragment.HomeFragment;
import com.pelvelix.butler.viewmodel.MainViewModel;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;

import callback.ActionCallback;

import app.ui2.ActivityStack;

import app.common.ToastUtils;

public class MainActivity extends MvvmBaseActivity<ActivityMainBinding, MainViewModel> implements ActionCallback{
    /**
     * Indexed by pager position: onKeyDown calls fragments.get on the current pager item, so the
     * pager items must stay aligned with this list.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Each listener clears the other's flag while it moves the other widget. A swipe that selects
     * a tab therefore does not echo back into setCurrentItem, and a tab tap does not echo back
     * into setSelectTab.
     */
    private boolean tabListenerEnabled = true;
    private boolean pageListenerEnabled = true;
    /**
     * Starts at 0, so the first back press is always more than 1000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;
    private void initTabBar() {
        binding.tabBar
                //标题
                .setTitles(
                        "首页",
                        "库存",
                        "开单",
                        "报表",
                        "我的")
                //icon
                .setSelectedIcons(
                        R.drawable.ic_tab_home,
                        R.drawable.ic_tab_store,
                        R.drawable.ic_tab_center,
                        R.drawable.ic_tab_report,
                        R.drawable.ic_tab_mine)
                .setNormalIcons(
                        R.drawable.ic_tab_home_uncheck,
                        R.drawable.ic_tab_store_uncheck,
                        R.drawable.ic_tab_center_uncheck,
                        R.drawable.ic_tab_report_uncheck,
                        R.drawable.ic_tab_mine_uncheck)
                .generate();

        // A second page listener; the one added in initView for hiding the keyboard also runs on
        // every page change.
        binding.viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Trace of a swipe to page 1: this flag is true, the tab flag goes false,
                // setSelectTab(1) runs and any onTabSelect it triggers returns at once, and then
                // the tab flag is restored.
                if (!pageListenerEnabled) return;
                tabListenerEnabled = false;
                binding.tabBar.setSelectTab(position);
                tabListenerEnabled = true;
            }
        });

        binding.tabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int index) {
                // Returning false lets every tab selection go through.
                return false;
            }

            @Override
            public void onTabSelect(int index) {
                if (!tabListenerEnabled) return;
                pageListenerEnabled = false;
                binding.viewPager.setCurrentItem(index);
                pageListenerEnabled = true;
            }
        });

        ClickBinder.bindClick(binding.tabBar.getMiddleView(), new ClickListener() {
            @Override
            public void onDoClick(View v) {
                ToastUtils.showToast("中间按钮...");
            }
        });
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // Registering here and removing in onDestroy ties the printer listener to the activity's
        // lifetime.
        PrinterManager.getInstance().addPrintListener(this);
    }

    @Override
    protected void initView() {
                ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        // Clearing first keeps a repeated initView from adding the fragments twice.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());
        binding.tabBar.setPageAnimateEnable(false);
        AppUtils.setupViewPager(getSupportFragmentManager(), binding.viewPager, fragments);
        binding.viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Hides the soft keyboard whenever a different page is selected.
                KeyboardUtils.hideSoftInput(binding.viewPager);
            }
        });
        initTabBar();
        // Runs after the pager and tab bar are set up.
        PrinterManager.getInstance().reconnectSavedDeviceAsync();
    }

    @Override
    public void onAction() {
        IosMessageDialogFragment.builderWithResId(this, 1000)
                .setContentRes(R.string.label_tip_turn_on_bluetooth)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrinterManager.getInstance().removePrintListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){//点击了back键
            Fragment fragment=fragments.get(binding.viewPager.getCurrentItem());
            // Trace: a press at time 5000 with the last press at 0 gives a gap of 5000, which is
            // over 1000, so the time is stored, the toast shows and the key is consumed. A second
            // press at 5600 gives a gap of 600, so exitApp runs and the event then falls through
            // to super.
            if (System.currentTimeMillis()-lastBackPressTime>1000){
                lastBackPressTime=System.currentTimeMillis();
                ToastUtils.showToast("再按一次退出app");
                return true;
            }else {
                ActivityStack.getInstance().exitApp();
            }
        }
        // Keys other than back, and a back press that triggers exitApp, go to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

}
