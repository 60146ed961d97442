/*
 * Settings screen that shows the current cache size in its first row. Tapping the cache row asks
 * for confirmation in a dialog with id 2001. On confirm the cache is cleared and the shown size is
 * recomputed. The message row opens notification settings.
 */
package com.pelvelix.butler.service.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivitySettingBinding;
import com.pelvelix.butler.service.ui.dialogfragment.IosMessageDialogFragment;
import com.pelvelix.butler.service.viewmodel.SettingViewModel;
import com.xuexiang.xui.utils.ClickListener;

import app.route.RouteNavigator;
import utils.CacheUtils;

/**
 * 设置界面
 *
 */
public class SettingActivity extends MvvmBaseActivity<ServiceActivitySettingBinding, SettingViewModel> implements ClickListener, IosMessageDialogFragment.ButtonClickListener {

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        // Any exception while measuring the cache is printed, and the row keeps its previous text.
        try {
            binding.firstSettingLayout.setValueString("当前缓存" + CacheUtils.getTotalCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClick(int dialogId, Bundle bundle) {
        // 2001 must equal the id passed to showMessage in onDoClick, or confirming the dialog
        // clears nothing.
        if (dialogId == 2001) {
            //清理缓存
            CacheUtils.clearCache(activity);
            try {
                // The size is measured again after clearing so the row shows the new size and not
                // the old one.
                binding.firstSettingLayout.setValueString("当前缓存" + CacheUtils.getTotalCacheSize(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDoClick(View v) {
        //清理缓存
        if (v.getId() == R.id.setting_cache){
            IosMessageDialogFragment.showMessage(activity, 2001, "确定要清除缓存吗");
        }else if (v.getId()==R.id.setting_message){
            RouteNavigator.toNotificationSettings();
        }
        
    }
}
