package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.CloseAccountResData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationParam;

import app.common.ToastUtils;

import app.session.LoginSession;

import network.ResultObserver;
import network.RxLoading;

import constant.SmsScene;

import repository.AccountRepository;

public class CloseAccountViewModel extends MvvmBaseViewModel {

    private MutableLiveData<CloseAccountResData> accountResult= new SingleLiveEvent<>();
    private ObservableField<String> phoneField = new ObservableField<>();
    private ObservableField<String> codeField = new ObservableField<>();
    private AccountRepository repository;

    public CloseAccountViewModel(){
        repository = new AccountRepository();
    }

    /**
     * 登出账号
     */
    public void logout(){
        LoginSession.getUserData();
    }

    /**
     * 注销账号
     */
    public void closeAccount(){
        repository.closeAccount()
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<CloseAccountResData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(CloseAccountResData closeAccountResData) {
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
                        accountResult.setValue(null);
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
