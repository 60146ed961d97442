/*
 * Backs the password-reset flow. sendVerifyCode requests a FORGET_PASSWORD SMS code and posts the
 * response to verifyCodeResult. resetPassword sends the phone, code and new password and posts the
 * result to resetResult. Both show progress through the base loading LiveData.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.ForgotPasswordParam;
import com.pelvelix.butler.service.bean.service.ForgotPasswordResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import app.common.ToastUtils;

import network.ResultObserver;
import network.RxLoading;

import constant.SmsBizType;

import repository.UserRepository;

public class ForgotPasswordViewModel extends MvvmBaseViewModel {

    private UserRepository repository;
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();
    private MutableLiveData<ForgotPasswordResData> resetResult = new SingleLiveEvent<>();

    public ForgotPasswordViewModel() {
        repository = new UserRepository();
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        String message = "发送验证码中...";
        // The custom message is shown while the code request is in flight.
        repository.sendVerifyCode(phone, SmsBizType.FORGET_PASSWORD)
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
                        // The actual response is posted here, unlike BindPhoneViewModel, which
                        // posts null.
                        verifyCodeResult.setValue(verifycodeData);
                    }
                });
    }


    public MutableLiveData<VerifycodeData> getVerifyCodeResult() {
        return verifyCodeResult;
    }



    public void resetPassword(String phone, String code, String password) {
        // Nothing is checked locally; empty or mismatched values go to the server as given.
        ForgotPasswordParam param = new ForgotPasswordParam(phone, code, password);
        repository.resetPassword(param).compose(RxLoading.loadingTransformer(getLoadingLiveData())).
                subscribe(new ResultObserver<ForgotPasswordResData>() {
                    @Override
                    public void onSuccess(ForgotPasswordResData resultData)
                    {
                        // Observers are notified before the toast is shown, and both happen only
                        // on success.
                        resetResult.setValue(resultData);
                        ToastUtils.showToast("密码设置成功");
                    }
                });
    }

    public MutableLiveData<ForgotPasswordResData> getResetResult() {
        return resetResult;
    }
}
