/*
 * Creates a GoodsApi client from RetrofitFactory's Retrofit instance on each call and returns its
 * goods-list request as an Observable of an HttpResult wrapping a list of GoodsListItemBean.
 */
package app.goods;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

import app.api.GoodsApi;
import app.ui2.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;

import network.RetrofitFactory;

public class GoodsListDialog extends ApiService {
    public Observable<HttpResult<ArrayList<GoodsListItemBean>>> loadGoodsList(){
        return RetrofitFactory.getRetrofit().create(GoodsApi.class)
                .getGoodsList();
    }
}
