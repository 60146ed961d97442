/*
 * Profile screen that loads user data through the view model and fills the phone field from the
 * login session. It lets the user pick a square-cropped avatar and upload it. Nickname and real
 * name are edited in a text dialog that reports back through onConfirm. Request codes tie each
 * flow to its result: 188 for the picture selector, and 10002 and 10003 for the two edit dialogs.
 * An observed update-version result either shows a "no update" toast or opens an update dialog.
 */
package com.pelvelix.butler.service.ui.activity;

import app.session.LoginSession;
import app.ui.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.common.mvvm.dialog.EditContentDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;
import com.pelvelix.butler.service.databinding.ServiceActivityPersonalInfoBinding;
import com.pelvelix.butler.service.ui.dialogfragment.UpdateDialogFragment;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

/**
 * 个人信息页面
 *
 */
public class PersonalInfoActivity extends MvvmBaseActivity<ServiceActivityPersonalInfoBinding, PersonalInfoViewModel> implements EditContentDialogFragment.OnConfirmListener {

    /**
     * Must match the code checked in onActivityResult, or picked images are never uploaded.
     */
    private static final int REQUEST_CODE_CHOOSE = 188;
    /**
     * Passed as selectionData so the picker opens with the last pick preselected. It is replaced
     * by the picker's result after each successful pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * 选择图片
     */
    private void openPictureSelector() {
        // Cropping at a 1:1 ratio is what produces the cut path that onActivityResult uploads.
        AppUtils.createPictureStyle(this)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .selectionData(selectedMedia)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void initView() {
        binding.setListener(new PersonalInfoClickListener());
        viewModel.onUserInfoLoaded();
        viewModel.getPhoneNumber().set(LoginSession.getLoginAccount());
    }

    @Override
    public void onConfirm(int requestCode, String value, Bundle args) {
        // These codes must match those given to the dialog Builder in PersonalInfoClickListener.
        // Any other code is ignored, and each accepted value is saved immediately through
        // updateUserInfo.
        if(10002 == requestCode){
            viewModel.getNickName().set(value);
            viewModel.updateUserInfo();
        }else if(10003 == requestCode){
            viewModel.getRealName().set(value);
            viewModel.updateUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a result for another request leaves selectedMedia and the avatar
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // Only the first item is used, and its cropped path rather than the original file
                // is uploaded.
                String imagePath = selectedMedia.get(0).getCutPath();
                viewModel.uploadHeaderImage(imagePath);
            }
        }
    }

    @Override
    protected void initListener() {
        viewModel.loadUserInfo();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * An inner class, so it calls openPictureSelector and viewModel on the enclosing activity
     * directly.
     */
    public class PersonalInfoClickListener implements ClickListener {

        @Override
        public void onDoClick(View v) {
            if (v.getId() == R.id.layout_icon) {
                //选择头像
                openPictureSelector();
            } else if (v.getId() == R.id.layout_nickname) {
                //跳转修改昵称窗口
                new EditContentDialogFragment
                        .Builder(PersonalInfoActivity.this, 10002)
                        .setTitle("修改昵称").setValue(viewModel.getNickName().get()).show();
            } else if (v.getId() == R.id.layout_real_name) {
                //跳转修改真实姓名
                new EditContentDialogFragment
                        .Builder(PersonalInfoActivity.this, 10003)
                        .setTitle("修改真实姓名").setValue(viewModel.getRealName().get()).show();
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.getUpdateVersionResult().observe(this, new Observer<GetUpdateVersionResData>() {
            @Override
            public void onChanged(GetUpdateVersionResData resData) {
                int versionCode = AppUtils.getVersionCode();
                // A server version equal to or below the installed one counts as no update. For
                // example, server 12 against local 12 shows the toast, while server 13 opens the
                // dialog.
                if (resData.getVersion_code() <= versionCode) {
                    Toast.makeText(PersonalInfoActivity.this, R.string.common_update_none, Toast.LENGTH_SHORT).show();
                } else {
                    UpdateDialogFragment.showUpdateDialog(activity, resData);

                }

            }
        });
    }
}
