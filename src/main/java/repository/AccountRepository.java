/*
 * Two account-closing calls of CommonApi. The Retrofit service is built anew on each call, and its
 * Observable is returned unsubscribed, so no request goes out until the caller subscribes.
 */
package repository;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.CloseAccountParam;
import com.pelvelix.butler.service.bean.service.CloseAccountResData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationParam;

import app.api.CommonApi;
import io.reactivex.Observable;
import network.RetrofitFactory;

/**
 * Closing the account: the SMS code is checked first, then the account is closed.
 */
public class AccountRepository {

    private CommonApi api() {
        return RetrofitFactory.getRetrofit().create(CommonApi.class);
    }

    /**
     * Sends a new CloseAccountParam through verifyUnsub, with none of its fields set here.
     */
    public Observable<HttpResult<CloseAccountResData>> closeAccount() {
        return api().verifyUnsub(new CloseAccountParam());
    }

    public Observable<HttpResult<SmsCodeVerificationData>> verifySmsCode(SmsCodeVerificationParam param) {
        return api().verifyCode(param);
    }
}
