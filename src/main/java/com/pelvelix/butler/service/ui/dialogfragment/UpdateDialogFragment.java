/*
 * Offers an app update when the server reports a newer build. showUpdateDialog compares the remote
 * version_code with the installed one and, if it is newer, builds the dialog through
 * UpdateDialogBuilder, which stores the data under the "bean" argument. updateInfo is filled from
 * that argument, and initViews binds it to the layout. A build below min_version_code forces the
 * update, so the dialog cannot be cancelled and its close image is hidden. The click handler
 * either dismisses the dialog or starts the APK download.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import app.ui.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import fragment.FragmentRef;

import com.avast.android.dialogs.core.BaseDialogBuilder;
import com.azhon.appupdate.manager.DownloadManager;
import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;
import com.pelvelix.butler.service.databinding.ServiceDialogUpdateBinding;

import config.AppConfig;

public class UpdateDialogFragment extends BaseCustomDialogFragment<ServiceDialogUpdateBinding, MvvmBaseViewModel> {

    /**
     * Filled from the "bean" argument. initViews, the click handler and isForceUpdate all
     * dereference it, so it must be non-null by the time they run.
     */
    GetUpdateVersionResData updateInfo;


    /**
     * 是否强制更新
     */
    private static boolean isForceUpdate(GetUpdateVersionResData updateInfo) {
        int versionCode = AppUtils.getVersionCode();
        int minVersionCode = updateInfo.getMin_version_code();
        // Example: installed 5 and min 6 gives true, so the update is forced; min 5 gives false,
        // because an equal value does not force it.
        return minVersionCode > versionCode;
    }

    @Override
    protected int getDialogWidth(int screenWidth) {
        return screenWidth;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_update;
    }

    @Override
    protected void initViews(View rootView) {
        binding.setListener(new UpdateClickHandler(this));
        binding.setUpdateVersion(updateInfo);
        if (isForceUpdate(updateInfo)) {//强制更新-将关闭按钮隐藏
            binding.closeImage.setVisibility(View.GONE);
        } else {
            binding.closeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    public static void showUpdateDialog(AppCompatActivity activity,GetUpdateVersionResData updateInfo) {
        if (updateInfo == null) {
            return;
        }
        int versionCode = AppUtils.getVersionCode();
        int remoteVersionCode = updateInfo.getVersion_code();
        // Only a strictly newer build shows the dialog. With installed 10 and remote 10 nothing
        // appears. With remote 12 and min 11 the dialog is forced, so back cannot cancel it, and a
        // touch outside never closes it in either case.
        if (remoteVersionCode > versionCode) {
            boolean forceUpdate = isForceUpdate(updateInfo);
            new UpdateDialogBuilder(activity, activity.getSupportFragmentManager()).
                    setCancelable(!forceUpdate)
                    .setCancelableOnTouchOutside(false)
                    .setUpdateInfo(updateInfo)
                    .show();
        }
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void readArguments(Bundle bundle) {
    }


    public class UpdateClickHandler extends FragmentRef<UpdateDialogFragment> {
        public UpdateClickHandler(UpdateDialogFragment fragment) {
            super(fragment);
        }

        public void handleClick(View view) {
            UpdateDialogFragment fragment = get();
            // When get() yields null, the click is ignored.
            if (fragment == null) {
                return;
            }
            if (view.getId() == R.id.iv_close) {
                fragment.dismiss();
            } else if (view.getId() == R.id.btn_update) {
                if(updateInfo == null){
                    return;
                }
                String url = updateInfo.getUrl();
                // startsWith("http") also matches "https", so only relative paths get
                // AppConfig.baseUrl in front; for example "/apk/x.apk" becomes baseUrl +
                // "/apk/x.apk".
                if (!url.startsWith("http")) {
                    url = AppConfig.baseUrl + url;
                }
                DownloadManager.getInstance(UpdateDialogFragment.this.getContext())
                        .setApkName("example_app.apk")
                        .setApkUrl(url)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .download();
            }
        }
    }

    public static class UpdateDialogBuilder extends BaseDialogBuilder<UpdateDialogBuilder> {
        private GetUpdateVersionResData updateInfo;

        public UpdateDialogBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager, UpdateDialogFragment.class);
        }

        @Override
        protected UpdateDialogBuilder self() {
            return this;
        }
        @Override
        protected Bundle prepareArguments() {
            Bundle args = new Bundle();
            // This is the same "bean" key the injector reads. Changing one without the other
            // leaves updateInfo null.
            args.putSerializable("bean", updateInfo);
            return args;
        }

        public UpdateDialogBuilder setUpdateInfo(GetUpdateVersionResData updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }
    }
}
