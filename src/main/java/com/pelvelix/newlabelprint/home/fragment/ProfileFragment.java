/*
 * Runs the profile tab: the signed-in user's name, id and avatar, the printer connection state,
 * the label save-location preference, and links to settings, help and device screens. User data
 * flows one way: loadUserInfo fetches it, SessionStore saves it, and refreshUserUi reads it back
 * from SessionStore and draws it. onResume first redraws from the cached session and then, if
 * logged in, fetches fresh data. The save-location choice is stored under the "save_location"
 * preference key; initViews reads it and the dialog callback writes it. Connection status comes
 * from PrinterManager at setup and then from the ConnectionListener callbacks.
 */
package com.pelvelix.newlabelprint.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitFragment;
import com.pelvelix.newlabelprint.device.DeviceInfoActivity;
import com.pelvelix.newlabelprint.device.DeviceListActivity;
import com.pelvelix.newlabelprint.device.base.ConnectionListener;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.language.LanguageActivity;
import com.pelvelix.newlabelprint.operation.GuideOperationActivity;
import com.pelvelix.newlabelprint.profile.ProfileInfoActivity;
import com.pelvelix.newlabelprint.setting.AboutUSActivity;
import com.pelvelix.newlabelprint.setting.FAQActivity;
import com.pelvelix.newlabelprint.setting.SettingActivity;
import com.pelvelix.newlabelprint.web.DeviceWebViewActivity;
import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.user.UserInfo;
import com.dorvivia.common.view.LeftEndIconTextView;
import com.dorvivia.common.view.RoundImageView;
import com.dorvivia.common.view.StyleTextView;

import app.cache.SessionStore;

import app.dialog3.SaveLocationDialog;

import storage.SpUtils;

import app.route.RouteNavigator;

public class ProfileFragment extends InitFragment implements ConnectionListener {

    private StyleTextView deviceStatusText;
    private StyleTextView profileName;
    private StyleTextView profileId;
    private StyleTextView profileLogin;
    private TextView newTag;
    private RoundImageView profileLogo;
    /**
     * Created on first use and then reused for every later tap.
     */
    private SaveLocationDialog saveLocationDialog;
    private LeftEndIconTextView saveLocationType;
    private boolean loading = false;

    private void loadUserInfo() {
        loading = false;
        // Both callbacks dismiss the indicator, so it is hidden whether the request succeeds or
        // fails.
        showLoading();
        ApiHelper.getInstance().getUserInfo(context, new OnResultCallback<UserInfo>() {
            @Override
            public void onResult(int code, UserInfo data) {
                dismissLoading();
                loading = true;
                // Saved before refreshUserUi, because that method reads the user back from
                // SessionStore rather than using this response directly.
                SessionStore.saveUserInfo(ProfileFragment.this.context, data);
                refreshUserUi();
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
            }
        });

    }

    private void onDeviceClick(View v) {
        // Decided at click time: a connected printer shows its info, otherwise the device list
        // opens.
        if (PrinterManager.getInstance().isConnected()) {
            startActivityTo(DeviceInfoActivity.class);
        } else {
            startActivityTo(DeviceListActivity.class);
        }
    }

    private void onSettingClick(View v) {
        startActivityTo(SettingActivity.class);
    }

    private void onLanguageClick(View v) {
        startActivityTo(LanguageActivity.class);
    }

    private void onFaqClick(View v) {
        startActivityTo(FAQActivity.class);
    }

    private void onAboutClick(View v) {
        startActivityTo(AboutUSActivity.class);
    }

    private void onManualClick(View v) {
        // Opens the device web view with the argument "1", which is passed on as is.
        DeviceWebViewActivity.launch(context, "1");
    }

    private void onGuideClick(View v) {
        startActivityTo(GuideOperationActivity.class);
    }

    private void onSaveLocationClick(View v) {
        showSaveLocationDialog();
    }

    private void onLoginClick(View v) {
        // Clears the stored session and the shared API token before routing to login, so no
        // request made afterwards carries the old token.
        SessionStore.clearSession(context);
        Api.TOKEN = "";
        RouteNavigator.toLoginVerifyCode(false);
    }

    private void onProfileClick(View v) {
        // Only a logged-in user who is not a tourist can open the profile details; for anyone else
        // the tap does nothing.
        if (SessionStore.isLoggedIn && !SessionStore.isTourist(context)) {
            startActivityTo(ProfileInfoActivity.class);
        }
    }


    /**
     * Callback of the save-location dialog: it updates the label and persists the choice, which
     * initViews reads back on the next setup.
     */
    private void setSaveLocation(boolean isCloud) {
        saveLocationType.setText(isCloud ? R.string.txt_save_cloud : R.string.txt_save_local);
        SpUtils.putBoolean(context, "save_location", isCloud);
    }

