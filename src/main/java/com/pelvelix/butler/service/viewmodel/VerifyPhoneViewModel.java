/*
 * Verifies the current phone in two requests through VerifyPhoneRepository, each wrapped with
 * RxLoading and the waiting data. sendCurrentPhoneCode takes no number, so the repository decides
 * which phone receives the code. Its response goes to sendCodeResult, and a fixed toast confirms
 * the send. verifyPhone sends a caller-built VerifyPhoneParam and passes the response to
 * verifyPhoneResult. It does not read phoneCode, so the caller must copy the code into the param.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.SendCurrentPhoneCodeResData;
import com.pelvelix.butler.service.bean.service.VerifyPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneResData;

import network.ResultObserver;
import network.RxLoading;

import app.common.ToastUtils;

import repository.VerifyPhoneRepository;

public class VerifyPhoneViewModel extends MvvmBaseViewModel {
    private MutableLiveData<VerifyPhoneResData> verifyPhoneResult = new SingleLiveEvent<>();
    private MutableLiveData<SendCurrentPhoneCodeResData> sendCodeResult = new SingleLiveEvent<>();
    private ObservableField<String> phoneCode = new ObservableField<>();
    private VerifyPhoneRepository verifyPhoneRepository = new VerifyPhoneRepository();

    /**
     * 验证手机号结果
     */
    public MutableLiveData<VerifyPhoneResData> getVerifyPhoneResult() {
        return verifyPhoneResult;
    }

    /**
     * 发送验证码结果
     */
    public MutableLiveData<SendCurrentPhoneCodeResData> getSendCodeResult() {
        return sendCodeResult;
    }

    /**
     * 验证码
     */
    public ObservableField<String> getPhoneCode() {
        return phoneCode;
    }

    /**
     * 发送验证码
     */

    public void sendCurrentPhoneCode() {
        verifyPhoneRepository.sendCurrentPhoneCode()
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<SendCurrentPhoneCodeResData>() {
                    @Override
                    protected void onSuccessMessage(String message) {
                        // This override does not call super, so the server's message is replaced
                        // by a fixed string resource.
                        ToastUtils.showToastRes(R.string.service_send_verify_success);
                    }

                    @Override
                    public void onSuccess(SendCurrentPhoneCodeResData data) {
                        sendCodeResult.setValue(data);
                    }
                });
    }

    /**
     * 验证手机号
     */
    public void verifyPhone(VerifyPhoneParam param) {
        // Failures are left to ResultObserver's default handling, and only a success reaches
        // verifyPhoneResult.
        verifyPhoneRepository.verifyPhone(param)
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<VerifyPhoneResData>() {
                    @Override
                    public void onSuccess(VerifyPhoneResData data) {
                        verifyPhoneResult.setValue(data);
                    }
                });
    }
}
