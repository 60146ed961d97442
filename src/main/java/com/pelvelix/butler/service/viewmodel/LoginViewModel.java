/*
 * Handles three ways to log in through LoginRepository: password, SMS code and WeChat
 * authorization code. Each success first records the session through UserSession.login, then posts
 * the LoginData to an event. Password and SMS logins also store a login-way number and share
 * loginResult, while WeChat uses wechatLoginResult. sendVerifyCode requests the SMS code, and two
 * bindable fields hold the chosen login type and the password visibility.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.PasswordLoginParam;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.bean.service.WechatCodeParam;

import app.common.ToastUtils;

import app.session.LoginSession;

import app.session2.UserSession;

import network.ResultObserver;
import network.RxLoading;

import repository.LoginRepository;

public class LoginViewModel extends MvvmBaseViewModel {
    // 登录方式
    private ObservableInt loginType = new ObservableInt(0);
    // 是否显示密码
    private ObservableBoolean passwordVisible = new ObservableBoolean(false);
    private LoginRepository repository;
    // 结果响应
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();
    private MutableLiveData<LoginData> loginResult = new SingleLiveEvent<>();
    private MutableLiveData<LoginData> wechatLoginResult = new SingleLiveEvent<>();

    public LoginViewModel() {
        repository = new LoginRepository();
    }

    /**
     * Flips the flag, and bound views pick up the change through the ObservableBoolean.
     */
    public void togglePasswordVisible() {
        passwordVisible.set(!passwordVisible.get());
    }

    public MutableLiveData<LoginData> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<VerifycodeData> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public MutableLiveData<LoginData> getWechatLoginResult() {
        return wechatLoginResult;
    }

    public ObservableBoolean getPasswordVisible() {
        return passwordVisible;
    }


    public ObservableInt getLoginType() {
        return loginType;
    }

    /**
     * 登录 - 账号密码登录
     */
    public void loginWithPassword(String account,String password)
    {
        PasswordLoginParam param = new PasswordLoginParam(account, password);
        repository.loginWithPassword(param)
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData loginData)
                    {
                        // The session is saved before loginResult fires, so observers already see
                        // the user as logged in; the account string the user typed is stored with
                        // it.
                        UserSession.login(account, loginData);
                        // Login way 0 marks a password login, and SMS login stores 1.
                        LoginSession.setLoginWay(0);
                        loginResult.setValue(loginData);
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        String message = "发送验证码中...";
        // No SMS business type is passed here, because LoginRepository takes only the phone.
        repository.sendVerifyCode(phone)
                .compose(RxLoading.loadingTransformer(getLoadingLiveData(), message))
                .subscribe(new ResultObserver<VerifycodeData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        // A fixed resource string replaces the server's success message.
                        ToastUtils.showToastRes(R.string.service_send_verify_success);
                    }

                    @Override
                    public void onSuccess(VerifycodeData verifycodeData)
                    {
                        verifyCodeResult.setValue(verifycodeData);
                    }
                });
    }


    /**
     * 登录 - 设置登录方式
     */
    public void setLoginType(int loginType) {
        // There is no range check, so any int is stored; loginType starts at 0.
        this.loginType.set(loginType);
    }

    /**
     * 登录 - 短信验证码登录
     */
    public void loginWithVerifyCode(String phone,String code){
        // The phone and code go into VerifyLoginParam without any check.
        repository.loginWithVerifyCode(new VerifyLoginParam(phone,code))
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData loginData) {
                        UserSession.login(phone, loginData);
                        LoginSession.setLoginWay(1);

                        loginResult.setValue(loginData);
                    }
                });
    }

    /**
     * 微信登录
     */
    public void loginWithWechat(String code) {
        WechatCodeParam param = new WechatCodeParam();
        param.setCode(code);
        repository.loginWithWechat(param)
                .compose(RxLoading.loadingTransformer(getLoadingLiveData()))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData loginData)
                    {
                        // A null account is stored for a WeChat login, and the login way is left
                        // unchanged.
                        UserSession.login(null, loginData);
                        // This is posted to wechatLoginResult, not loginResult, so observers of
                        // loginResult are not notified.
                        wechatLoginResult.setValue(loginData);
                    }
                });

    }
}
