/*
 * Entry screen shown after consent. initViews calls PrinterManager.getInstance() so the printer
 * singleton exists early, and initData posts a 1000 ms delayed call that starts HomeActivity and
 * finishes this screen. Language setup and EventBus registration come from InitActivity.
 */
package com.pelvelix.newlabelprint;

import androidx.core.content.ContextCompat;

import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.home.HomeActivity;

public class WelcomeActivity extends InitActivity {

    private void scheduleHomeNavigation() {
        // Posted through the decor view, so the delayed call runs on the main thread.
        getWindow().getDecorView().postDelayed(this::openHome, 1000);
    }

    private void openHome() {
        startActivityTo(HomeActivity.class);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        scheduleHomeNavigation();
    }

    @Override
    public void initViews() {
        PrinterManager.getInstance();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setStatusBarDefault() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_0670e8), false);
    }
}
