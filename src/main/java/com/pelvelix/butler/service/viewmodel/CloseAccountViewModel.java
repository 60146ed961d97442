/*
 * Runs account cancellation in three steps. sendSmsCode texts a code to the phone in phoneField;
 * verifySmsCode checks phoneField and codeField for the accountcancellation scene; only on success
 * does it call closeAccount, whose result is posted to accountResult. Server success messages are
 * shown as toasts. logout delegates to UserSession and is separate from the server calls.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.CloseAccountResData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import app.common.ToastUtils;

import app.session2.UserSession;

import network.ResultObserver;
import network.RxLoading;

import constant.SmsBizType;
import constant.SmsScene;

import repository.AccountRepository;
import repository.UserRepository;

public class CloseAccountViewModel extends MvvmBaseViewModel {

    private MutableLiveData<CloseAccountResData> accountResult= new SingleLiveEvent<>();
    private ObservableField<String> phoneField = new ObservableField<>();
    private ObservableField<String> codeField = new ObservableField<>();
    /**
     * AccountRepository handles verification and closing, while UserRepository is used only to
     * send the code.
     */
    private AccountRepository repository;
    private UserRepository userRepository;

    public CloseAccountViewModel(){
        repository = new AccountRepository();
        userRepository = new UserRepository();
    }

    /**
     * 登出账号
     */
    public void logout(){
        UserSession.logout();
    }

    /**
     * 注销账号
     */
    public void closeAccount(){
        // This can be called directly, which skips the code check. Through verifySmsCode it runs
        // only after verification succeeds, as a second request with its own loading state.
        repository.closeAccount()
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<CloseAccountResData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(CloseAccountResData closeAccountResData) {
                        // The screen learns of the closure only through this event; logging out is
                        // left to the caller.
                        accountResult.setValue(closeAccountResData);
                    }
                });
    }

    /**
     * 向手机号发送验证码
     */
    public void sendSmsCode(){
        // phoneField is read at call time, so the binding must have filled it first. The response
        // is ignored, and the DEFAULT SMS type is sent, not the cancellation scene used when
        // verifying.
        userRepository.sendVerifyCode(phoneField.get(), SmsBizType.DEFAULT)
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<VerifycodeData>() {
                    @Override
                    public void onSuccess(VerifycodeData verifycodeData) {
                    }
                });
    }

    public void verifySmsCode(){
        // 校验验证码
        SmsCodeVerificationParam param = new SmsCodeVerificationParam(phoneField.get(), codeField.get(), SmsScene.accountcancellation);
        repository.verifySmsCode(param).
                compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<SmsCodeVerificationData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(SmsCodeVerificationData verificationData)
                    {
                        // The verification data is not used; success alone triggers the closing
                        // request.
                        closeAccount();
                    }
                });
    }
    public MutableLiveData<CloseAccountResData> getAccountResult(){
        return accountResult;
    }
    public ObservableField<String> getPhone() {
        return phoneField;
    }

    public ObservableField<String> getCode() {
        return codeField;
    }

}
