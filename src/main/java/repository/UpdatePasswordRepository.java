/*
 * Sends one password change through LoginApi. The Retrofit service is built on each call and its
 * Observable is returned unsubscribed, so nothing is sent until a caller subscribes.
 */
package repository;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.UpdatePasswordParam;
import com.pelvelix.butler.service.bean.UpdatePasswordResData;

import app.api.LoginApi;
import io.reactivex.Observable;
import network.RetrofitFactory;

/**
 * Changing the password of the signed-in user.
 */
public class UpdatePasswordRepository {

    public Observable<HttpResult<UpdatePasswordResData>> updatePassword(UpdatePasswordParam param) {
        return RetrofitFactory.getRetrofit().create(LoginApi.class).updatePassword(param);
    }
}
