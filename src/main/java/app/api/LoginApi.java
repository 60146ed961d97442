/*
 * Retrofit endpoints for sign-in and for phone and password flows: requesting a login code,
 * signing in by WeChat code, password or SMS code, changing, binding and unbinding the phone
 * number, and resetting or updating the password. The three login calls and the bind and unbind
 * calls all resolve to LoginData, so callers can share one handler for the signed-in result. Each
 * call is a cold Observable that sends nothing until it is subscribed.
 */
package app.api;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.UpdatePasswordParam;
import com.pelvelix.butler.service.bean.UpdatePasswordResData;
import com.pelvelix.butler.service.bean.service.BindPhoneParam;
import com.pelvelix.butler.service.bean.service.ForgotPasswordParam;
import com.pelvelix.butler.service.bean.service.ForgotPasswordResData;
import com.pelvelix.butler.service.bean.service.PasswordLoginParam;
import com.pelvelix.butler.service.bean.service.SendCurrentPhoneCodeResData;
import com.pelvelix.butler.service.bean.service.UnBindPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.bean.service.VerifycodeParam;
import com.pelvelix.butler.service.bean.service.WechatCodeParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {

    @POST("user/sendVerifyCodeForLogin")
    Observable<HttpResult<VerifycodeData>> sendLoginCode(@Body VerifycodeParam param);

    @POST("wechat/login")
    Observable<HttpResult<LoginData>> wechatLogin(@Body WechatCodeParam param);

    @POST("base/login")
    Observable<HttpResult<LoginData>> passwordLogin(@Body PasswordLoginParam param);

    @POST("user/login")
    Observable<HttpResult<LoginData>> login(@Body VerifyLoginParam param);

    /**
     * The leading slash makes this path absolute from the host root, unlike the relative paths
     * around it; the call takes no arguments and sends no body.
     */
    @GET("/user/mobile/update/code")
    Observable<HttpResult<SendCurrentPhoneCodeResData>> getMobileUpdateCode();

    @POST("user/mobile/update/verify")
    Observable<HttpResult<VerifyPhoneResData>> verifyPhone(@Body VerifyPhoneParam param);

    /**
     * Bind and unbind POST to the same path, so only the serialized body bean tells the two
     * requests apart.
     */
    @POST("app/user/phone")
    Observable<HttpResult<LoginData>> bindPhone(@Body BindPhoneParam param);

    @POST("app/user/phone")
    Observable<HttpResult<LoginData>> unbindPhone(@Body UnBindPhoneParam param);

    @POST("base/forgetOnChangePassword")
    Observable<HttpResult<ForgotPasswordResData>> forgetPassword(@Body ForgotPasswordParam param);

    @POST("testxxxxPost_updatePassword")
    Observable<HttpResult<UpdatePasswordResData>> updatePassword(@Body UpdatePasswordParam param);
}
