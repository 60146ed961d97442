/*
 * Wraps the shop endpoints of app.api.ShopApi as RxJava Observables, using a new proxy on each
 * call. Detail and delete send a plain id string. Add and update pass the caller's param object
 * through as given, and nothing is sent until the caller subscribes.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.IdParam;
import com.pelvelix.butler.service.bean.shop.AddShopParam;
import com.pelvelix.butler.service.bean.shop.AddShopResData;
import com.pelvelix.butler.service.bean.shop.DeleteShopResData;
import com.pelvelix.butler.service.bean.shop.ShopDetailResData;
import com.pelvelix.butler.service.bean.shop.UpdateShopParam;
import com.pelvelix.butler.service.bean.shop.UpdateShopResData;

import io.reactivex.Observable;

import network.RetrofitFactory;

/**
 * 门店接口
 */
public class ShopApi extends ApiService {
    /**
     * 获取门店详情
     *
     * @param id 门店ID
     */
    public Observable<HttpResult<ShopDetailResData>> getShopDetail(String id) {
        // The id string goes straight to the interface, with no IdParam wrapper.
        return RetrofitFactory.getRetrofit()
                .create(app.api.ShopApi.class)
                .getShopDetail(id);
    }

    /**
     * 删除门店
     *
     * @param param 门店ID参数
     */
    public Observable<HttpResult<DeleteShopResData>> deleteShop(IdParam param) {
        // Only the id is taken out of the IdParam. A null param throws NullPointerException here,
        // after the proxy is created but before any Observable is returned.
        return RetrofitFactory.getRetrofit()
                .create(app.api.ShopApi.class)
                .deleteShop(param.getId());
    }

    /**
     * 添加门店
     *
     * @param param 门店参数
     */
    public Observable<HttpResult<AddShopResData>> addShop(AddShopParam param) {
        // The whole AddShopParam is handed to the interface.
        return RetrofitFactory.getRetrofit()
                .create(app.api.ShopApi.class)
                .addShop(param);
    }

    /**
     * 更新门店
     *
     * @param param 门店参数
     */
    public Observable<HttpResult<UpdateShopResData>> updateShop(UpdateShopParam param) {
        // The whole UpdateShopParam is handed on, the same way as in addShop.
        return RetrofitFactory.getRetrofit()
                .create(app.api.ShopApi.class)
                .updateShop(param);
    }
}