    private void setConnectedStatus(boolean isConnected) {
        // Does nothing while the status view or the context is null, so a connection callback
        // arriving at that point is ignored.
        if (deviceStatusText != null && context != null) {
            if (isConnected) {
                deviceStatusText.setText(R.string.txt_connected);
                deviceStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_0be443));
            } else {
                deviceStatusText.setText(R.string.txt_not_connected);
                deviceStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_ed2c1e));
            }
        }
    }

    private void refreshUserUi() {
        // Draws from the session cache, not from the network; loadUserInfo saves the fresh data
        // here first.
        UserInfo userInfo = SessionStore.refreshUserInfo();
        if (SessionStore.isLoggedIn) {
            profileLogin.setVisibility(View.GONE);
            profileId.setVisibility(View.VISIBLE);
            // If the user is logged in but no user info is cached, the name, id and avatar keep
            // their previous values.
            if (userInfo != null) {
                String nickName = userInfo.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    profileName.setText(nickName);
                } else {
                    profileName.setText("--");
                }
                // The id line is the localized phone label followed by the username.
                profileId.setText(profileId.getContext().getString(R.string.app_txt_user_phone) + userInfo.getUsername());
                if (context != null) {
                    Glide.with(context).load(userInfo.getHeadImg())
                            .placeholder(R.drawable.icon_default_profile)
                            .error(R.drawable.icon_default_profile)
                            .into(profileLogo);
                }
            }
        } else {
            profileId.setVisibility(View.GONE);
            profileLogin.setVisibility(View.VISIBLE);
            profileName.setText(R.string.txt_welcome_back);
            if (context != null) {
                // Uses the default icon as both placeholder and error image, so the previous
                // user's avatar is replaced after logout.
                Glide.with(context).load("")
                        .placeholder(R.drawable.icon_default_profile)
                        .error(R.drawable.icon_default_profile)
                        .into(profileLogo);
            }
        }
    }

    private void showSaveLocationDialog() {
        if (saveLocationDialog == null) {
            saveLocationDialog = new SaveLocationDialog(context);
            // The listener is bound once when the dialog is created; later shows reuse it.
            saveLocationDialog.setListener(this::setSaveLocation);
        }
        saveLocationDialog.show();
    }


    @Override
    public void initVars() {
        deviceStatusText = findView(R.id.tv_device_status);
        newTag = findView(R.id.tv_new);
        profileName = findView(R.id.tv_profile_name);
        profileId = findView(R.id.tv_profile_id);
        saveLocationType = findView(R.id.tv_save_location_type);
        profileLogin = findView(R.id.tv_profile_login);
        profileLogo = findView(R.id.iv_profile_logo);
    }

    @Override
    public void initData(Bundle data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cache right away; the network fetch below may update it again when it
        // answers.
        refreshUserUi();
        if (SessionStore.isLoggedIn) {
            loadUserInfo();
        }
    }

    @Override
    public void onConnected(String address, String name) {
        setConnectedStatus(true);
    }

    @Override
    public void onDisconnected() {
        setConnectedStatus(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initViews() {
        // If no choice has been stored, the default is false, which shows the local option.
        boolean isCloud = SpUtils.getBoolean(context, "save_location", false);
        saveLocationType.setText(isCloud ? R.string.txt_save_cloud : R.string.txt_save_local);
        // Sets the initial state from PrinterManager; later changes arrive through onConnected and
        // onDisconnected.
        setConnectedStatus(PrinterManager.getInstance().isConnected());
        if (SessionStore.isLoggedIn) {
            loadUserInfo();
        }
    }


    @Override
    public void initListeners() {
        // Registers for connection events together with the fragment lifecycle, then binds each
        // row to its handler through a method reference.
        PrinterManager.getInstance().addListener(ProfileFragment.class, this, getLifecycle());
        findView(R.id.bg_device).setOnClickListener(this::onDeviceClick);
        findView(R.id.tv_setting).setOnClickListener(this::onSettingClick);
        findView(R.id.tv_language).setOnClickListener(this::onLanguageClick);
        findView(R.id.tv_faq).setOnClickListener(this::onFaqClick);
        findView(R.id.cl_about).setOnClickListener(this::onAboutClick);
        findView(R.id.tv_product_manual).setOnClickListener(this::onManualClick);
        findView(R.id.tv_guide_operation).setOnClickListener(this::onGuideClick);
        findView(R.id.ll_save_location).setOnClickListener(this::onSaveLocationClick);
        findView(R.id.tv_profile_login).setOnClickListener(this::onLoginClick);
        findView(R.id.profile).setOnClickListener(this::onProfileClick);
    }
}
