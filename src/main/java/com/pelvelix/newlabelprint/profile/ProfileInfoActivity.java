/*
 * Shows avatar, nickname, account number and phone from SessionStore, then refreshes them from the
 * server. Every edit follows one chain: a gallery image is uploaded, or a nickname is typed into a
 * dialog, then editUserInfo sends the change. loadUserInfo then fetches the user info, saves it to
 * SessionStore and redraws all four fields. The loading dialog opened at the start of a chain is
 * closed either by loadUserInfo or by the first step that fails. Returning from
 * ChangePhoneActivity also triggers a reload.
 */
package com.pelvelix.newlabelprint.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.common.UploadFileResData;
import com.dorvivia.api.bean.user.UserInfo;
import com.dorvivia.common.easypermissions.EasyPermissions;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import activityresult.IntentListener;

import app.common.ToastUtils;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.SessionStore;

import app.dialog3.InputTextDialog;

import app.picture.PictureSelectorHelper;

public class ProfileInfoActivity extends InitActivity {

    private RoundImageView avatarView;
    private DrawableTextView nickNameView;
    private DrawableTextView accountView;
    private TextView phoneView;

    private InputTextDialog nickNameDialog;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Avatar changes pass a null nickname and nickname changes pass a null avatar. On success the
     * loading dialog stays open until loadUserInfo finishes.
     */
    private void updateUserInfo(String avatar, String nickName) {
        postShowLoadingDialog();
        ApiHelper.getInstance().editUserInfo(context, avatar, nickName, new OnResultCallback<Object>() {
            @Override
            public void onResult(int status, Object res) {
                loadUserInfo();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    private void loadUserInfo() {
        ApiHelper.getInstance().getUserInfo(context, new OnResultCallback<UserInfo>() {
            @Override
            public void onResult(int status, UserInfo res) {
                // Saved first because the show methods below read only from SessionStore, so they
                // pick up the new values.
                SessionStore.saveUserInfo(context, res);
                dismissLoading();
                showAvatar();
                showNickName();
                showAccount();
                showPhone();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    private void showAccount() {
        // Falls back to "--" when no account number is stored.
        accountView.setText(MessageFormat.format("{0}", SessionStore.getUserNumberOrDefault("--")));
    }

    private void showAvatar() {
        // The default profile icon is shown while the image loads and whenever loading fails.
        Glide.with(context).load(SessionStore.getUserHeadImg())
                .placeholder(R.drawable.icon_default_profile)
                .error(R.drawable.icon_default_profile)
                .into(avatarView);
    }

    private void showNickName() {
        nickNameView.setText(SessionStore.getNicknameOrDefault(""));
    }

    private void showPhone() {
        phoneView.setText(MessageFormat.format("{0}", SessionStore.getPhoneOrDefault("")));
    }

    private void uploadAvatar(String filePath) {
        postShowLoadingDialog();
        File file = new File(filePath);
        // On success the returned URL goes straight to updateUserInfo, so the loading dialog stays
        // open across both requests.
        ApiHelper.getInstance().uploadFileToOss(context, "userinfo", file, new OnResultCallback<UploadFileResData>() {
            @Override
            public void onResult(int status, UploadFileResData res) {
                updateUserInfo(res.getUrl(), null);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_info;
    }

    @Override
    public void initViews() {
        avatarView = findViewById(R.id.iv_avatar);
        nickNameView = findViewById(R.id.tv_nick_name);
        accountView = findViewById(R.id.tv_account);
        phoneView = findViewById(R.id.tv_phone);
    }

    @Override
    public void initData() {
        // Cached values appear at once, and loadUserInfo then replaces them with server data.
        showAvatar();
        showNickName();
        showAccount();
        showPhone();
        loadUserInfo();
    }

    @Override
    public void initListeners() {
        avatarView.setOnClickListener(this);
        nickNameView.setOnClickListener(this);
        accountView.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_change_phone).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_avatar) {
            String[] perms = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // The tip toast appears only when a permission is missing; the request below runs in
            // both cases.
            if (!EasyPermissions.hasPermissions(this, perms)) {
                ToastUtils.show(this, getString(R.string.app_txt_change_icon_permission_tip));
            }
            requestPermissionsDefault(new EasyPermissions.PermissionListener() {

                @Override
                public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                    PictureSelectorHelper.openGalleryWithOptions(context, true, false, 1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> list) {
                                    // Only the first selected item is uploaded, using its
                                    // available path.
                                    LocalMedia single = list.get(0);
                                    uploadAvatar(single.getAvailablePath());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

                }
            }, perms);
        } else if (id == R.id.tv_nick_name) {
            showNickNameDialog();
        } else if (id == R.id.tv_change_phone) {
            Intent intent = new Intent(context, ChangePhoneActivity.class);
            // Reloads the user info when ChangePhoneActivity returns, so the phone field shows the
            // current value.
            launchActivityForResult(intent, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {

                }

                @Override
                public void handleIntentEnd(Intent intent) {
                    loadUserInfo();
                }
            });
        }
    }

    /**
     * The dialog is built once and reused, and its text is reset to the stored nickname each time
     * it opens.
     */
    public void showNickNameDialog() {
        if (null == nickNameDialog) {
            nickNameDialog = new InputTextDialog(context);
            nickNameDialog.setListener(new InputTextDialog.OnInputListener() {
                @Override
                public void onConfirm(String value) {
                    // The confirmed text is sent as given, together with a null avatar.
                    updateUserInfo(null, value);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        nickNameDialog.setText(SessionStore.getNicknameOrDefault(""));
        nickNameDialog.show();
    }

}
