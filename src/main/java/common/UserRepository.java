package common;

import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.bean.service.VerifycodeParam;

import java.util.ArrayList;

import app.api.CommonApi;
import app.api.LoginApi;
import constant.SmsBizType;
import io.reactivex.Observable;
import network.RetrofitFactory;

/**
 * Calls shared by the shop, warehouse and employee forms: the shops to choose from and SMS codes.
 */
public class UserRepository {

    /**
     * The user's shops as id/name choices.
     */
    public Observable<HttpResult<ArrayList<SelectListItem>>> getShopList() {
        return RetrofitFactory.getRetrofit().create(CommonApi.class).getShopSelectList();
    }

    public Observable<HttpResult<VerifycodeData>> sendVerifyCode(String phone, SmsBizType type) {
        return RetrofitFactory.getRetrofit().create(LoginApi.class)
                .sendLoginCode(new VerifycodeParam(phone, type.name()));
    }
}
