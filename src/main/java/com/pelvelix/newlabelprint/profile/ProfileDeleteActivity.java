/*
 * Screen that lets the user either go back or continue to CloseAccountSureActivity;
 * CloseAccountResultListener handles that screen's return and closes this one with RESULT_OK.
 */
package com.pelvelix.newlabelprint.profile;

import android.content.Intent;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;

public class ProfileDeleteActivity extends InitActivity {
    private void onBackClick(View ignore) {
        finish();
    }

    private void openCloseAccountConfirm(View ignore) {
        Intent intent = new Intent(context, CloseAccountSureActivity.class);
        // The listener keeps a reference to this activity so it can set the result and finish it
        // when the confirmation screen returns.
        launchActivityForResult(intent, new CloseAccountResultListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_delete;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_goon).setOnClickListener(this::openCloseAccountConfirm);
    }
}
