/*
 * Backs a personal-info screen with bindable profile fields and three requests through
 * UserRepository, each wrapped with RxLoading and handled by a ResultObserver. loadUserInfo
 * fetches the profile, stores it in LoginSession, pushes it to userData and then calls the
 * onUserInfoLoaded hook. uploadHeaderImage sends a picture, writes the returned address into
 * headerImg and then calls updateUserInfo. updateUserInfo submits headerImg, realName and nickName
 * together, so a new avatar is saved with whatever names those fields hold at that moment.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoResData;

import repository.UserRepository;

import app.session.LoginSession;

import config.AppConfig;

import network.ResultObserver;
import network.RxLoading;

import app.common.ToastUtils;

import app.session2.AppEvents;

public class PersonalInfoViewModel extends MvvmBaseViewModel {
    private UserRepository userRepository;
    /**
     * Receives the server's response after a successful profile update, so the screen can react to
     * the save.
     */
    private MutableLiveData<UpdateUserInfoResData> updateUserInfoResult = new SingleLiveEvent<>();
    private MutableLiveData<GetUpdateVersionResData> updateVersionResult = new SingleLiveEvent<>();
    /**
     * These are two-way bindable profile values; updateUserInfo reads only headerImg, realName and
     * nickName from them.
     */
    private ObservableField<String> phoneNumber = new ObservableField<>();
    private ObservableField<String> headerImg = new ObservableField<>();
    private ObservableField<String> realName = new ObservableField<>();
    private ObservableField<String> nickName = new ObservableField<>();
    private ObservableField<String> gender = new ObservableField<>();
    private ObservableField<String> email = new ObservableField<>();

    // 用户数据 LiveData
    private MutableLiveData<UserData> userData = new SingleLiveEvent<>();
    /**
     * Carries server messages from loadUserInfo for the screen to show as a toast.
     */
    private MutableLiveData<String> toastMessage = new SingleLiveEvent<>();

    public PersonalInfoViewModel() {
        userRepository = new UserRepository();
    }

    public MutableLiveData<GetUpdateVersionResData> getUpdateVersionResult() {
        return updateVersionResult;
    }

    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    public ObservableField<String> getGender() {
        return gender;
    }

    public ObservableField<String> getHeaderImg() {
        return headerImg;
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getNickName() {
        return nickName;
    }

    public ObservableField<String> getRealName() {
        return realName;
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // 检查登录状态
        if (!LoginSession.isLoggedIn()) {
            // When not logged in, no request is sent; a toast event is emitted and the method
            // returns early.
            toastMessage.setValue("");
            return;
        }

        // loadingTransformer gets null here, while uploadHeaderImage passes getWaitingData().
        userRepository.getUserInfo()
                .compose(RxLoading.loadingTransformer(null))
                .subscribe(new ResultObserver<UserData>() {
                    @Override
                    public void showMessage(int code, String message) {
                        // Keeps the base observer's message handling and also forwards the text to
                        // toastMessage.
                        super.showMessage(code, message);
                        toastMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(UserData data) {
                        // 保存用户信息
                        LoginSession.setUserData(data);

                        // The session is updated before observers are notified, so anything that
                        // reads LoginSession from a userData observer already sees the new data.
                        userData.setValue(data);
                        // 数据加载完成后，子类可以重写此方法
                        onUserInfoLoaded();
                    }
                });
    }

    /**
     * 用户信息加载完成后的回调，子类可以重写此方法来执行额外的操作
     */
    public void onUserInfoLoaded() {
        // 默认实现为空，子类可以重写
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo() {
        // 检查登录状态
        if (LoginSession.getUserData() == null) {
            // Without cached user data the update is skipped with no toast or event; a headerImg
            // set by uploadHeaderImage stays only in the local field.
            return;
        }

        // The request carries only these three fields, and null field values are passed through as
        // they are.
        UpdateUserInfoParam param = new UpdateUserInfoParam();
        param.setHeaderImg(headerImg.get());
        param.setRealName(realName.get());
        param.setNickName(nickName.get());

        userRepository.updateUserInfo(param)
            .compose(RxLoading.loadingTransformer(null))
            .subscribe(new ResultObserver<UpdateUserInfoResData>() {
                @Override
                protected void onSuccessMessage(String message) {
                    super.onSuccessMessage(message);
                    // Shows the server's success text as a toast after the base handling has run.
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccess(UpdateUserInfoResData data) {
                    updateUserInfoResult.setValue(data);
                    ToastUtils.showToast("修改成功");
                    // Posts an app-wide event after the result and the toast, so other parts of
                    // the app can react to the changed profile.
                    AppEvents.postUserInfoUpdated();
                }
            });
    }

    /**
     * 上传头像图片
     */
    public void uploadHeaderImage(String filePath) {
        userRepository.uploadHeader(filePath)
            .compose(RxLoading.loadingTransformer(getWaitingData()))
            .subscribe(new ResultObserver<String>() {
                @Override
                public void onSuccess(String headerUrl) {
                    if (headerUrl != null) {
                        // 如果返回的是相对路径，补全为完整的URL
                        String fullUrl = headerUrl;
                        if (!headerUrl.startsWith("http://") && !headerUrl.startsWith("https://")) {
                            // 相对路径，需要添加baseUrl
                            fullUrl = AppConfig.baseUrl + headerUrl;
                        }
                        // headerImg must be set before updateUserInfo runs, because that method
                        // reads this field to build its request.
                        headerImg.set(fullUrl);
                        // 自动更新用户信息
                        updateUserInfo();
                    } else {
                        // A null address counts as a failed upload, and no profile update is sent.
                        ToastUtils.showToast("图片上传失败");
                    }
                }
            });
    }
}
