/*
 * Runs the launch screen: it waits for privacy consent, then asks the view model for a splash
 * image and leaves for HomeActivity by one of several paths. Without stored consent a privacy
 * dialog is shown. Confirming it records consent, initializes the application and only then loads
 * the image, while cancelling closes this screen. An image not equal to the one last recorded as
 * shown is displayed with a five-second skip countdown; otherwise the default content shows for
 * three seconds. Timer end, the skip button, or tapping an image that has a jump or URL each call
 * goToHome.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.session2.AppSettings;

import com.bumptech.glide.Glide;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.base.BaseApplication;
import com.pelvelix.butler.databinding.ServiceActivitySplashBinding;
import com.pelvelix.butler.service.bean.service.GetScreenOpenImgItem;
import com.pelvelix.butler.service.ui.dialogfragment.PrivacyDialogFragment;
import com.pelvelix.butler.viewmodel.SplashViewModel;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.utils.WidgetUtils;

public class SplashActivity extends MvvmBaseActivity<ServiceActivitySplashBinding, SplashViewModel> implements ClickListener, PrivacyDialogFragment.PrivacyDialogListener {

    private CountDownButtonHelper countdown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        WidgetUtils.requestFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initEmpty();
        ImmersionBar.with(this).titleBar(binding.layoutFooter).init();
        binding.setClickHandler(this);

        ClickBinder.bindClick(binding.imageSplash, new ClickListener() {
            @Override
            public void onDoClick(View view) {
                GetScreenOpenImgItem adv = viewModel.getScreenImage().getValue();
                if (adv != null) {
                    //没有跳转/url都没有，不消失
                    if (adv.getJump() == null && adv.getUrl() == null) {
                        return;
                    }
                    // Cancelling stops the timer's onFinished from calling goToHome a second time.
                    if (countdown != null)
                        countdown.cancel();
                    goToHome();
                }
            }
        });
    }

    private void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    private void initEmpty() {
    }


    @Override
    public void onConfirm() {
        AppSettings.setPrivacyAgreed(true);
        //用户同意隐私协议后才初始化应用
        BaseApplication.getInstance().init();
        //然后才去获取启动闪屏的信息
        viewModel.loadScreenImage();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onBackPressed() {
        //启动页屏蔽返回键
    }

    @Override
    public void onDoClick(View v) {
        if (v == binding.textSkip) {
            if (countdown != null) {
                countdown.cancel();
            }
            goToHome();
        }
    }

    @Override
    protected void initListener() {
        if (AppSettings.isPrivacyAgreed()) {
            // With consent already stored the dialog is skipped and the image loads at once.
            viewModel.loadScreenImage();
        } else {
            PrivacyDialogFragment.showPrivacyDialog(activity);
        }
    }

    @Override
    protected void initData() {
        viewModel.getScreenImage().observe(this, new Observer<GetScreenOpenImgItem>() {
            @Override
            public void onChanged(GetScreenOpenImgItem adv) {
                //这里就需要展示了，但是呢，需要先判断一下，是否需要展示
                if (adv != null && !adv.equals(AppSettings.getSplashImageShown())) {
                    binding.layoutContainer.setVisibility(View.VISIBLE);
                    binding.layoutContent.setVisibility(View.GONE);

                    startCountdown();
                    // Recording the image means an image equal to it, by equals, takes the else
                    // branch on a later launch.
                    AppSettings.setSplashImageShown(adv);
                    Glide.with(SplashActivity.this).load(adv.getImage_url()).centerCrop().into(binding.imageSplash);
                } else {
                    //没有需要展示的闪屏图片，延时后直接进入首页
                    binding.layoutContainer.setVisibility(View.GONE);
                    binding.layoutContent.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToHome();
                        }
                    }, 3000);
                }

            }
        });
    }

    private void startCountdown() {
        // Counts down from 5 seconds on the skip button. The listener below updates its label each
        // second and goes home when the count ends.
        countdown = new CountDownButtonHelper(binding.textSkip, 5);
        countdown.start();
        binding.textSkip.setVisibility(View.VISIBLE);
        binding.textSkip.setEnabled(true);
        countdown.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onFinished() {
                goToHome();
            }

            @Override
            public void onCountDown(int leftSeconds) {
                // For example, with 3 seconds left the label reads "3s[跳过]".
                binding.textSkip.setText(leftSeconds + "s[跳过]");
            }
        });
    }
}
