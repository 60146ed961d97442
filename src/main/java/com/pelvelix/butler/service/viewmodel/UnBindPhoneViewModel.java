/*
 * Drives a two-step phone unbinding flow through UserRepository. sendVerifyCode asks for an SMS
 * code under the UNBINDPHONE business type, and unbindPhone then submits that code with the phone
 * number. On success, the returned LoginData replaces the session's login data, the session
 * account is set to the submitted phone, an app event is posted and unbindResult notifies the
 * screen. The phone and code fields are bindable inputs, but both request methods take their
 * values as arguments instead of reading these fields.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.UnBindPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import network.ResultObserver;
import network.RxLoading;

import constant.SmsBizType;

import app.common.ToastUtils;

import repository.UserRepository;

import app.session.LoginSession;

import app.session2.AppEvents;

public class UnBindPhoneViewModel extends MvvmBaseViewModel {
    private UserRepository userRepository;
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();
    private MutableLiveData<LoginData> unbindResult = new SingleLiveEvent<>();
    private ObservableField<String> phone = new ObservableField<>();
    private ObservableField<String> code = new ObservableField<>();

    public UnBindPhoneViewModel() {
        userRepository = new UserRepository();
    }

    public MutableLiveData<LoginData> getUnbindResult() {
        return unbindResult;
    }

    public MutableLiveData<VerifycodeData> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public void sendVerifyCode(String phone) {
        userRepository.sendVerifyCode(phone, SmsBizType.UNBINDPHONE)
                .compose(RxLoading.loadingTransformer(getWaitingData(), "发送验证码中..."))
                .subscribe(new ResultObserver<VerifycodeData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        // The server's message is ignored here and super is not called; a fixed
                        // string resource is shown instead.
                        ToastUtils.showToastRes(R.string.service_send_verify_success);
                    }

                    @Override
                    public void onSuccess(VerifycodeData data) {
                        verifyCodeResult.setValue(null);
                    }
                });

    }

    public void clearLoginState() {
        LoginSession.getUserData();
    }

    public void unbindPhone(String code, String phone) {
        UnBindPhoneParam param = new UnBindPhoneParam();
        param.setCode(code);
        param.setPhone(phone);
        userRepository.unbindPhone(param)
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        // A null response still completes the rest of the flow; only the update of
                        // the session login data is skipped.
                        if (data != null) {
                            LoginSession.setLoginData(data);
                        }

                        AppEvents.postPhoneBound();
                        // The session account becomes the phone passed to this call, not a value
                        // taken from the response.
                        LoginSession.setLoginAccount(phone);
                        unbindResult.setValue(data);
                    }
                });
    }
}
