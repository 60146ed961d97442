package repository;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.SendCurrentPhoneCodeResData;
import com.pelvelix.butler.service.bean.service.VerifyPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneResData;

import app.api.LoginApi;
import io.reactivex.Observable;
import network.RetrofitFactory;

/**
 * Proving the current phone before it is changed: a code is sent to it and then checked.
 */
public class VerifyPhoneRepository {

    private LoginApi api() {
        return RetrofitFactory.getRetrofit().create(LoginApi.class);
    }

    public Observable<HttpResult<SendCurrentPhoneCodeResData>> sendCurrentPhoneCode() {
        return api().getMobileUpdateCode();
    }

    public Observable<HttpResult<VerifyPhoneResData>> verifyPhone(VerifyPhoneParam param) {
        return api().verifyPhone(param);
    }
}
