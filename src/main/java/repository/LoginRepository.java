/*
 * Thin wrappers over LoginApi. Each builds the Retrofit service anew and returns its Observable
 * unsubscribed, so a request is sent only when the caller subscribes.
 */
package repository;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.PasswordLoginParam;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.bean.service.VerifycodeParam;
import com.pelvelix.butler.service.bean.service.WechatCodeParam;

import app.api.LoginApi;
import io.reactivex.Observable;
import network.RetrofitFactory;

/**
 * Login calls: SMS code, code login, password login and WeChat login.
 */
public class LoginRepository {

    private LoginApi api() {
        return RetrofitFactory.getRetrofit().create(LoginApi.class);
    }

    /**
     * Sends the same request as loginWithVerifyCode: both pass the caller's param to
     * LoginApi.login.
     */
    public Observable<HttpResult<LoginData>> verifyLogin(VerifyLoginParam param) {
        return api().login(param);
    }

    /**
     * Same request as sendVerifyCode. The phone is wrapped in a VerifycodeParam with no business
     * type, unlike UserRepository.sendVerifyCode, which adds one.
     */
    public Observable<HttpResult<VerifycodeData>> requestVerifyCode(String phone) {
        return api().sendLoginCode(new VerifycodeParam(phone));
    }

    public Observable<HttpResult<VerifycodeData>> sendVerifyCode(String phone) {
        return api().sendLoginCode(new VerifycodeParam(phone));
    }

    /**
     * The password, code and WeChat logins all reply with LoginData.
     */
    public Observable<HttpResult<LoginData>> loginWithPassword(PasswordLoginParam param) {
        return api().passwordLogin(param);
    }

    public Observable<HttpResult<LoginData>> loginWithVerifyCode(VerifyLoginParam param) {
        return api().login(param);
    }

    public Observable<HttpResult<LoginData>> loginWithWechat(WechatCodeParam param) {
        return api().wechatLogin(param);
    }
}
