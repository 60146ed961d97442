/*
 * Sends a password change built from the bound oldPassword and newPassword fields through
 * UpdatePasswordRepository, wrapped with RxLoading and the shared waiting data. A successful
 * response is pushed to updatePasswordResult for the screen to observe. The server's success
 * message is swallowed, so any confirmation to the user is left to that observer.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.UpdatePasswordParam;
import com.pelvelix.butler.service.bean.UpdatePasswordResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import network.ResultObserver;
import network.RxLoading;

import repository.LoginRepository;
import repository.UpdatePasswordRepository;

public class UpdatePasswordViewModel extends MvvmBaseViewModel {
    private LoginRepository accountRepository;
    private MutableLiveData<UpdatePasswordResData> updatePasswordResult = new SingleLiveEvent<>();
    private ObservableField<String> oldPassword = new ObservableField<>();
    private ObservableField<String> newPassword = new ObservableField<>();
    private ObservableField<String> confirmPassword = new ObservableField<>();
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();
    private UpdatePasswordRepository updatePasswordRepository = new UpdatePasswordRepository();

    public UpdatePasswordViewModel() {
        accountRepository = new LoginRepository();
    }

    public MutableLiveData<UpdatePasswordResData> getUpdatePasswordResult() {
        return updatePasswordResult;
    }

    public ObservableField<String> getNewPassword() {
        return newPassword;
    }

    public ObservableField<String> getOldPassword() {
        return oldPassword;
    }

    public ObservableField<String> getConfirmPassword() {
        return confirmPassword;
    }

    public void updatePassword() {
        UpdatePasswordParam param = new UpdatePasswordParam();
        // confirmPassword is not sent, so any check that the new and confirmed values match must
        // happen before this call.
        param.setOldPassword(oldPassword.get());
        param.setNewPassword(newPassword.get());
        // No check on empty or null fields is done here; the values go into the request as they
        // are.
        updatePasswordRepository.updatePassword(param)
                .compose(RxLoading.loadingTransformer(getWaitingData()))
                .subscribe(new ResultObserver<UpdatePasswordResData>() {
                    @Override
                    public void onSuccess(UpdatePasswordResData data) {
                        updatePasswordResult.setValue(data);
                    }

                    @Override
                    protected void onSuccessMessage(String message) {
                    }
                });
    }

}
