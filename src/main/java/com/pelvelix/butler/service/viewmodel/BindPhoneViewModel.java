/*
 * Backs the phone-rebinding screen. sendVerifyCode requests an SMS code for the BINDPHONE purpose,
 * and bindPhone submits the code and phone, then updates the stored login session and account
 * before notifying loginLiveData. Both calls report progress through the base loading LiveData.
 * phoneField and codeField are exposed for two-way binding of the inputs.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.BindPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import app.common.ToastUtils;

import app.session.LoginSession;

import app.session2.AppEvents;

import network.ResultObserver;
import network.RxLoading;

import constant.SmsBizType;

import repository.UserRepository;

public class BindPhoneViewModel extends MvvmBaseViewModel {
    private UserRepository repository=new UserRepository();
    private MutableLiveData<VerifycodeData> verifyCodeLiveData = new SingleLiveEvent<>();
    private MutableLiveData<LoginData> loginLiveData=new SingleLiveEvent<>();
    private ObservableField<String> phoneField = new ObservableField<>();
    private ObservableField<String> codeField = new ObservableField<>();

    /**
     * The phone and code come in as parameters; phoneField and codeField are not read here.
     */
    public void bindPhone(String code,String phone){
        BindPhoneParam param=new BindPhoneParam();
        param.setCode(code);
        param.setPhone(phone);
        repository.bindPhone(param).
                compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        // The base handling runs first, then the fixed success toast is shown.
                        super.onSuccessMessage(message);
                        ToastUtils.showToast("手机号换绑成功");
                    }

                    @Override
                    public void onSuccess(LoginData loginData) {
                        // A null response keeps the login data already stored. If both values are
                        // null nothing is stored, but the event and the account update still run.
                        LoginData currentLoginData = loginData != null ? loginData : LoginSession.getLoginData();
                        if (currentLoginData != null)            {
                            LoginSession.setLoginData(currentLoginData);
                        }

                        // Posted after the session is updated, so handlers of the event read the
                        // new login data.
                        AppEvents.postPhoneBound();

                        // 记录登录账号
                        LoginSession.setLoginAccount(phone);
                        // Observers get the raw response, which may be null even when the session
                        // kept its earlier data.
                        loginLiveData.setValue(loginData);
                    }                });

    }
    public MutableLiveData<LoginData> getLoginLiveData(){
        return loginLiveData;
    }
    public MutableLiveData<VerifycodeData> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    public ObservableField<String> getPhone() {
        return phoneField;
    }

    public ObservableField<String> getCode() {
        return codeField;
    }



    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        String message = "发送验证码中...";
        repository.sendVerifyCode(phone, SmsBizType.BINDPHONE)
                .compose(RxLoading.loadingTransformer(getLoadingLiveData(), message))
                .subscribe(new ResultObserver<VerifycodeData>() {


                    @Override
                    protected void onSuccessMessage(String message) {
                        ToastUtils.showToastRes(R.string.service_send_verify_success);
                    }

                    @Override
                    public void onSuccess(VerifycodeData verifycodeData)
                    {
                        // Observers receive null, not the response, so only the arrival of a value
                        // tells them the code was sent.
                        verifyCodeLiveData.setValue(null);
                    }                });

    }

}
