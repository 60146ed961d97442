/*
 * Keeps a UserRepository and two private SingleLiveEvent holders, one typed for a bind-phone
 * response and one for a verification-code response. The class declares no members beyond these
 * fields.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.service.BindPhoneResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;

import repository.UserRepository;

public class BindNewPhoneViewModel extends MvvmBaseViewModel {
    private UserRepository repository = new UserRepository();
    /** 绑定新手机号结果 */
    private MutableLiveData<BindPhoneResData> bindPhoneResult = new SingleLiveEvent<>();
    /** 发送验证码结果 */
    private MutableLiveData<VerifycodeData> verifyCodeResult = new SingleLiveEvent<>();

}
