/*
 * Shows a first-run guide in a banner that holds three guide items and scrolls on its own. A start
 * button appears only on the last page. Clicking start records that the guide was shown, routes to
 * the verify-code login and closes the guide.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import app.route.RouteNavigator;
import app.session2.AppSettings;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.bean.GuideItem;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivityGuideBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends MvvmBaseActivity<ServiceActivityGuideBinding, MvvmBaseViewModel> implements ClickListener {

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        binding.setClickHandler(this);
        // All three items use the same drawable and differ only in their texts.
        List<GuideItem> guideItems = new ArrayList<>();
        guideItems.add(new GuideItem("全新上线", "带你认识智能生活", R.drawable.service_guide_01));
        guideItems.add(new GuideItem("安全监管", "二维码开门/访客邀请/社区鹰眼", R.drawable.service_guide_01));
        guideItems.add(new GuideItem("智能家居", "全屋智能操控/享受便捷生活", R.drawable.service_guide_01));

        binding.guideBanner.setSource(guideItems);
        binding.guideBanner.startScroll();
        binding.guideBanner.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The start button shows only on the last page
                if (position == 2) {
                    binding.startButton.setVisibility(View.VISIBLE);
                } else {
                    binding.startButton.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.btn_start_experience) {
            //设置已展示引导页
            AppSettings.setGuideShown(true);
            RouteNavigator.toLoginVerifyCode(false);
            // Finishing removes the guide from the back stack, so pressing back on login does not
            // return here.
            finish();
        }
    }

    @Override
    protected void initData() {

    }
}
