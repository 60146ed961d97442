/*
 * Fetches the current user's profile through UserRepository, but only when LoginSession reports a
 * login. It saves the result back into LoginSession and then publishes it on userLiveData, which
 * views reach through getUserLiveData.
 */
package com.pelvelix.butler.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import app.session.LoginSession;

import network.ResultObserver;
import network.RxLoading;

import repository.UserRepository;

/**
 * @desc : 用户信息界面逻辑类
 */
public class MineModel extends MvvmBaseViewModel {
    private UserRepository userRepo = new UserRepository();
    private MutableLiveData<UserData> userLiveData = new SingleLiveEvent<UserData>();

    public MutableLiveData<UserData> getUserLiveData() {
        return userLiveData;
    }

    //获取用户信息
    public void loadUserInfo() {
        // Without a login nothing is requested, and userLiveData keeps whatever value it last
        // held.
        if (LoginSession.isLoggedIn()) {//已登录才掉接口
            userRepo.getUserInfo()
                    .compose(RxLoading.loadingTransformer(null))
                    .subscribe(new ResultObserver<UserData>() {
                        @Override
                        public void showMessage(int code, String msg) {
                            // Leaves message handling entirely to ResultObserver's own behaviour.
                            super.showMessage(code, msg);
                        }

                        @Override
                        public void onSuccess(UserData userData) {
                            // Saving to the session before setValue lets any observer that reads
                            // LoginSession during the synchronous dispatch already see the new
                            // data.
                            LoginSession.setUserData(userData);
                            userLiveData.setValue(userData);
                        }
                    });
        }
    }

}
